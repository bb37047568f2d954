/*
 * Takes the HomeSection chosen for one item and schedules an ItemActionRunnable on the screen's UI
 * thread, returning the Unit value. The modes cross over. Mode 0 goes through
 * bookmarkRemoveHandler to ItemActionRunnable mode 1, which adds the favourite. Mode 1 goes
 * through bookmarkSelectionHandler to mode 0, which removes it.
 */
package app.search.actions;

import app.model.HomeItem;
import app.model.HomeSection;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

public final class ItemClickListener implements x7.l_2 {

    public final HomeItem item;
    public final SearchScreen screen;
    public final int position;
    public final int mode;

    public ItemClickListener(SearchScreen screen, HomeItem item, int position, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.item = item;
        this.position = position;
    }

    @Override
    public final Object b(Object section) {
        kotlin.Unit result = j7.n_2.a;

        if(mode == 0) {
            return bookmarkRemoveHandler(section, result, this.screen, this.item, this.position);
        } else {
            return bookmarkSelectionHandler(section, result, this.screen, this.item, this.position);
        }
    }

    private static kotlin.Unit bookmarkRemoveHandler(Object section, kotlin.Unit result, SearchScreen screen, HomeItem item, int position) {
        // The argument must be a HomeSection or null; anything else throws ClassCastException
        // here.
        HomeSection filter = (HomeSection)section;
        // runOnUiThread runs the action at once when already on the UI thread and posts it
        // otherwise. So the adapter may not have changed yet when this returns.
        screen.runOnUiThread(new ItemActionRunnable(screen, item, position, filter, 1));
        return result;
    }

    private static kotlin.Unit bookmarkSelectionHandler(Object section, kotlin.Unit result, SearchScreen screen, HomeItem item, int position) {
        HomeSection filter = (HomeSection)section;
        screen.runOnUiThread(new ItemActionRunnable(screen, item, position, filter, 0));
        return result;
    }
}
