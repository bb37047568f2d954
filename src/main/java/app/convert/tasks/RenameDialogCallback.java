package app.convert.tasks;

import app.dialogs.DialogCallback;

import coroutines.Dispatchers;
import coroutines.Launcher;

import scheduling.CoroutineContextElement;
import scheduling.IoContext;

import app.ads.BooleanCallback;

import internal.Intrinsics;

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
    public final void onDismiss() {
        this.screen.converting = false;
    }

    @Override
    public final void onRename(String str, BooleanCallback booleanCallback) {
        Intrinsics.checkNotNullParameter(str, "newName");
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.screen);
        CoroutineContextElement defaultDispatcher = Dispatchers.Default;
        Launcher.launch(scope, IoContext.IO, new ConvertSaveJob(this.screen, this.file, str, booleanCallback, null), 2);
    }

    @Override
    public final void onSuccess() {
        ConvertedScreen convertedScreen = this.screen;
        Toast.makeText(convertedScreen, convertedScreen.getString(2131952091), 0).show();
    }

    @Override
    public final void onFailure() {
        ConvertedScreen convertedScreen = this.screen;
        Toast.makeText(convertedScreen, convertedScreen.getString(2131952093), 0).show();
    }
}
