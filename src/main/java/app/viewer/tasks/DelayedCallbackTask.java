/*
 * Posts a DeferredAction on the screen's Handler to run after 500 ms; the action is built from the
 * enabled flag, the callback and the screen with mode 3. e gets a fresh copy through l and calls n
 * on it. l copies the three fields and takes the given completion. n returns whether postDelayed
 * accepted the runnable.
 */
package app.viewer.tasks;

import android.os.Handler;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import app.callbacks.DeferredAction;
import app.encoding.CoroutineUtils;

public final class DelayedCallbackTask extends p7.g_2 implements x7.p_2 {
    public final PdfViewerScreen screen;
    public final boolean enabled;
    public final x7.l_2 callback;

    public DelayedCallbackTask(PdfViewerScreen pdfViewerScreen, boolean z, x7.l_2 callback, n7.c_2 continuation) {
        super(2, continuation);
        this.screen = pdfViewerScreen;
        this.enabled = z;
        this.callback = callback;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((DelayedCallbackTask) l((H7.u_2) scope, (n7.c_2) continuation)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object value, n7.c_2 completion) {
        PdfViewerScreen screen = this.screen;
        boolean enabled = this.enabled;
        x7.l_2 callback = this.callback;
        return new DelayedCallbackTask(screen, enabled, callback, completion);
    }

    @Override
    public final Object n(Object result) {
        CoroutineUtils.checkResult(result);
        PdfViewerScreen screen = this.screen;
        // The Handler comes from billingProvider's getValue, and the cast throws if that holds
        // anything else.
        Handler handler = (Handler) ((j7.c_2) screen.billingProvider).getValue();
        x7.l_2 callback = this.callback;
        boolean enabled = this.enabled;
        // postDelayed returns false when the target looper is exiting, so the Boolean reports
        // whether the delayed action was queued.
        return Boolean.valueOf(handler.postDelayed(new DeferredAction(enabled, callback, screen, 3), 500L));
    }
}
