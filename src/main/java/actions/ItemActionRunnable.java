package actions;

import app.ads.ActivityNavigator;
import app.model.HomeItem;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

/**
 * The office viewer's next step once its document is written as a PDF (kind 28): the loading dialog goes and the
 * new PDF opens in the PDF viewer, flagged as converted; the viewer's result comes back to OfficeResultCallback.
 */
public final class ItemActionRunnable implements Runnable {
    public final int kind;
    public final OfficeViewerScreen screen;
    public final HomeItem item;

    public ItemActionRunnable(int kind, OfficeViewerScreen screen, HomeItem item) {
        this.kind = kind;
        this.screen = screen;
        this.item = item;
    }

    @Override
    public void run() {
        OfficeViewerScreen screen = this.screen;
        if (screen.isFinishing() || screen.isDestroyed()) {
            return;
        }
        screen.getDialogs().dismissDialog();
        screen.setBusy(false);
        ActivityNavigator.openFile(screen.getNavigator(), this.item, -1, screen.getLauncher(), true, false, false, 48);
    }
}
