/*
 * Opens a file in the office viewer by calling openPath with the file's path. e runs n on the copy
 * made by l, which keeps the screen and file. The steps match OfficeFileLoader, except that e
 * returns n's result.
 */
package app.viewer.tasks;

import kotlin.jvm.internal.Intrinsics;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

import app.encoding.CoroutineUtils;

import java.io.File;

public final class OfficeFileOpener extends p7.g_2 implements x7.p_2 {
    public final OfficeViewerScreen screen;
    public final File file;

    public OfficeFileOpener(OfficeViewerScreen officeViewerScreen, File file, n7.c_2 continuation) {
        super(2, continuation);
        this.screen = officeViewerScreen;
        this.file = file;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((OfficeFileOpener) l((H7.u_2) scope, (n7.c_2) continuation)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object value, n7.c_2 continuation) {
        return new OfficeFileOpener(this.screen, this.file, continuation);
    }

    @Override
    public final Object n(Object result) {
        CoroutineUtils.checkResult(result);
        String path = this.file.getPath();
        // Throws before openPath if the path is null.
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        this.screen.openPath(path);
        return j7.n_2.a;
    }
}
