/*
 * Runnable that updates an item's state in the home adapter and then calls c_2.r with a string
 * resource. Mode 0 passes true and uses added_to_suggest_text; any other mode passes false and
 * uses temp_remove_text.
 */
package app.home;

import app.model.HomeItem;
import app.model.HomeSection;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

public final class FavouriteToggleTask implements Runnable {
    public final int mode;
    public final HomeFragment fragment;
    public final HomeItem item;
    public final int position;
    public final HomeSection section;
    public final androidx.fragment.app.G_2 activity;

    /**
     * Stores all inputs unchanged; position and section are handed straight to updateItemState.
     */
    public FavouriteToggleTask(HomeFragment homeFragment, HomeItem homeItem, int position, HomeSection homeSection, androidx.fragment.app.G_2 activity, int mode) {
        this.mode = mode;
        this.fragment = homeFragment;
        this.item = homeItem;
        this.position = position;
        this.section = homeSection;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        HomeFragment homeFragment = this.fragment;
        HomeItem item = this.item;
        HomeSection section = this.section;
        switch (mode) {
            case 0:
                // The result callback gets mode 1 here and mode 0 below; both modes behave alike,
                // so only the true or false flag differs in effect.
                homeFragment.getAdapter().updateItemState(item, true, this.position, section, new FavouriteResultCallback2(section, homeFragment, 1));
                androidx.fragment.app.G_2 activity = this.activity;
                // The activity is passed as both the first and the third argument.
                com.mbridge.msdk.advanced.signal.c_2.r(activity, R.string.added_to_suggest_text, activity, 0);
                return;
            default:
                homeFragment.getAdapter().updateItemState(item, false, this.position, section, new FavouriteResultCallback2(section, homeFragment, 0));
                androidx.fragment.app.G_2 activity2 = this.activity;
                com.mbridge.msdk.advanced.signal.c_2.r(activity2, R.string.temp_remove_text, activity2, 0);
                return;
        }
    }
}
