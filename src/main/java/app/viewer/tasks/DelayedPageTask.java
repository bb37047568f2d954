/*
 * Schedules ItemActionRunnable kind 28, carrying the office viewer screen and the HomeItem, on the
 * screen's handler 350 ms later. e gets a copy from l, which keeps screen and state and takes the
 * new continuation. e then runs n on that copy with j7.n_2.a, and n returns that same value.
 */
package app.viewer.tasks;

import actions.ItemActionRunnable;
import app.encoding.CoroutineUtils;
import app.model.HomeItem;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

public final class DelayedPageTask extends p7.g_2 implements x7.p_2 {
    public final OfficeViewerScreen screen;
    public final HomeItem state;

    public DelayedPageTask(OfficeViewerScreen officeViewerScreen, HomeItem homeItem, n7.c_2 continuation) {
        super(2, continuation);
        this.screen = officeViewerScreen;
        this.state = homeItem;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((DelayedPageTask) l((H7.u_2) scope, (n7.c_2) continuation)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object value, n7.c_2 continuation) {
        return new DelayedPageTask(this.screen, this.state, continuation);
    }

    @Override
    public final Object n(Object result) {
        CoroutineUtils.checkResult(result);
        OfficeViewerScreen officeViewerScreen = this.screen;
        // The 350 ms delay counts from when n runs. The posted runnable receives the item held by
        // this task.
        officeViewerScreen.getHandler().postDelayed(new ItemActionRunnable(28, officeViewerScreen, this.state), 350L);
        return j7.n_2.a;
    }
}
