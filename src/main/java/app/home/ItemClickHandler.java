/*
 * Function1 that takes a HomeSection and posts an ItemSelectionRunnable for the captured item and
 * position to the activity's UI thread. Variant 0 posts the runnable's variant 0, which passes
 * true and shows the add_to_favorites toast. Any other variant posts variant 1, which passes false
 * and shows removed_from_favorites.
 */
package app.home;

import app.model.HomeItem;
import app.model.HomeSection;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements Function1<Object, Unit> {
    public final int variant;
    public final FragmentActivity activity;
    public final HomeFileListFragment fragment;
    public final HomeItem item;
    public final int position;

    public ItemClickHandler(FragmentActivity activity, HomeFileListFragment fragment, HomeItem item, int position, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.variant;
        HomeItem item = this.item;
        HomeFileListFragment fragment = this.fragment;
        FragmentActivity activity = this.activity;
        switch (index) {
            case 0:
                HomeSection it = (HomeSection) obj;
                // checkNotNullParameter throws on a null section before anything is posted, and a
                // non-HomeSection argument fails the cast.
                Intrinsics.checkNotNullParameter(it, "it");
                // The work is posted rather than run here, so invoke returns Unit before the
                // adapter changes.
                activity.runOnUiThread(new ItemSelectionRunnable(fragment, item, this.position, it, activity, 0));
                return unit;
            default:
                HomeSection it2 = (HomeSection) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                activity.runOnUiThread(new ItemSelectionRunnable(fragment, item, this.position, it2, activity, 1));
                return unit;
        }
    }
}
