/*
 * Applies a favourite change to one search-screen item when run. Mode 0 passes false to the
 * adapter's updateItemState and shows the removed-from-favourites toast. Any other mode passes
 * true and shows the added toast. Each also hands over a FavouriteVisibilityListener, mode 0 for
 * removal and 1 for adding, so the empty view follows the resulting count.
 */
package app.search.actions;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.widget.Toast;

import app.files.adapter.FileListAdapter;
import app.model.HomeItem;
import app.model.HomeSection;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

public final class ItemActionRunnable implements Runnable {
    public final int mode;
    public final SearchScreen screen;
    public final HomeItem item;
    public final int position;
    public final HomeSection filter;

    public ItemActionRunnable(SearchScreen screen, HomeItem item, int position, HomeSection filter, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.item = item;
        this.position = position;
        this.filter = filter;
    }

    @Override
    public final void run() {
        SearchScreen screen = this.screen;
        if(mode == 0) {
            FileListAdapter adapter = screen.getAdapter();
            HomeSection filter = this.filter;
            // The filter goes to both the adapter and the listener, and the listener reacts only
            // when it is FAVOURITES.
            adapter.updateItemState(item, false, position, filter, new FavouriteVisibilityListener(filter, screen, 0));
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(screen, screen.getString(R.string.removed_from_favorites), 0).show();
        } else {
            FileListAdapter adapter = screen.getAdapter();
            FavouriteVisibilityListener listener = new FavouriteVisibilityListener(this.filter, screen, 1);
            adapter.updateItemState(item, true, this.position, this.filter, listener);
            Toast.makeText(screen, screen.getString(R.string.add_to_favorites), 0).show();
        }
    }
}
