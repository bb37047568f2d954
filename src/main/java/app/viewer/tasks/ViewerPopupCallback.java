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
                int i = OfficeViewerScreen.defaultFlag;
                officeViewerScreen.setFullscreen(true);
                return;
            case 1:
                int i2 = OfficeViewerScreen.defaultFlag;
                officeViewerScreen.setFullscreen(true);
                return;
            case 2:
                int i3 = OfficeViewerScreen.defaultFlag;
                officeViewerScreen.setFullscreen(true);
                return;
            default:
                int i4 = OfficeViewerScreen.defaultFlag;
                officeViewerScreen.setFullscreen(true);
                return;
        }
    }

    /** The message dialog closed: its OK action. */
    @Override
    public final void onDismissed() {
        onAction();
    }
}
