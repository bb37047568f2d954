/*
 * Runs a host callback when a dialog is dismissed, and the mode fixed at construction chooses
 * which one. The caller must pass a host that implements the interface its mode casts to. If it
 * does not, the ClassCastException comes only when the dialog closes, not when the listener is
 * built.
 */
package app.ads;

import app.callbacks.ExitDialogListener;
import app.convert.SettingsDialogHost;
import app.encoding.PdfDialogHost;
import input.InputCallback;
import app.dialogs.DialogCallback;
import tools.ToolDialogHost;

import android.content.DialogInterface;

public final class ActionDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Picks the branch in onDismiss. Any value above 10, or any negative value, falls to the
     * ToolDialogHost branch.
     */
    public final int mode;
    public final PdfDialogHost target;

    public ActionDismissListener(PdfDialogHost target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (mode) {
            case 0:
                ((SettingsDialogHost) this.target).onDismissed();
                return;
            case 1:
                ((DialogCallback) this.target).onDismissed();
                return;
            case 2:
                ((ExitDialogListener) this.target).onDismissed();
                return;
            case 3:
                ((DialogCallback) this.target).getClass();
                return;
            case 4:
                ((InputCallback) this.target).getClass();
                return;
            case 5:
                ((InputCallback) this.target).getClass();
                return;
            case 6:
                ((ExitDialogListener) this.target).onDismissed();
                return;
            case 7:
                ((InputCallback) this.target).getClass();
                return;
            case 8:
                ((DialogCallback) this.target).onDismissed();
                return;
            case 9:
                // Mode 9 needs no cast, because onDismissed is called through the PdfDialogHost
                // type itself.
                this.target.onDismissed();
                return;
            case 10:
                ((InputCallback) this.target).getClass();
                return;
            default:
                ((ToolDialogHost) this.target).getClass();
                return;
        }
    }
}
