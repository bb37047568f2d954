/*
 * Finishes a file deletion on the search screen after a 500 ms pause. A mode 0 instance posts a
 * mode 1 copy to the screen's handler. The copy removes the adapter row at position, shows or
 * hides the empty view based on index, then reports the outcome through the callback and shows a
 * short toast. FileResultCallback mode 0 creates it, setting index to the count it receives.
 */
package app.search.actions;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.databinding.SearchScreenBinding;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

public final class DelayedToastRunnable implements Runnable {
    public final SearchScreen screen;
    public final boolean enabled;
    public final int position;
    /**
     * Holds a remaining count, not a row index: FileResultCallback mode 0 fills it from its
     * integer argument. Only zero makes the empty view visible.
     */
    public final int index;
    public final x7.l_2 callback;
    public final int mode;

    public DelayedToastRunnable(SearchScreen screen, boolean enabled, int position, int index, x7.l_2 callback) {
        this.mode = 0;
        this.screen = screen;
        this.enabled = enabled;
        this.position = position;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Posts the delayed variant of this runnable.
                SearchScreen screen = this.screen;
                Handler handler = screen.getHandler();
                x7.l_2 callback = this.callback;
                // The arguments are reordered to reach the mode 1 constructor; all values carry
                // over unchanged.
                handler.postDelayed(new DelayedToastRunnable(this.enabled, screen, this.position, this.index, callback), 500L);
                return;
            }
            default: {
                x7.l_2 callback = this.callback;
                boolean enabled = this.enabled;
                SearchScreen screen = this.screen;
                if (enabled) {
                    // On success the steps run in this order: remove the row, update the empty
                    // view, call the callback, show the toast.
                    screen.getAdapter().removeItemAt(this.position);
                    // For example, index 0 shows the empty view, while index 3 hides it.
                    if (this.index == 0) {
                        ((SearchScreenBinding) screen.binding).emptyView.setVisibility(View.VISIBLE);
                    } else {
                        ((SearchScreenBinding) screen.binding).emptyView.setVisibility(View.GONE);
                    }

                    callback.b(Boolean.TRUE);
                    Toast.makeText(screen, screen.getString(R.string.file_deleted_successfully), 0).show();
                } else {
                    // On failure the adapter is left as it is and the empty view keeps its current
                    // state.
                    callback.b(Boolean.FALSE);
                    Toast.makeText(screen, screen.getString(R.string.file_deletion_failed), 0).show();
                }
            }
        }

    }

    /**
     * Putting the flag first selects mode 1, which does the removal when run.
     */
    public DelayedToastRunnable(boolean enabled, SearchScreen screen, int position, int index, x7.l_2 callback) {
        this.mode = 1;
        this.enabled = enabled;
        this.screen = screen;
        this.position = position;
        this.index = index;
        this.callback = callback;
    }
}
