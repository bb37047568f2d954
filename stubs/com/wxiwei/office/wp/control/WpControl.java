// Stand-in for the Office engine (com.wxiwei.office.wp.control.Word): the implementation behind Word; k_2 and WpControl are the other names
// this build's code knows the class by (Word extends k_2 extends WpControl). 
// The Word view. R8 names some members: G setZoom, H showPage, I switchView, E a re-fit,
// C pageToImage, p page thumbnail. A ViewGroup whose page count and page size come from the opened file; page images
// are blank white bitmaps at the page size.
package com.wxiwei.office.wp.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.wxiwei.office.a_2;
import com.wxiwei.office.system.DocumentInfo;

public abstract class WpControl extends FrameLayout {
    private final a_2 frame;
    private final DocumentInfo info;
    private int currentPage = 1;
    private float zoom = 1f;
    private int viewMode;

    protected WpControl(Context context, a_2 frame, DocumentInfo info) {
        super(context);
        this.frame = frame;
        this.info = info;
        setBackgroundColor(Color.LTGRAY);
    }

    public int getPageCount() {
        return info.count;
    }

    /** 1-based number of the page on screen. */
    public int getCurrentPageNumber() {
        return currentPage;
    }

    public float getFitZoomOfPageRoot() {
        return fit(getWidth(), info.pageWidth);
    }

    public float getFitZoomOfWholeWidth() {
        return fit(getWidth(), info.pageWidth);
    }

    /** Fit of one page to the view (page-at-a-time mode). */
    public float getFitZoomOfPageRootSec() {
        return Math.min(fit(getWidth(), info.pageWidth), fit(getHeight(), info.pageHeight));
    }

    private static float fit(int viewSize, int pageSize) {
        return viewSize <= 0 || pageSize <= 0 ? 1f : (float) viewSize / pageSize;
    }

    /** setZoom */
    public void G(float zoom, int pointX, int pointY) {
        this.zoom = zoom;
        requestLayout();
    }

    /** showPage: index is 0-based. */
    public void H(int index, int offset) {
        int page = Math.max(1, Math.min(info.count, index + 1));
        if (page != currentPage) {
            currentPage = page;
            frame.pageChanged();
        }
    }

    /** switchView: 0 continuous pages, 2 one page at a time. */
    public void I(int viewMode) {
        this.viewMode = viewMode;
        requestLayout();
    }

    public void setFitSize(int fitSize) {
        G(getFitZoomOfPageRootSec(), 0, 0);
    }

    /** Re-fits the pages to the view after a size change. */
    public void E() {
        G(viewMode == 2 ? getFitZoomOfPageRootSec() : getFitZoomOfPageRoot(), 0, 0);
    }

    /** pageToImage: the 1-based page as a bitmap at its page size, or null when there is no such page. */
    public Bitmap C(int pageNumber) {
        return pageToImage(pageNumber);
    }

    public Bitmap pageToImage(int pageNumber) {
        if (pageNumber < 1 || pageNumber > info.count) return null;
        return blank(info.pageWidth, info.pageHeight);
    }

    /** A thumbnail of the 1-based page, width x height. */
    public Bitmap p(int pageNumber, int width, int height) {
        if (pageNumber < 1 || pageNumber > info.count || width <= 0 || height <= 0) return null;
        return blank(width, height);
    }

    static Bitmap blank(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }
}
