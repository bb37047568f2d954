package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.pdfseven.viewer.PdfView;

import scrollhandle.ScrollHandle;

// The frame around the PDF pages that carries the scroll handle: along the right edge when the pages scroll
// vertically, along the bottom when they scroll horizontally, at the place of the displayed page.
public class ScrollHandleContainer extends FrameLayout {
    private ScrollHandle scrollHandle;
    private boolean handleShown = true;

    public ScrollHandleContainer(Context context) {
        super(context);
    }

    public ScrollHandleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollHandle(ScrollHandle handle) {
        if (scrollHandle != null) {
            removeView(scrollHandle);
        }
        scrollHandle = handle;
        addView(handle);
        setUpLayout(false);
    }

    public void showScrollHandle(boolean show) {
        handleShown = show;
        if (scrollHandle != null) {
            scrollHandle.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Puts the handle on the edge that matches the scroll direction; {@code moveToPage} also moves it to the displayed page now. */
    public void setUpLayout(boolean moveToPage) {
        if (scrollHandle == null) {
            return;
        }
        PdfView pdfView = findPdfView(this);
        boolean horizontal = pdfView != null && pdfView.horizontalScrolling;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                horizontal ? Gravity.BOTTOM | Gravity.START : Gravity.END | Gravity.TOP);
        scrollHandle.setLayoutParams(params);
        scrollHandle.setHorizontal(horizontal);
        scrollHandle.setVisibility(handleShown ? View.VISIBLE : View.GONE);
        if (moveToPage) {
            placeHandle();
        } else {
            requestLayout();
        }
    }

    private static PdfView findPdfView(View view) {
        if (view instanceof PdfView) {
            return (PdfView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PdfView found = findPdfView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void placeHandle() {
        PdfView pdfView = findPdfView(this);
        if (scrollHandle == null || pdfView == null || pdfView.getAdapter() == null || scrollHandle.isDragging()) {
            return;
        }
        int count = pdfView.getAdapter().getCount();
        float fraction = count > 1 ? (float) pdfView.getDisplayedViewIndex() / (count - 1) : 0f;
        scrollHandle.setFraction(fraction);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeHandle();
    }
}
