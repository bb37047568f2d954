/*
 * Handles a dialog callback whose load starts a refresh coroutine for one of two viewer screens,
 * chosen by kind.
 */
package app.viewer.tasks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import app.ui.base.BaseLocalizedActivity;

import dialogs.DialogCallback;

import kotlin.jvm.functions.Function1;

public final class ViewerLifecycleListener extends DialogCallback {
    public final int kind;
    public final BaseLocalizedActivity target;

    public ViewerLifecycleListener(BaseLocalizedActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void load(Function1 callback) {
        // kind 0 is the office viewer, any other kind the PDF viewer
        switch (this.kind) {
            case 0:
                // The cast depends on the target matching its kind; a PDF screen passed with kind
                // 0 throws ClassCastException.
                OfficeViewerScreen officeViewerScreen = (OfficeViewerScreen) this.target;
                // The caller's callback is handed to RefreshRecentFileTask and is not called here,
                // so it runs only if and when that task calls it. The task's continuation is null.
                H7.x_2.o(androidx.lifecycle.Y_2.f(officeViewerScreen), O7.d_2.c, new RefreshRecentFileTask(officeViewerScreen, callback, null), 2);
                return;
            default:
                PdfViewerScreen pdfViewerScreen = (PdfViewerScreen) this.target;
                // This branch launches the same way as kind 0, but uses CheckRecentDocumentTask
                // with the PDF screen.
                H7.x_2.o(androidx.lifecycle.Y_2.f(pdfViewerScreen), O7.d_2.c, new CheckRecentDocumentTask(pdfViewerScreen, callback, null), 2);
                return;
        }
    }
}
