/*
 * Scrolls an office document's page list to a one-based page, then selects that page's item once
 * scrolling has stopped. Kinds 0 and 1 call h0 with the zero-based index and post a follow-up on
 * the view. Kind 0 posts kind 2, and kind 1 posts kind 3 through the three-argument constructor.
 * Kinds 2 and 3 return without selecting if the view is still scrolling, and kind 2 also logs the
 * page.
 */
package app.viewer.tasks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.CustomRecyclerView;

import util.StringHelper;

public final class PageScrollRunnable implements Runnable {
    public final int kind;
    public final CustomRecyclerView view;
    /**
     * One-based page number; each branch subtracts 1, so page 5 becomes index 4.
     */
    public final int position;
    public final OfficeViewerScreen screen;

    public PageScrollRunnable(CustomRecyclerView recyclerView, int i, OfficeViewerScreen screen, int kind) {
        this.kind = kind;
        this.view = recyclerView;
        this.position = i;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CustomRecyclerView customRecyclerView = this.view;
                int i = this.position;
                OfficeViewerScreen pdfViewerScreen = this.screen;
                customRecyclerView.h0(i - 1);
                // Posting makes the follow-up run as a later message on the view, so the scrolling
                // check happens after h0 has been called.
                customRecyclerView.post(new PageScrollRunnable(customRecyclerView, i, pdfViewerScreen, 2));
                return;
            case 1:
                CustomRecyclerView customRecyclerView2 = this.view;
                int i2 = this.position;
                OfficeViewerScreen pdfViewerScreen2 = this.screen;
                customRecyclerView2.h0(i2 - 1);
                customRecyclerView2.post(new PageScrollRunnable(customRecyclerView2, pdfViewerScreen2, i2));
                return;
            case 2:
                CustomRecyclerView customRecyclerView3 = this.view;
                int i3 = this.position;
                OfficeViewerScreen pdfViewerScreen3 = this.screen;
                // If the list is still moving, the selection is skipped and nothing posts this
                // runnable again.
                if (customRecyclerView3.isScrolling()) {
                    return;
                }
                StringHelper.log(new StringBuilder("smooth called and page = "), i3, "xnmcnzm");
                // selectItem gets the same zero-based index as h0, with false as its second
                // argument.
                pdfViewerScreen3.getAdapter().selectItem(i3 - 1, false);
                return;
            default:
                CustomRecyclerView customRecyclerView4 = this.view;
                int i5 = this.position;
                OfficeViewerScreen pdfViewerScreen4 = this.screen;
                if (customRecyclerView4.isScrolling()) {
                    return;
                }
                pdfViewerScreen4.getAdapter().selectItem(i5 - 1, false);
                return;
        }
    }
    /**
     * Always produces kind 3. Its argument order differs from the four-argument constructor.
     */
    public PageScrollRunnable(CustomRecyclerView recyclerView, OfficeViewerScreen screen, int i) {
        this.kind = 3;
        this.view = recyclerView;
        this.screen = screen;
        this.position = i;
    }
}
