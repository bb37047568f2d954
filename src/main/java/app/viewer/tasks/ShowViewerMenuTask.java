/*
 * Shows the office viewer's loading dialog by calling DialogManager.showLoadingDialog with true,
 * false, true and 2. This differs from RefreshToolbarTask in the third flag and the final number.
 * e runs n on a copy built by l that keeps the screen.
 */
package app.viewer.tasks;

import app.ads.DialogManager;
import app.encoding.CoroutineUtils;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

public final class ShowViewerMenuTask extends p7.g_2 implements x7.p_2 {
    public final OfficeViewerScreen screen;

    public ShowViewerMenuTask(OfficeViewerScreen officeViewerScreen, n7.c_2 continuation) {
        super(2, continuation);
        this.screen = officeViewerScreen;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ShowViewerMenuTask) l((H7.u_2) scope, (n7.c_2) continuation)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object value, n7.c_2 continuation) {
        return new ShowViewerMenuTask(this.screen, continuation);
    }

    @Override
    public final Object n(Object result) {
        CoroutineUtils.checkResult(result);
        DialogManager.showLoadingDialog(this.screen.getDialogs(), true, false, true, 2);
        return j7.n_2.a;
    }
}
