/*
 * Applies a favourite change to one HomeFragment2 row on the thread that runs it. Kind 0 marks the
 * item with true and passes add_to_favorites to c_2.r; any other kind marks it false and passes
 * removed_from_favorites.
 */
package app.home;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import app.model.HomeItem;
import app.model.HomeSection;

import androidx.fragment.app.FragmentActivity;

public final class ToastRunnable implements Runnable {

    public final FragmentActivity activity;
    public final HomeSection data;
    public final HomeItem item;
    public final int kind;
    public final HomeFragment2 host;
    /**
     * Adapter index of the row, fixed when the runnable is built.
     */
    public final int position;

    public ToastRunnable(HomeFragment2 homeFragment2, HomeItem homeItem, int position, HomeSection homeSection, FragmentActivity fragmentActivity, int kind) {
        this.kind = kind;
        this.host = homeFragment2;
        this.item = homeItem;
        this.position = position;
        this.data = homeSection;
        this.activity = fragmentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The FavouriteVisibilityAction handed to the adapter gets the opposite number, 1
                // here and 0 in the other branch, and the same section as data.
                this.host.getHomeAdapter().updateItemState(this.item, true, this.position, this.data, new FavouriteVisibilityAction(this.data, this.host, 1));
                com.mbridge.msdk.advanced.signal.c_2.r(this.activity, R.string.add_to_favorites, this.activity, 0);
                break;
            default:
                this.host.getHomeAdapter().updateItemState(this.item, false, this.position, this.data, new FavouriteVisibilityAction(this.data, this.host, 0));
                com.mbridge.msdk.advanced.signal.c_2.r(this.activity, R.string.removed_from_favorites, this.activity, 0);
                break;
        }
    }
}
