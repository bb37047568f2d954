package app.callbacks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

/**
 * Home's work on the UI thread once the home lists have loaded (the fetch callback, HomeValueSupplier 5):
 * kind 2 shows the toolbar's sort button where the section has one.
 */
public final class HomeRunnable implements Runnable {
    public final HomeScreen screen;
    public final int kind;

    public HomeRunnable(HomeScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.screen.showFilterIcon();
    }
}
