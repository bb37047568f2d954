package app.runnables;

import android.widget.Toast;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.ConvertedScreen;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * ConvertedScreen after its rename (kind 1): the renamed PDF (null when the rename failed) becomes the screen's
 * file; the rename dialog's callback hears whether it worked, and a toast says so.
 */
public final class ConvertRunnable implements Runnable {
    public final File file;
    public final CoroutineScope scope;
    public final Function1 callback;
    public final ConvertedScreen screen;
    public final int kind;

    public ConvertRunnable(File file, CoroutineScope scope, Function1 callback, ConvertedScreen screen, int kind) {
        this.file = file;
        this.scope = scope;
        this.callback = callback;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConvertedScreen screen = this.screen;
        if (screen.isFinishing() || screen.isDestroyed()) {
            return;
        }
        boolean renamed = this.file != null && this.file.exists();
        if (renamed) {
            screen.showFile(this.file);
        }
        if (this.callback != null) {
            this.callback.invoke(renamed);
        }
        Toast.makeText(screen, screen.getString(renamed ? R.string.file_renamed_successfully : R.string.file_renaming_failed), Toast.LENGTH_SHORT).show();
    }
}
