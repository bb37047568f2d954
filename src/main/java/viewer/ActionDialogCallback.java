package viewer;

import app.ui.base.BaseLocalizedActivity;
import app.viewer.tasks.ViewerLifecycleListener;
import dialogs.DialogCallback;
import kotlin.jvm.functions.Function1;

// The PDF viewer's delete confirmation callback, under the name the viewer calls it by: it is ViewerLifecycleListener's.
public final class ActionDialogCallback extends DialogCallback {
    private final ViewerLifecycleListener delegate;

    public ActionDialogCallback(BaseLocalizedActivity screen, int kind) {
        this.delegate = new ViewerLifecycleListener(screen, kind);
    }

    @Override
    public void load(Function1 callback) {
        delegate.load(callback);
    }
}
