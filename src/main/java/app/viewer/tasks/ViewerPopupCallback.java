/*
 * A PdfDialogHost for the office viewer that turns fullscreen on when its action fires or when the
 * dialog is dismissed. kind selects a switch branch, but every branch calls setFullscreen(true).
 */
package app.viewer.tasks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

import app.encoding.PdfDialogHost;

public final class ViewerPopupCallback extends PdfDialogHost {
    public final int kind;
    public final OfficeViewerScreen screen;

    public ViewerPopupCallback(OfficeViewerScreen officeViewerScreen, int i) {
        this.kind = i;
        this.screen = officeViewerScreen;
    }

    @Override
    public final void onAction() {
        OfficeViewerScreen officeViewerScreen = this.screen;
        switch (this.kind) {
            case 0:
                officeViewerScreen.setFullscreen(true);
                return;
            case 1:
                officeViewerScreen.setFullscreen(true);
                return;
            case 2:
                officeViewerScreen.setFullscreen(true);
                return;
            default:
                officeViewerScreen.setFullscreen(true);
                return;
        }
    }

    /** The message dialog closed: its OK action. */
    @Override
    public final void onDismissed() {
        // Dismissing the dialog therefore also turns fullscreen on, whatever the kind.
        onAction();
    }
}
