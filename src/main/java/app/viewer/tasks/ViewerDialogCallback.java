/*
 * Dialog callback shared by the Office and PDF viewers, where type selects what kind of screen
 * target is: 0 means an OfficeViewerScreen and any other value a PdfViewerScreen. A rename
 * launches a task on the IO dispatcher, in the scope from Y_2.f for that screen. The task is an
 * OfficeRenameTask or an OpenRecentFileTask, carrying the screen, the new name and the callback.
 * File and permission errors show the matching short toast on that screen.
 */
package app.viewer.tasks;

import android.widget.Toast;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import app.ads.BooleanCallback;
import app.ui.base.BaseLocalizedActivity;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import kotlinx.coroutines.Dispatchers;
import coroutines.Launcher;

import dialogs.DialogCallback;

import kotlin.jvm.internal.Intrinsics;


public final class ViewerDialogCallback extends DialogCallback {
    public final int type;
    public final BaseLocalizedActivity target;

    /**
     * The type must agree with the screen passed in. Each handler casts target by type, and a
     * mismatch fails with ClassCastException on first use, not here.
     */
    public ViewerDialogCallback(BaseLocalizedActivity screen, int type) {
        this.type = type;
        this.target = screen;
    }

    @Override
    public final void onRename(String newName, BooleanCallback callback) {
        BaseLocalizedActivity screen = this.target;
        switch (this.type) {
            case 0:
                // The null check runs inside each branch, so a null name throws before any task is
                // launched for either viewer.
                Intrinsics.checkNotNullParameter(newName, "newName");
                OfficeViewerScreen officeScreen = (OfficeViewerScreen) screen;
                u_2 scope = Y_2.f(officeScreen);
                // onRename returns as soon as the task is launched and does not itself call
                // callback.
                Launcher.launch(scope, Dispatchers.getIO(), new OfficeRenameTask(officeScreen, newName, callback, null), 2);
                break;
            default:
                Intrinsics.checkNotNullParameter(newName, "newName");
                PdfViewerScreen pdfScreen = (PdfViewerScreen) screen;
                u_2 scopePdf = Y_2.f(pdfScreen);
                Launcher.launch(scopePdf, Dispatchers.getIO(), new OpenRecentFileTask(pdfScreen, newName, callback, null), 2);
                break;
        }
    }

    @Override
    public final void onFileError() {
        switch (this.type) {
            case 0:
                OfficeViewerScreen officeScreen = (OfficeViewerScreen) this.target;
                // Both branches show the same string resource; they differ only in which screen
                // type supplies the context.
                String string = officeScreen.getString(R.string.error_saving_file);
                Toast.makeText(officeScreen, string, Toast.LENGTH_SHORT).show();
                break;
            default:
                PdfViewerScreen pdfScreen = (PdfViewerScreen) this.target;
                String string2 = pdfScreen.getString(R.string.error_saving_file);
                Toast.makeText(pdfScreen, string2, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public final void onPermissionError() {
        switch (this.type) {
            case 0:
                OfficeViewerScreen officeScreen = (OfficeViewerScreen) this.target;
                // As with file errors, the branches differ only in the cast.
                String string = officeScreen.getString(R.string.error_no_write_permission);
                Toast.makeText(officeScreen, string, Toast.LENGTH_SHORT).show();
                break;
            default:
                PdfViewerScreen pdfScreen = (PdfViewerScreen) this.target;
                String string2 = pdfScreen.getString(R.string.error_no_write_permission);
                Toast.makeText(pdfScreen, string2, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
