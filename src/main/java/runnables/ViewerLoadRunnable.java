package runnables;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import java.io.File;

import app.model.HomeItem;
import kotlin.io.FilesKt;
import ads.BooleanCallback;
import kotlinx.coroutines.CoroutineScope;

// The PDF viewer's (kind 7) or the Office viewer's (kind 5) file was renamed to {@code file} (null: it could not be):
// the viewer and its Home row take the new name and the rename dialog hears whether it worked.
public final class ViewerLoadRunnable implements Runnable {
    public final File file;
    public final CoroutineScope scope;
    public final PdfViewerScreen screen;
    public final OfficeViewerScreen officeScreen;
    public final BooleanCallback callback;
    public final int kind;

    public ViewerLoadRunnable(File file, CoroutineScope scope, PdfViewerScreen screen, BooleanCallback callback, int kind) {
        this.file = file;
        this.scope = scope;
        this.screen = screen;
        this.officeScreen = null;
        this.callback = callback;
        this.kind = kind;
    }

    public ViewerLoadRunnable(File file, CoroutineScope scope, OfficeViewerScreen screen, BooleanCallback callback, int kind) {
        this.file = file;
        this.scope = scope;
        this.screen = null;
        this.officeScreen = screen;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (file == null) {
            callback.invoke(Boolean.FALSE);
            return;
        }
        String path = file.getPath();
        if (kind == 5) {
            HomeItem item = officeScreen.getCurrentItem();
            if (item != null) {
                item.filePath = path;
                item.fileName = FilesKt.getNameWithoutExtension(file);
            }
            officeScreen.setCurrentFile(file);
            callback.invoke(Boolean.TRUE);
            return;
        }
        screen.filePath = path;
        HomeItem item = screen.currentItem;
        if (item != null) {
            item.filePath = path;
            item.fileName = FilesKt.getNameWithoutExtension(file);
        }
        screen.hasEdits = true;
        callback.invoke(Boolean.TRUE);
    }
}
