/*
 * Supplies, through d, whatever SearchScreenHelper.provide returns for the stored screen.
 */
package app.search.actions;

import app.encoding.SearchScreenHelper;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

public final class SearchScreenSupplier implements x7.a_2 {
    public final int mode;
    public final SearchScreen screen;

    public SearchScreenSupplier(SearchScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final Object d() {
        SearchScreen screen = this.screen;
        // Every mode resolves the same value from the screen.
        switch(mode) {
            case 0:
                return SearchScreenHelper.provide(screen);
            case 1:
                return SearchScreenHelper.provide(screen);
            case 2:
                return SearchScreenHelper.provide(screen);
        }

        return SearchScreenHelper.provide(screen);
    }
}
