/*
 * Runnable that changes one item's state in the home file list adapter and confirms it with a
 * short toast. Variant 0 passes true with the add_to_favorites text; any other variant passes
 * false with removed_from_favorites. Both hand the adapter a FavouriteResultCallback for the same
 * section, which adjusts the empty view when the adapter invokes it.
 */
package app.home;

import android.widget.Toast;

import app.model.HomeItem;
import app.model.HomeSection;

import androidx.fragment.app.FragmentActivity;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

public final class ItemSelectionRunnable implements Runnable {
    public final int variant;
    public final int position;
    public final HomeFileListFragment fragment;
    public final HomeItem item;
    public final HomeSection section;
    public final FragmentActivity activity;

    public ItemSelectionRunnable(HomeFileListFragment fragment, HomeItem item, int position, HomeSection section, FragmentActivity activity, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.item = item;
        this.position = position;
        this.section = section;
        this.activity = activity;
    }

    public final void run() {
        int index = this.variant;
        HomeItem item = this.item;
        int position = this.position;
        HomeFileListFragment fragment = this.fragment;
        FragmentActivity activity = this.activity;
        switch (index) {
            case 0:
                // The callback's own variant does not alter its behaviour, because both of its
                // branches run the same steps. Toast duration 0 is Toast.LENGTH_SHORT.
                fragment.adapter().updateItemState(item, true, position, this.section, new FavouriteResultCallback(this.section, fragment, 1));
                Toast.makeText(activity, activity.getString(R.string.add_to_favorites), 0).show();
                return;
            default:
                fragment.adapter().updateItemState(item, false, position, this.section, new FavouriteResultCallback(this.section, fragment, 0));
                Toast.makeText(activity, activity.getString(R.string.removed_from_favorites), 0).show();
                return;
        }
    }
}
