package viewer;

import app.ads.BooleanCallback;
import app.ui.base.BaseLocalizedActivity;
import app.viewer.tasks.ViewerDialogCallback;
import dialogs.DialogCallback;

// The PDF viewer's rename dialog callback, under the name the viewer calls it by: it is ViewerDialogCallback's.
public final class RenameCallback extends DialogCallback {
    private final ViewerDialogCallback delegate;

    public RenameCallback(BaseLocalizedActivity screen, int kind) {
        this.delegate = new ViewerDialogCallback(screen, kind);
    }

    @Override
    public void onRename(String newName, BooleanCallback callback) {
        delegate.onRename(newName, callback);
    }

    @Override
    public void onFileError() {
        delegate.onFileError();
    }

    @Override
    public void onPermissionError() {
        delegate.onPermissionError();
    }
}
