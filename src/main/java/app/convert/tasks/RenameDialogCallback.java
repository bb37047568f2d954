/*
 * Handles the rename dialog for a converted file on ConvertedScreen. A rename launches a job in
 * the screen's lifecycle scope on the IO dispatcher; that job saves the file under the new name
 * and reports through the given callback. Dismissing the dialog clears the screen's converting
 * flag. Two short toasts ask for a file name or for a valid one.
 */
package app.convert.tasks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import app.dialogs.DialogCallback;

import coroutines.Dispatchers;
import coroutines.Launcher;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.ConvertedScreen;

import android.widget.Toast;

import java.io.File;

public final class RenameDialogCallback extends DialogCallback {
    public final File file;
    public final ConvertedScreen screen;

    public RenameDialogCallback(ConvertedScreen convertedScreen, File file2) {
        this.screen = convertedScreen;
        this.file = file2;
    }

    @Override
    public final void onDismissed() {
        // Runs on every dismissal, whether or not onRename was called, so the flag is false once
        // the dialog is gone.
        this.screen.converting = false;
    }

    @Override
    public final void onRename(String str, Function1 booleanCallback) {
        // A null name throws NullPointerException here, before any job is launched.
        Intrinsics.checkNotNullParameter(str, "newName");
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.screen);
        CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        // The job is bound to the screen's lifecycle scope and is cancelled if the screen is
        // destroyed. The callback is passed through so the save job can report its outcome.
        Launcher.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), (s, c) -> ConvertSaveJobKt.saveConverted(this.screen, this.file, str, booleanCallback, c), 2);
    }

    @Override
    public final void showWarningMessage() {
        ConvertedScreen convertedScreen = this.screen;
        Toast.makeText(convertedScreen, convertedScreen.getString(R.string.please_enter_file_name), 0).show();
    }

    @Override
    public final void showFailureMessage() {
        ConvertedScreen convertedScreen = this.screen;
        Toast.makeText(convertedScreen, convertedScreen.getString(R.string.please_enter_valid_name), 0).show();
    }
}
