/*
 * Observes two values on behalf of HomeFragment3: variant 0 stores each FileFilter it receives as
 * displayMode, and the other variant applies each list update to the screen. An update is acted on
 * only when displayMode is not WORD, its second value is true and its first is a non-null list. It
 * then hides the progress bar and either shows the empty state or fills the adapter, possibly with
 * a placeholder row at index 3. Because displayMode is shared state, the filter last stored by
 * variant 0 decides whether a later update is shown.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import app.databinding.FragmentHomeBinding;
import app.listeners.HomeHost;
import app.model.FileFilter;
import app.model.HomeItem;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

public final class HomeListObserver implements x7.l_2 {
    // Selects which of the merged observer bodies runs
    public final int variant;
    public final HomeFragment3 owner;

    public HomeListObserver(HomeFragment3 homeFragment3, int i) {
        this.variant = i;
        this.owner = homeFragment3;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.variant;
        HomeFragment3 homeFragment3 = this.owner;
        switch (i) {
            case 0:
                // obj must be a FileFilter or the cast throws; null is stored as is, and since
                // null is not WORD, later updates still go through.
                homeFragment3.displayMode = (FileFilter) obj;
                return j7.n_2.a;
            default:
                j7.f_2 listUpdate = (j7.f_2) obj;
                Log.d("smdfamsnf", homeFragment3.getClass().getName() + " observer called");
                // With displayMode WORD every update is dropped, and the progress bar keeps its
                // current visibility.
                if (homeFragment3.displayMode != FileFilter.WORD) {
                    Log.d("smdfamsnf", HomeFragment3.class.getName() + " observer called inside if");
                    // listUpdate.b must be a Boolean; false means the update is ignored.
                    if (((Boolean) listUpdate.b).booleanValue()) {
                        Log.d("smdfamsnf", HomeFragment3.class.getName() + " observer called inside if inside it.second");
                        ArrayList arrayList = (ArrayList) listUpdate.a;
                        if (arrayList != null) {
                            Log.d("smdfamsnf", HomeFragment3.class.getName() + " observer called inside if inside it.second inside it.first");
                            // Throws if the fragment's binding is null when an update arrives.
                            FragmentHomeBinding fragmentHomeBinding = (FragmentHomeBinding) homeFragment3.binding;
                            Intrinsics.checkNotNull(fragmentHomeBinding);
                            fragmentHomeBinding.progressBar.setVisibility(8);
                            if (arrayList.isEmpty()) {
                                homeFragment3.showEmptyState();
                                // The adapter is cleared after the empty state is shown, so no old
                                // rows stay visible.
                                homeFragment3.getHomeAdapter().clearItems();
                            } else {
                                FragmentHomeBinding fragmentHomeBinding2 = (FragmentHomeBinding) homeFragment3.binding;
                                Intrinsics.checkNotNull(fragmentHomeBinding2);
                                fragmentHomeBinding2.emptyView.setVisibility(8);
                                // Copying into a new list means the placeholder added below lands
                                // only in the copy, not in the list held by listUpdate.
                                ArrayList arrayList2 = new ArrayList();
                                arrayList2.clear();
                                arrayList2.addAll(arrayList);
                                // A placeholder needs at least 3 items; e.g. 5 files become 6 rows
                                // with the placeholder fourth, while 2 files get none.
                                if (arrayList2.size() >= 3) {
                                    HomeHost homeHost = homeFragment3.host;
                                    if (homeHost != null) {
                                        // host must be a HomeScreen or this cast throws
                                        // ClassCastException.
                                        HomeScreen homeScreen = (HomeScreen) homeHost;
                                        // Ordinal 1 always inserts the placeholder, ordinal 2 only
                                        // when getNativeAd returns an ad, and any other ordinal
                                        // adds nothing.
                                        int ordinal = homeScreen.getNativeListStatus().ordinal();
                                        if (ordinal == 1) {
                                            arrayList2.add(3, new HomeItem("AD_PLACEHOLDER", null, null, null, null, null, 16381));
                                            homeFragment3.setSelectionMode(true);
                                        } else if (ordinal == 2) {
                                            NativeAd nativeAd = homeScreen.getNativeAd();
                                            if (nativeAd != null) {
                                                arrayList2.add(3, new HomeItem("AD_PLACEHOLDER", null, null, null, null, null, 16381));
                                                // The ad is handed to the fragment right after its
                                                // placeholder row is inserted, before setItems
                                                // below.
                                                homeFragment3.showNativeAd(nativeAd, true);
                                            }
                                        }
                                    }
                                }
                                // The adapter gets the copy, including any placeholder.
                                homeFragment3.getHomeAdapter().setItems(arrayList2);
                            }
                            // Runs for both empty and non-empty lists, after the adapter has been
                            // updated.
                            HomeHost homeHost2 = homeFragment3.host;
                            if (homeHost2 != null) {
                                ((HomeScreen) homeHost2).resetSelectionIfConnected();
                            }
                            // Called last, once the list and selection state are in place.
                            homeFragment3.getFileActions().refresh();
                        }
                    }
                }
                return j7.n_2.a;
        }
    }
}
