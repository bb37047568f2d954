/*
 * Applies an unlock outcome for one search-screen item, with the same timing as BookmarkRunnable:
 * the mode 0 instance reposts a mode 1 copy after 500 ms, and the copy acts. On success it either
 * hands off to DateSortFilterLoader under DATE sorting, or clears the adapter item's flag and
 * reports TRUE with the unlocked toast. On failure it reports FALSE with an error toast.
 */
package app.search.actions;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.widget.Toast;

import androidx.lifecycle.Y_2;

import app.ads.BooleanCallback;
import app.model.SortBy;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

import H7.x_2;

public final class BookmarkToggleRunnable implements Runnable {
    public final boolean enabled;
    public final SearchScreen screen;
    public final int position;
    public final BooleanCallback callback;
    public final int mode;

    /**
     * Putting the screen first selects mode 0, which schedules and does nothing else.
     */
    public BookmarkToggleRunnable(SearchScreen screen, boolean enabled, int position, BooleanCallback callback) {
        this.mode = 0;
        this.screen = screen;
        this.enabled = enabled;
        this.position = position;
        this.callback = callback;
    }

    /**
     * Putting the flag first selects mode 1, which runs the outcome without a further delay.
     */
    public BookmarkToggleRunnable(boolean enabled, SearchScreen screen, int position, BooleanCallback callback) {
        this.mode = 1;
        this.enabled = enabled;
        this.screen = screen;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int pos = this.position;
        SearchScreen screen = this.screen;
        boolean enabled = this.enabled;
        BooleanCallback callback = this.callback;
        switch(this.mode) {
            case 0:
                // Only the argument order changes, which switches the copy to mode 1. Position,
                // flag and callback carry over as they are.
                screen.getHandler().postDelayed(new BookmarkToggleRunnable(enabled, screen, pos, callback), 500L);
                break;
            default:
                if(enabled) {
                    j7.f_2 sort = j7.f_2.of(screen.getViewModel().getState());
                    // The sort name must match a SortBy constant, or valueOf throws
                    // IllegalArgumentException before any report is made.
                    SortBy state = SortBy.valueOf((String) sort.a);
                    switch (state) {
                        case DATE: {
                            androidx.lifecycle.u_2 scope = Y_2.f(screen);
                            x_2.o(scope, O7.d_2.c, new DateSortFilterLoader(screen, sort, callback, null), 2);
                            break;
                        }
                        default:
                            // Passing false clears the flag that BookmarkRunnable sets to true for
                            // the same position.
                            screen.getAdapter().setItemFlag(pos, false);
                            callback.b(Boolean.TRUE);
                            Toast.makeText(screen, screen.getString(R.string.pdf_unlocked_successfully), 0).show();
                    }
                } else {
                    // On failure the sort state is never read, so no loader starts.
                    callback.b(Boolean.FALSE);
                    Toast.makeText(screen, screen.getString(R.string.oops_something_went_wrong), 0).show();
                }

        }

    }
}
