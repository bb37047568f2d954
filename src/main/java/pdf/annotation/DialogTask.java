/*
 * Applies text typed into a PageRenderer dialog on a background task, then runs the renderer's
 * pendingAction once the work is done. Mode 0 applies one text to the renderer's page and may
 * reopen the input dialog. Any other mode applies a one-element text array and only runs the
 * pending action.
 */
package pdf.annotation;

import android.app.Dialog;
import android.content.DialogInterface;

import app.dialogs.CheckedTextListener;
import app.dialogs.TextApplyListener;

public final class DialogTask extends BackgroundTask {
    /**
     * 0 expects a CheckedTextListener and any other value a TextApplyListener; a mismatch fails at
     * the casts.
     */
    public final int mode;
    public final DialogInterface.OnClickListener listener;

    public DialogTask(DialogInterface.OnClickListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final Object runInBackground(Object[] params) {
        switch (mode) {
            case 0:
                String[] texts = (String[]) params;
                RenameCallback owner = (PageRenderer) ((CheckedTextListener) listener).renderer;
                // Only the first string is used, and the value returned here must be a Boolean,
                // because onResult casts it to one.
                return owner.core.applyText(owner.pageNumber, texts[0]);
            default:
                String[] names = {((String[]) params)[0]};
                ((PageRenderer) ((TextApplyListener) listener).renderer).core.applyTexts(names);
                return null;
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (mode) {
            case 0:
                Boolean errorOnNext = (Boolean) obj;
                CheckedTextListener listener = (CheckedTextListener) this.listener;
                Runnable runnable = ((PageRenderer) listener.renderer).pendingAction;
                if (runnable != null) {
                    runnable.run();
                }
                // A false result reopens the input dialog with the field's current text. A true
                // result stops after the pending action, which runs first in both cases.
                if (!errorOnNext) {
                    PageRenderer renderer = (PageRenderer) listener.renderer;
                    String original = renderer.textInput.getText().toString();
                    renderer.textInput.setText(original);
                    Dialog dialog = renderer.inputDialog;
                    dialog.getWindow().setSoftInputMode(5);
                    dialog.show();
                    return;
                }
                return;
            default:
                Void result = (Void) obj;
                Runnable nextAction = ((PageRenderer) ((TextApplyListener) this.listener).renderer).pendingAction;
                if (nextAction != null) {
                    nextAction.run();
                    return;
                }
                return;
        }
    }
}
