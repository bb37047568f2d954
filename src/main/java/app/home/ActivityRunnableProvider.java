/*
 * Same dispatch pattern for the home file list: invoking it posts one Runnable to the activity's
 * UI thread and returns Unit, and the variant picks which Runnable.
 */
package app.home;

import app.callbacks.DispatchRunnable;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityRunnableProvider implements Function0 {
    public final int variant;
    public final int position;
    public final HomeFileListFragment fragment;
    public final FragmentActivity activity;

    public ActivityRunnableProvider(FragmentActivity activity, HomeFileListFragment fragment, int position, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.fragment = fragment;
        this.position = position;
    }

    public final Object invoke() {
        int index = this.variant;
        HomeFileListFragment fragment = this.fragment;
        int position = this.position;
        FragmentActivity activity = this.activity;
        // Variant 0 posts a FileListRefresher in its variant 0, which moves the item at position
        // to the top of the adapter. Any other variant posts a DispatchRunnable built with 12 as
        // its last argument.
        switch (index) {
            case 0:
                FileListRefresher action = new FileListRefresher(fragment, position, 0);
                activity.runOnUiThread(action);
                return Unit.INSTANCE;
            default:
                activity.runOnUiThread(new DispatchRunnable(fragment, position, activity, 12));
                return Unit.INSTANCE;
        }
    }
}
