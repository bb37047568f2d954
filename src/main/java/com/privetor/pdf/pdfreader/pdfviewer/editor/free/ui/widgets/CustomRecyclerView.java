package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

// The viewers' page thumbnail strip (a RecyclerView the layouts name by this class).
public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // RecyclerView's methods under the names the viewers' code calls them by (some are the built library's own,
    // obfuscated names).
    public void l0() {
        stopScroll();
    }

    public void f0(int position) {
        scrollToPosition(position);
    }

    public void h0(int position) {
        smoothScrollToPosition(position);
    }

    public boolean N() {
        return isComputingLayout();
    }

    public void clearPending() {
        stopScroll();
    }

    public void setTargetPosition(int position) {
        scrollToPosition(position);
    }

    /** Whether the list is being dragged or is still settling. */
    public boolean isScrolling() {
        return getScrollState() != SCROLL_STATE_IDLE;
    }
}
