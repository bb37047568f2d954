/*
 * Shows the PDF viewer's loading dialog by calling DialogManager.showLoadingDialog with true,
 * false, false and 6. e runs n on a fresh copy from l that keeps the screen. n runs
 * CoroutineUtils.checkResult on its input before making the call.
 */
package app.viewer.tasks;

import app.ads.DialogManager;
import app.encoding.CoroutineUtils;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

public final class RefreshToolbarTask extends p7.g_2 implements x7.p_2 {
    public final PdfViewerScreen screen;

    public RefreshToolbarTask(PdfViewerScreen pdfViewerScreen, n7.c_2 continuation) {
        super(2, continuation);
        this.screen = pdfViewerScreen;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((RefreshToolbarTask) l((H7.u_2) scope, (n7.c_2) continuation)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object value, n7.c_2 continuation) {
        return new RefreshToolbarTask(this.screen, continuation);
    }

    @Override
    public final Object n(Object result) {
        CoroutineUtils.checkResult(result);
        DialogManager.showLoadingDialog(this.screen.getDialogs(), true, false, false, 6);
        return j7.n_2.a;
    }
}
