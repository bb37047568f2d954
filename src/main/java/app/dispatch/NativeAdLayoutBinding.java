package app.dispatch;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

// The native ad slot included in a screen's layout (kind 7: the language screen): the frame the ad goes in and its shimmer placeholder.
public final class NativeAdLayoutBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerLayout;
    // The same two views under the names the language screen reads them by
    public final FrameLayout adFrame;
    public final ShimmerFrameLayout shimmer;

    public NativeAdLayoutBinding(int kind, ConstraintLayout rootView, FrameLayout adContainer, ShimmerFrameLayout shimmerLayout) {
        this.kind = kind;
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.shimmerLayout = shimmerLayout;
        this.adFrame = adContainer;
        this.shimmer = shimmerLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
