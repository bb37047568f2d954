/*
 * Observer-style Function1 for a ListFragment, where the variant decides what it receives. Variant
 * 0 takes a Triple of a list, a ready flag and a third element. It rebuilds the adapter contents
 * with an optional ad placeholder, resets selection and view-model state, posts a deferred viewer
 * action, and may reveal the host's sort, search and view buttons. Variant 1 takes a list of
 * Triples and marks adapter rows as updated. Any other variant stores the received FileFilter in
 * viewType, which variant 0 reads as its gate. Every branch returns Unit.
 */
package app.home;

import android.util.Log;

import androidx.viewbinding.ViewBinding;

import app.ads.StoragePermissions;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeScreenBinding;
import app.host.HomeHost;
import app.model.FileFilter;
import app.model.HomeItem;
import app.model.HomeSection;
import app.viewer.tasks.DeferredViewerAction;
import app.files.FileListViewModel;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeListObserver2 implements Function1 {
    public final int variant;
    public final ListFragment fragment;

    public HomeListObserver2(ListFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    public final Object invoke(Object obj) {
        int index = this.variant;
        Unit unit = Unit.INSTANCE;
        ListFragment fragment = this.fragment;
        switch (index) {
            case 0:
                // The argument must be a Triple: its first element is the new list (an ArrayList
                // or null) and its second a Boolean flag. The whole Triple is later handed to
                // DeferredViewerAction.
                Triple it = (Triple) obj;
                Log.d("smdfamsnf", fragment.getClass().getName() + " observer called");
                // Nothing happens while viewType equals FileFilter.ALL, while the second element
                // is false, or while the list is null. Only when all three checks pass is the
                // screen updated.
                if (fragment.viewType != FileFilter.ALL) {
                    Log.d("smdfamsnf", ListFragment.class.getName() + " observer called inside if");
                    if (((Boolean) it.getSecond()).booleanValue()) {
                        Log.d("smdfamsnf", ListFragment.class.getName() + " observer called inside if inside it.second");
                        ArrayList arrayList = (ArrayList) it.getFirst();
                        if (arrayList != null) {
                            Log.d("smdfamsnf", ListFragment.class.getName() + " observer called inside if inside it.second inside it.first");
                            // The loading view is hidden first (8 is View.GONE), whichever way the
                            // list turns out. checkNotNull throws if the binding has been cleared.
                            ViewBinding viewBinding = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding);
                            ((HomeFragmentBinding) viewBinding).loadingView.setVisibility(8);
                            // An empty list shows the empty state, clears the adapter and skips
                            // the ad logic entirely.
                            if (arrayList.isEmpty()) {
                                fragment.showEmptyIfNeeded();
                                fragment.adapter().clearItems();
                            } else {
                                ViewBinding viewBinding2 = fragment.binding;
                                Intrinsics.checkNotNull(viewBinding2);
                                ((HomeFragmentBinding) viewBinding2).emptyView.setVisibility(8);
                                // The adapter gets a fresh ArrayList copy, so inserting the ad
                                // placeholder below never changes the list held in the Triple.
                                ArrayList arrayList2 = new ArrayList();
                                arrayList2.clear();
                                arrayList2.addAll(arrayList);
                                Log.d("smdfamsnf", ListFragment.class.getName() + " observer called inside if inside it.second inside it.first and newList.size = " + arrayList2.size());
                                HomeHost homeHost = fragment.homeScreen;
                                Log.d("smdfamsnf", ListFragment.class.getName() + " observer called homeCallBacks = " + homeHost + " and status = " + (homeHost != null ? ((HomeScreen) homeHost).getNativeListStatus() : null));
                                // An ad slot is only considered with at least 3 items, which also
                                // keeps add(3, ...) in range. With 3 items the placeholder becomes
                                // the fourth and last row; with 5 items it becomes the fourth, and
                                // the old fourth and fifth shift down.
                                if (arrayList2.size() >= 3) {
                                    HomeHost homeHost2 = fragment.homeScreen;
                                    if (homeHost2 != null) {
                                        HomeScreen homeScreen = (HomeScreen) homeHost2;
                                        int statusOrdinal = homeScreen.getNativeListStatus().ordinal();
                                        // The host's native list status is read by ordinal.
                                        // Ordinal 1 always inserts the placeholder and calls
                                        // onSwipeRefresh(true). Ordinal 2 inserts it only when a
                                        // NativeAd is available and passes that ad to
                                        // showNativeAd. Any other ordinal adds nothing.
                                        if (statusOrdinal == 1) {
                                            Log.d("smdfamsnf", homeHost2.getClass().getName() + " observer called loading ");
                                            arrayList2.add(3, new HomeItem("AD_PLACEHOLDER", null, null, null, null, null, 16381));
                                            fragment.onSwipeRefresh(true);
                                        } else if (statusOrdinal == 2) {
                                            Log.d("smdfamsnf", homeHost2.getClass().getName() + " observer called loaded getNativeAdList() = " + homeScreen.getNativeAd());
                                            NativeAd nativeAd = homeScreen.getNativeAd();
                                            if (nativeAd != null) {
                                                arrayList2.add(3, new HomeItem("AD_PLACEHOLDER", null, null, null, null, null, 16381));
                                                fragment.showNativeAd(nativeAd, true);
                                            }
                                        }
                                    }
                                }
                                // setItems runs after the optional insert, so the adapter receives
                                // the final list, placeholder included, in one call.
                                fragment.adapter().setItems(arrayList2);
                            }
                            // These steps run for empty and non-empty lists alike: selection is
                            // reset on the host when one is set, the list view model is reset, and
                            // the viewer action is posted.
                            HomeHost homeHost3 = fragment.homeScreen;
                            if (homeHost3 != null) {
                                ((HomeScreen) homeHost3).resetSelectionIfConnected();
                            }
                            fragment.listViewModel().reset();
                            ViewBinding viewBinding3 = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding3);
                            HomeFragmentBinding homeFragmentBinding = (HomeFragmentBinding) viewBinding3;
                            // post queues the DeferredViewerAction on the list view's UI message
                            // queue, so it runs after this observer has returned rather than
                            // inside it.
                            homeFragmentBinding.listView.post(new DeferredViewerAction(1, fragment, it));
                            // isSearching acts as a latch here: once it is set to true, this block
                            // is skipped on later emissions. The block also requires storage
                            // permission from the fragment's lazily created StoragePermissions.
                            if (!fragment.searchHolder().fileListViewModel.isSearching && ((StoragePermissions) ((Lazy) fragment.permissionsLazy).getValue()).hasStoragePermission()) {
                                fragment.searchHolder().fileListViewModel.isSearching = true;
                                HomeHost homeHost4 = fragment.homeScreen;
                                if (homeHost4 != null) {
                                    HomeScreen homeScreen2 = (HomeScreen) homeHost4;
                                    Log.d("xcvxccxvv", "showSortAndSearch called");
                                    // The host checks permission again through its own
                                    // StoragePermissions before it touches its buttons.
                                    if (homeScreen2.getStoragePermissions().hasStoragePermission()) {
                                        StringBuilder sb = new StringBuilder("showSortAndSearch called end ");
                                        sb.append(homeScreen2.getStoragePermissions().hasStoragePermission());
                                        Log.d("xcvxccxvv", sb.toString());
                                        FileListViewModel fileListViewModel = homeScreen2.getHomeViewModel().fileListViewModel;
                                        // The sort button is shown unless the current navigation
                                        // is RECENT; a null currentNav counts as not RECENT, so
                                        // the button shows. The search button and view toggle are
                                        // shown in both cases.
                                        if (fileListViewModel.currentNav == null || fileListViewModel.getCurrentNav() != HomeSection.RECENT) {
                                            ViewBinding viewBinding4 = homeScreen2.binding;
                                            Intrinsics.checkNotNull(viewBinding4);
                                            ((HomeScreenBinding) viewBinding4).sortButton.setVisibility(0);
                                        } else {
                                            ViewBinding viewBinding5 = homeScreen2.binding;
                                            Intrinsics.checkNotNull(viewBinding5);
                                            ((HomeScreenBinding) viewBinding5).sortButton.setVisibility(8);
                                        }
                                        ViewBinding viewBinding6 = homeScreen2.binding;
                                        Intrinsics.checkNotNull(viewBinding6);
                                        ((HomeScreenBinding) viewBinding6).searchButton.setVisibility(0);
                                        ViewBinding viewBinding7 = homeScreen2.binding;
                                        Intrinsics.checkNotNull(viewBinding7);
                                        ((HomeScreenBinding) viewBinding7).viewToggle.setVisibility(0);
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            case 1:
                // Variant 1 receives a list of Triples whose second element is an adapter index
                // and whose first is a String. checkNotNull throws on a null list.
                List cachedPointsList = (List) obj;
                Intrinsics.checkNotNull(cachedPointsList);
                if (!cachedPointsList.isEmpty()) {
                    for (Triple sortRequest : (List<Triple>) cachedPointsList) {
                        // An index of -1 is skipped, so for [(a, 2, x), (b, -1, y)] only index 2
                        // is marked, with a.
                        if (((Number) sortRequest.getSecond()).intValue() != -1) {
                            fragment.adapter().markItemUpdated(((Number) sortRequest.getSecond()).intValue(), (String) sortRequest.getFirst());
                        }
                    }
                }
                return unit;
            default:
                // The stored filter is the value variant 0 compares against FileFilter.ALL before
                // doing any work.
                FileFilter it2 = (FileFilter) obj;
                fragment.viewType = it2;
                return unit;
        }
    }
}
