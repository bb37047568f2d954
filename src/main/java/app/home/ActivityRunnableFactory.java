/*
 * Invoking this Function0 hands a Runnable to the activity's runOnUiThread, so the work on the
 * list fragment runs on the main thread. The variant set at construction picks which Runnable is
 * posted. It returns Unit, so it can stand in for a Kotlin lambda that yields no result.
 */
package app.home;

import app.callbacks.DispatchRunnable;
import app.tasks.ListRunnable;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityRunnableFactory implements Function0 {
    public final int variant;
    public final int position;
    public final ListFragment fragment;
    public final FragmentActivity activity;

    public ActivityRunnableFactory(FragmentActivity activity, ListFragment fragment, int position, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.fragment = fragment;
        this.position = position;
    }

    public final Object invoke() {
        int index = this.variant;
        ListFragment fragment = this.fragment;
        int position = this.position;
        FragmentActivity activity = this.activity;
        // Variant 0 posts a ListRunnable built with 5 as its last argument. Every other value,
        // negatives included, falls to a DispatchRunnable built with 6, which also gets the
        // activity.
        switch (index) {
            case 0:
                activity.runOnUiThread(new ListRunnable(fragment, position, 5));
                return Unit.INSTANCE;
            default:
                activity.runOnUiThread(new DispatchRunnable(fragment, position, activity, 6));
                return Unit.INSTANCE;
        }
    }
}
