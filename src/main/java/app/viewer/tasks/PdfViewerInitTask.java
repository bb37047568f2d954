/*
 * Calls PdfViewerScreen.commitDisplayedView on the held screen. e runs n on a copy that l builds
 * with the same screen and the given continuation. n returns j7.n_2.a.
 */
package app.viewer.tasks;

import app.encoding.CoroutineUtils;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

public final class PdfViewerInitTask extends p7.g_2 implements x7.p_2 {
    public final PdfViewerScreen screen;

    public PdfViewerInitTask(PdfViewerScreen pdfViewerScreen, n7.c_2 continuation) {
        super(2, continuation);
        this.screen = pdfViewerScreen;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((PdfViewerInitTask) l((H7.u_2) scope, (n7.c_2) continuation)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object value, n7.c_2 continuation) {
        return new PdfViewerInitTask(this.screen, continuation);
    }

    @Override
    public final Object n(Object result) {
        CoroutineUtils.checkResult(result);
        PdfViewerScreen.commitDisplayedView(this.screen);
        return j7.n_2.a;
    }
}
