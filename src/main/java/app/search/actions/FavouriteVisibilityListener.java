/*
 * Takes an item count after a favourites change on the search screen and shows or hides the
 * screen's empty view. Both modes apply the same rule through separate helpers. The count matters
 * only when the section is FAVOURITES: 0 shows the empty view and any other value hides it. Every
 * call returns the Unit value.
 */
package app.search.actions;

import android.view.View;

import app.databinding.SearchScreenBinding;
import app.model.HomeSection;
import app.ui.base.BaseLocalizedActivity;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

public final class FavouriteVisibilityListener implements x7.l_2 {
    public final int mode;
    public final HomeSection filter;
    public final SearchScreen screen;

    public FavouriteVisibilityListener(HomeSection filter, SearchScreen screen, int mode) {
        this.mode = mode;
        this.filter = filter;
        this.screen = screen;
    }

    @Override
    public final Object b(Object count) {
        kotlin.Unit unit = j7.n_2.a;
        BaseLocalizedActivity activity = screen;
        HomeSection section = filter;
        HomeSection favourite = HomeSection.FAVOURITES;
        int remaining = (Integer) count;

        // ItemActionRunnable builds mode 0 when it removes a favourite and mode 1 when it adds
        // one.
        if(mode == 0) {
            return itemRemovalCallback(activity, section, favourite, remaining, unit);
        } else {
            return bookmarkRemovedCallback(remaining, section, activity, favourite, unit);
        }
    }

    // In the favourites section the empty view shows once no item is left.
    private static kotlin.Unit itemRemovalCallback(BaseLocalizedActivity activity, HomeSection section, HomeSection favourite, int remaining, kotlin.Unit unit) {
        if(section == favourite) {
            if(remaining == 0) {
                ((SearchScreenBinding) activity.binding).emptyView.setVisibility(View.VISIBLE);
            } else {
                ((SearchScreenBinding) activity.binding).emptyView.setVisibility(View.GONE);
            }
        }

        return unit;
    }

    /**
     * For example, FAVOURITES with remaining 2 hides the empty view. Any other section leaves the
     * view unchanged whatever the count.
     */
    private static kotlin.Unit bookmarkRemovedCallback(int remaining, HomeSection section, BaseLocalizedActivity activity, HomeSection favourite, kotlin.Unit unit) {
        if(section == favourite) {
            if(remaining == 0) {
                ((SearchScreenBinding) activity.binding).emptyView.setVisibility(View.VISIBLE);
            } else {
                ((SearchScreenBinding) activity.binding).emptyView.setVisibility(View.GONE);
            }
        }

        return unit;
    }
}
