package app.callbacks;

import android.content.Intent;

import app.model.HomeItem;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen;

/**
 * OfficeToPdfScreen's next step once its document is written as a PDF (kind 11): the loading dialog goes and the
 * screen closes, handing the new PDF ("con_item") and the converted file back to the screen that opened it.
 */
public final class ScreenRunnable implements Runnable {
    public final int kind;
    public final OfficeToPdfScreen screen;
    public final HomeItem item;

    public ScreenRunnable(int kind, OfficeToPdfScreen screen, HomeItem item) {
        this.kind = kind;
        this.screen = screen;
        this.item = item;
    }

    @Override
    public void run() {
        OfficeToPdfScreen screen = this.screen;
        if (screen.isFinishing() || screen.isDestroyed()) {
            return;
        }
        OfficeToPdfScreen.getDialogManager(screen).dismissDialog();
        screen.setConverting(false);
        Intent data = new Intent();
        data.putExtra("con_item", this.item);
        data.putExtra("home_item", screen.getHomeItem());
        screen.setResult(-1, data);
        screen.finish();
    }
}
