/*
 * Password dialog callback for the PDF viewer. An entered password is checked for null, then
 * handed with the result callback and the page to reopen to a PdfPasswordTask. That task is
 * launched on the IO dispatcher in the scope obtained from Y_2.f for the screen. A rejected dialog
 * only shows the please-enter-password toast.
 */
package app.viewer.tasks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.widget.Toast;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import kotlinx.coroutines.Dispatchers;
import coroutines.Launcher;

import dialogs.DialogCallback;

import functions.ResultCallback;

import kotlin.jvm.internal.Intrinsics;


public final class PdfPasswordCallback extends DialogCallback {
    public final PdfViewerScreen screen;
    public final int page;

    public PdfPasswordCallback(PdfViewerScreen screen, int page) {
        this.screen = screen;
        this.page = page;
    }

    @Override
    public final void onPasswordEntered(String password, ResultCallback callback) {
        Intrinsics.checkNotNullParameter(password, "password");
        u_2 scope = Y_2.f(this.screen);
        // onPasswordEntered returns as soon as the task is launched and does not wait for it.
        Launcher.launch(scope, Dispatchers.getIO(), new PdfPasswordTask(this.screen, password, callback, this.page, null), 2);
    }

    @Override
    public final void onPasswordRejected() {
        PdfViewerScreen viewer = this.screen;
        String string = viewer.getString(R.string.please_enter_password);
        Toast.makeText(viewer, string, Toast.LENGTH_SHORT).show();
    }
}
