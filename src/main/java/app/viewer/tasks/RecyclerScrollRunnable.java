/*
 * Is a Runnable, posted to a CustomRecyclerView, that scrolls so the item at position sits at the
 * start edge with zero offset. The kind value selects a branch of the switch, but all branches (0,
 * 1 and any other value) do the same thing. Within these files, page selection passes kind 1 and
 * setup passes kind 2.
 */
package app.viewer.tasks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.CustomRecyclerView;

public final class RecyclerScrollRunnable implements Runnable {
    public final int position;
    public final int kind;
    public final CustomRecyclerView view;

    public RecyclerScrollRunnable(CustomRecyclerView customRecyclerView, int position, int kind) {
        this.kind = kind;
        this.view = customRecyclerView;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // If there is no layout manager, or it is not a LinearLayoutManager, the run does
                // nothing.
                RecyclerView.LayoutManager layoutManager = this.view.getLayoutManager();
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    // scrollToPositionWithOffset with offset 0 places the item's start at the
                    // list's start padding edge. The change takes effect on the next layout pass,
                    // and it overrides any pending restored scroll state.
                    linearLayoutManager.scrollToPositionWithOffset(this.position, 0);
                    break;
                }
                break;
            case 1:
                RecyclerView.LayoutManager layoutManager2 = this.view.getLayoutManager();
                LinearLayoutManager linearLayoutManager2 = layoutManager2 instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager2 : null;
                if (linearLayoutManager2 != null) {
                    linearLayoutManager2.scrollToPositionWithOffset(this.position, 0);
                    break;
                }
                break;
            default:
                RecyclerView.LayoutManager layoutManager3 = this.view.getLayoutManager();
                LinearLayoutManager linearLayoutManager3 = layoutManager3 instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager3 : null;
                if (linearLayoutManager3 != null) {
                    linearLayoutManager3.scrollToPositionWithOffset(this.position, 0);
                    break;
                }
                break;
        }
    }
}
