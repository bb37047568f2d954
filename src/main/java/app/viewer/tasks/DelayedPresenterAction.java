/*
 * After 3000 ms, shows the download toast, switches the PDF viewer to annotation mode and calls
 * the ActionHandler. It does this by posting a DeferredViewerAction of kind 0 on the handler from
 * billingProvider. e and l follow the copy-then-run pattern. The two-argument constructor passes
 * null as the continuation, and run calls n directly with j7.n_2.a without going through e or l.
 */
package app.viewer.tasks;

import android.os.Handler;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import actions.ActionHandler;
import app.encoding.CoroutineUtils;

public final class DelayedPresenterAction extends p7.g_2 implements x7.p_2 {
    public final PdfViewerScreen screen;
    public final ActionHandler presenter;

    public DelayedPresenterAction(PdfViewerScreen pdfViewerScreen, ActionHandler actionHandler, n7.c_2 continuation) {
        super(2, continuation);
        this.screen = pdfViewerScreen;
        this.presenter = actionHandler;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((DelayedPresenterAction) l((H7.u_2) scope, (n7.c_2) continuation)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object value, n7.c_2 continuation) {
        PdfViewerScreen pdfViewerScreen = this.screen;
        ActionHandler actionHandler = this.presenter;
        return new DelayedPresenterAction(pdfViewerScreen, actionHandler, continuation);
    }

    @Override
    public final Object n(Object result) {
        CoroutineUtils.checkResult(result);
        PdfViewerScreen pdfViewerScreen = this.screen;
        ((Handler) ((j7.c_2) pdfViewerScreen.billingProvider).getValue()).postDelayed(new DeferredViewerAction(0, pdfViewerScreen, this.presenter), 3000L);
        return j7.n_2.a;
    }

    // As the Kotlin tasks call it: built without a continuation and run in place.
    public DelayedPresenterAction(PdfViewerScreen pdfViewerScreen, ActionHandler actionHandler) {
        this(pdfViewerScreen, actionHandler, null);
    }

    /**
     * Returns whatever n returns, which is j7.n_2.a.
     */
    public final Object run() {
        return n(j7.n_2.a);
    }
}
