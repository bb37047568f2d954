/*
 * Holds a placeholder row; the constructor looks up no views, so both layout fields stay null
 * unless they are assigned from outside.
 */
package app.files.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import z0.BaseViewHolder;

public final class ShimmerViewHolder extends BaseViewHolder {
    public FrameLayout contentLayout;
    public ShimmerFrameLayout shimmerLayout;

    public ShimmerViewHolder(View view) {
        super(view);
    }
}
