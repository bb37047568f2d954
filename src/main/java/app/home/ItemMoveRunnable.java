package app.home;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import androidx.fragment.app.FragmentActivity;

import com.mbridge.msdk.advanced.signal.c_2;

import app.model.HomeItem;
import app.model.HomeSection;

/**
 * Mode 0 clears the favourite state of item at position. Mode 1, and any other value, sets it.
 * Each mode then shows its matching toast.
 */
public final class ItemMoveRunnable implements Runnable {

    public final int mode;
    public final ListFragment listFragment;
    public final HomeItem item;
    public final int position;
    public final HomeSection homeSection;
    public final FragmentActivity fragment;

    public ItemMoveRunnable(ListFragment listFragment, HomeItem item, int position, HomeSection homeSection, FragmentActivity fragment, int mode) {
        this.mode = mode;
        this.listFragment = listFragment;
        this.item = item;
        this.position = position;
        this.homeSection = homeSection;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ListFragment listFragment = this.listFragment;
                // The callback receives the same section, so it refreshes the empty view only for
                // FAVOURITE. The toast follows this call directly and does not wait for the
                // callback.
                listFragment.adapter().updateItemState(item, false, position, homeSection,
                        new FavouriteCallback(homeSection, listFragment, 0));
                FragmentActivity fragment = this.fragment;
                c_2.r(fragment, R.string.removed_from_favorites, fragment, 0);
                return;
            }
            default: {
                ListFragment listFragment = this.listFragment;
                listFragment.adapter().updateItemState(item, true, position, homeSection,
                        new FavouriteCallback(homeSection, listFragment, 1));
                FragmentActivity fragment = this.fragment;
                c_2.r(fragment, R.string.add_to_favorites, fragment, 0);
                return;
            }
        }
    }
}
