/*
 * Makes the office viewer's loading view visible, then opens the stored path. e runs n on a copy
 * that l builds with the same screen and path.
 */
package app.viewer.tasks;

import kotlin.jvm.internal.Intrinsics;

import binding.ViewerBinding;
import app.encoding.CoroutineUtils;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

public final class ShowProgressAndOpenTask extends p7.g_2 implements x7.p_2 {
    public final OfficeViewerScreen screen;
    public final String path;

    public ShowProgressAndOpenTask(OfficeViewerScreen officeViewerScreen, String str, n7.c_2 continuation) {
        super(2, continuation);
        this.screen = officeViewerScreen;
        this.path = str;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ShowProgressAndOpenTask) l((H7.u_2) scope, (n7.c_2) continuation)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object value, n7.c_2 continuation) {
        return new ShowProgressAndOpenTask(this.screen, this.path, continuation);
    }

    @Override
    public final Object n(Object result) {
        CoroutineUtils.checkResult(result);
        OfficeViewerScreen officeViewerScreen = this.screen;
        R0.a_2 viewBinding = officeViewerScreen.binding;
        // Throws if the binding is null. Because the loader is shown before openPath, it is
        // visible while the file opens. HideProgressTask is the step in this package that sets it
        // back to GONE.
        Intrinsics.checkNotNull(viewBinding);
        ((ViewerBinding) viewBinding).loadingView.setVisibility(0);
        officeViewerScreen.openPath(this.path);
        return j7.n_2.a;
    }
}
