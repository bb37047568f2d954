package app.runnables;

import app.callbacks.DispatchRunnable;
import app.model.HomeItem;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

import kotlin.Pair;

/**
 * Home's work on the UI thread after the search screen's changes reached the home lists (ListUpdateCoroutine):
 * kind 14 (the user picked a file there, at `payload` = (item, position) in the whole list): the loading
 * dialog closes and the file opens in its viewer.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final HomeScreen screen;
    public final Pair payload;

    public UiRunnable(int kind, HomeScreen screen, Pair payload) {
        this.kind = kind;
        this.screen = screen;
        this.payload = payload;
    }

    @Override
    public void run() {
        this.screen.getDialogHelper().dismissDialog();
        HomeItem item = (HomeItem) this.payload.getFirst();
        if (item != null) {
            new DispatchRunnable(this.screen, item, ((Integer) this.payload.getSecond()).intValue(), 0).run();
        }
    }
}
