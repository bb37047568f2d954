/*
 * Applies a favourite change to one home list item and reports it. Variant 0 calls updateItemState
 * with true and passes the add-to-favourites message to c_2.r; any other variant calls it with
 * false and passes the removed-from-favourites message. Each hands the adapter a
 * FavouriteRemovalAction built with the same section and variant, and that action later settles
 * the empty state for the FAVOURITE section.
 */
package app.home;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import androidx.fragment.app.FragmentActivity;

import app.files.adapter.FileListAdapter;
import app.model.HomeItem;
import app.model.HomeSection;

import com.mbridge.msdk.advanced.signal.c_2;

public final class FavouriteActionRunnable implements Runnable {
    // 0 marks the item, 1 unmarks it
    public final int variant;
    public final FragmentActivity activity;
    public final HomeFragment3 fragment;
    public final HomeItem item;
    public final int position;
    public final HomeSection type;

    /**
     * i is the list position and i2 the variant; ShowFavouriteDialogCallback passes 0 or 1.
     */
    public FavouriteActionRunnable(HomeFragment3 homeFragment3, HomeItem homeItem, int i, HomeSection homeSection, FragmentActivity activity, int i2) {
        this.variant = i2;
        this.fragment = homeFragment3;
        this.item = homeItem;
        this.position = i;
        this.type = homeSection;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                HomeFragment3 homeFragment3 = this.fragment;
                FileListAdapter homeAdapter = homeFragment3.getHomeAdapter();
                HomeItem homeItem = this.item;
                int itemPosition = this.position;
                // FavouriteRemovalAction expects an Integer; when type is FAVOURITE, 0 brings up
                // the empty state and any other value hides the empty view.
                homeAdapter.updateItemState(homeItem, true, itemPosition, this.type, new FavouriteRemovalAction(this.type, homeFragment3, 0));
                FragmentActivity fragmentActivity = this.activity;
                // The message is passed only after updateItemState has returned.
                c_2.r(fragmentActivity, R.string.add_to_favorites, fragmentActivity, 0);
                return;
            default:
                HomeFragment3 currentFragment = this.fragment;
                FileListAdapter currentAdapter = currentFragment.getHomeAdapter();
                HomeItem currentItem = this.item;
                int currentPosition = this.position;
                // Variant 1 is passed on here, but both bodies of FavouriteRemovalAction do the
                // same thing.
                currentAdapter.updateItemState(currentItem, false, currentPosition, this.type, new FavouriteRemovalAction(this.type, currentFragment, 1));
                FragmentActivity fragmentActivity2 = this.activity;
                c_2.r(fragmentActivity2, R.string.removed_from_favorites, fragmentActivity2, 0);
                return;
        }
    }
}
