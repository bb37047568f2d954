/*
 * Fetches one page's rectangles from the renderer's core in runInBackground and stores them in the
 * renderer's pageRects in onResult, replacing any earlier array.
 */
package pdf.annotation;

import android.graphics.RectF;

public final class RectLoadTask extends BackgroundTask {
    public final PageRenderer owner;
    public final int pageIndex;

    public RectLoadTask(PageRenderer owner, int pageIndex) {
        this.owner = owner;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object runInBackground(Object[] params) {
        Void[] v = (Void[]) params;
        return owner.core.getPageRects(pageIndex);
    }

    @Override
    public final void onResult(Object obj) {
        RectF[] result = (RectF[]) obj;
        owner.pageRects = result;
    }
}
