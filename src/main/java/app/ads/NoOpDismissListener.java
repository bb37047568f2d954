/*
 * Dismiss listener that only touches the presenter. Both branches call getClass(), which throws
 * NullPointerException on a null presenter and otherwise changes nothing.
 */
package app.ads;

import app.dialogs.DialogCallback;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public final DialogCallback presenter;
    public final int mode;

    public NoOpDismissListener(int i, DialogCallback dialogCallback) {
        this.mode = i;
        this.presenter = dialogCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                this.presenter.getClass();
                return;
            default:
                this.presenter.getClass();
        }
    }
}
