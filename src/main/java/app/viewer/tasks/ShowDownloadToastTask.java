/*
 * Shows the PDF viewer's download view, dismisses the current dialog and shows a short
 * downloaded-successfully toast. It then sets the view mode to More and enters annotation mode.
 * The toast text is read through the given view's context. e runs n on a copy from l that holds
 * the same screen and view.
 */
package app.viewer.tasks;

import android.view.View;
import android.widget.Toast;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import app.encoding.CoroutineUtils;
import pdf.ViewMode;

public final class ShowDownloadToastTask extends p7.g_2 implements x7.p_2 {
    public final View view;
    public final PdfViewerScreen screen;

    public ShowDownloadToastTask(PdfViewerScreen pdfViewerScreen, View view, n7.c_2 continuation) {
        super(2, continuation);
        this.screen = pdfViewerScreen;
        this.view = view;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ShowDownloadToastTask) l((H7.u_2) scope, (n7.c_2) continuation)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object value, n7.c_2 continuation) {
        return new ShowDownloadToastTask(this.screen, this.view, continuation);
    }

    @Override
    public final Object n(Object result) {
        CoroutineUtils.checkResult(result);
        PdfViewerScreen pdfViewerScreen = this.screen;
        PdfViewerScreen.getBinding(pdfViewerScreen).downloadView.setVisibility(0);
        pdfViewerScreen.getDialogs().dismissDialog();
        Toast.makeText(pdfViewerScreen, this.view.getContext().getString(R.string.downloaded_successfully), 0).show();
        // viewMode is set before enterAnnotationMode, as in DeferredViewerAction kind 0, so that
        // call sees More.
        pdfViewerScreen.viewMode = ViewMode.More;
        PdfViewerScreen.enterAnnotationMode(pdfViewerScreen);
        return j7.n_2.a;
    }
}
