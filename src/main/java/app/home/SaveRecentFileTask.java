package app.home;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.DispatchRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A file of a home list (All, PDF or Word tab) left Recent: on the UI thread, its row goes and the
 * toast shows (DispatchRunnable 6, 12 or 20, the tab's kind).
 */
public final class SaveRecentFileTask implements Function0<Unit> {
    public final FragmentActivity activity;
    public final HomeFileListFragment fragment;
    public final int position;
    public final int kind;

    public SaveRecentFileTask(FragmentActivity activity, HomeFileListFragment fragment, int position, int kind) {
        this.activity = activity;
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        HomeFileListFragment tab = this.fragment;
        int dispatchKind = tab instanceof ListFragment ? 6 : tab instanceof HomeFragment3 ? 20 : 12;
        this.activity.runOnUiThread(new DispatchRunnable(tab, this.position, this.activity, dispatchKind));
        return Unit.INSTANCE;
    }
}
