/*
 * Posts a HomeFragment2 list update for one position to the activity's UI thread. Kind 0 wraps a
 * DispatchRunnable built with the activity and 9; any other kind wraps a VisibilityRunnable that
 * moves the row to the top.
 */
package app.home;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.DispatchRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UiThreadAction implements Function0<Unit> {

    public final FragmentActivity activity;
    public final HomeFragment2 host;
    public final int kind;
    public final int position;

    public UiThreadAction(FragmentActivity fragmentActivity, HomeFragment2 homeFragment2, int position, int kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
        this.host = homeFragment2;
        this.position = position;
    }

    @Override // app.functions.UnitAction
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                FragmentActivity activity = this.activity;
                ((Activity) activity).runOnUiThread(new DispatchRunnable(this.host, this.position, activity, 9));
                return Unit.INSTANCE;
            default:
                // VisibilityRunnable is always built with kind 1 here, so its removal branch is
                // never reached from this class.
                this.activity.runOnUiThread(new VisibilityRunnable(this.host, this.position, 1));
                return Unit.INSTANCE;
        }
    }
}
