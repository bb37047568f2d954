package app.callbacks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

/** Home's work on the UI thread once a child screen's changes reached the home lists: kind 9 closes the loading dialog. */
public final class HomeScreenRunnable implements Runnable {
    public final HomeScreen screen;
    public final int kind;

    public HomeScreenRunnable(HomeScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.screen.getDialogHelper().dismissDialog();
    }
}
