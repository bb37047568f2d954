/*
 * Turns a chosen HomeSection into a favourite change for one item. Variant 0 hands the activity's
 * UI thread a FavouriteActionRunnable in mode 0, and any other variant hands it one in mode 1,
 * each carrying fragment, item, position and the section received. b returns j7.n_2.a once
 * runOnUiThread returns, which runs the action at once when the caller is already on the UI thread
 * and queues it otherwise.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import app.model.HomeItem;
import app.model.HomeSection;

public final class ShowFavouriteDialogCallback implements x7.l_2 {
    // Selects which of the merged callback bodies runs
    public final int variant;
    public final FragmentActivity activity;
    public final HomeFragment3 fragment;
    public final HomeItem item;
    public final int position;

    /**
     * i is the list position and i2 the variant; the variant is passed on unchanged as the
     * FavouriteActionRunnable mode.
     */
    public ShowFavouriteDialogCallback(FragmentActivity activity, HomeFragment3 homeFragment3, HomeItem homeItem, int i, int i2) {
        this.variant = i2;
        this.activity = activity;
        this.fragment = homeFragment3;
        this.item = homeItem;
        this.position = i;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.variant) {
            case 0:
                HomeSection homeSection = (HomeSection) obj;
                // A null section throws here, naming the parameter "it", before anything is
                // queued.
                Intrinsics.checkNotNullParameter(homeSection, "it");
                FavouriteActionRunnable actionRunnable = new FavouriteActionRunnable(this.fragment, this.item, this.position, homeSection, this.activity, 0);
                FragmentActivity fragmentActivity = this.activity;
                fragmentActivity.runOnUiThread(actionRunnable);
                return j7.n_2.a;
            default:
                HomeSection homeSection2 = (HomeSection) obj;
                // A null section throws here too, naming the parameter "it", before anything is
                // queued.
                Intrinsics.checkNotNullParameter(homeSection2, "it");
                // Mode 1 makes FavouriteActionRunnable call updateItemState with false and pass
                // the removed-from-favourites message.
                FavouriteActionRunnable actionRunnable2 = new FavouriteActionRunnable(this.fragment, this.item, this.position, homeSection2, this.activity, 1);
                FragmentActivity fragmentActivity2 = this.activity;
                fragmentActivity2.runOnUiThread(actionRunnable2);
                return j7.n_2.a;
        }
    }
}
