package app.home;

import androidx.fragment.app.FragmentActivity;

import com.mbridge.msdk.advanced.signal.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The All and PDF tabs' password jobs report whether they succeeded; the result goes to the screen's thread.
 * Mode 1 (All) / 3 (PDF): the PDF was locked (ItemActionRunnable / ListActionRunnable lock path);
 * mode 0 (All) / 2 (PDF): the PDF was unlocked (SelectionActionRunnable). The callback is the dialog's (it closes the dialog).
 */
public final class DispatchListener implements Function1<Boolean, Unit> {
    public final FragmentActivity activity;
    public final HomeFileListFragment fragment;
    public final int position;
    public final Function1 callback;
    public final int mode;

    public DispatchListener(FragmentActivity activity, HomeFileListFragment fragment, int position, Function1 callback, int mode) {
        this.activity = activity;
        this.fragment = fragment;
        this.position = position;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Boolean result) {
        final boolean success = result != null && result;
        switch (mode) {
            case 1:
                activity.runOnUiThread(new ItemActionRunnable((ListFragment) fragment, success, activity, position, callback));
                break;
            case 3:
                activity.runOnUiThread(new ListActionRunnable(fragment, success, activity, position, callback));
                break;
            default:
                activity.runOnUiThread(new SelectionActionRunnable(fragment, success, activity, position, callback::invoke));
                break;
        }
        return Unit.INSTANCE;
    }
}
