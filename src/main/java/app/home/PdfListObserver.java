/*
 * Function1 that feeds a HomeFileListFragment from observed data, with the variant choosing the
 * input. Variant 0 takes a list of Triples and marks adapter rows as updated, and variant 1 stores
 * a FileFilter in viewType. The default variant takes a Pair or a Triple holding a list and a
 * ready flag. It rebuilds the adapter with an optional ad placeholder, resets selection, dismisses
 * the list view model's dialog, posts a deferred viewer action and calls onListShown. Every branch
 * returns Unit.
 */
package app.home;

import android.util.Log;

import androidx.viewbinding.ViewBinding;

import app.databinding.HomeFileListBinding;
import app.host.HomeHost;
import app.model.FileFilter;
import app.model.HomeItem;
import app.viewer.tasks.DeferredViewerAction;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PdfListObserver implements Function1 {
    public final int variant;
    public final HomeFileListFragment fragment;

    public PdfListObserver(HomeFileListFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    public final Object invoke(Object obj) {
        HomeHost homeHost;
        int index = this.variant;
        Unit unit = Unit.INSTANCE;
        HomeFileListFragment fragment = this.fragment;
        switch (index) {
            case 0:
                List cachedPointsList = (List) obj;
                Intrinsics.checkNotNull(cachedPointsList);
                if (!cachedPointsList.isEmpty()) {
                    // Each Triple's third element is the adapter index and its first the String to
                    // mark. A null list throws, and an index of -1 is skipped, so [(a, x, 4), (b,
                    // y, -1)] marks only index 4.
                    for (Triple sortRequest : (List<Triple>) cachedPointsList) {
                        if (((Number) sortRequest.getThird()).intValue() != -1) {
                            fragment.adapter().markItemUpdated(((Number) sortRequest.getThird()).intValue(), (String) sortRequest.getFirst());
                        }
                    }
                }
                return unit;
            case 1:
                FileFilter it = (FileFilter) obj;
                // viewType is the value the default branch compares with getTabFilter() before
                // doing any work.
                fragment.viewType = it;
                return unit;
            default:
                // A Pair is widened to a Triple with a null third element, so the code below reads
                // both shapes alike; any other type fails the cast.
                Triple pair = obj instanceof kotlin.Pair ? new Triple(((kotlin.Pair) obj).getFirst(), ((kotlin.Pair) obj).getSecond(), null) : (Triple) obj; // the Word tab's list is a Pair
                Log.d("smdfamsnf", fragment.getClass().getName() + " observer called");
                // Work is skipped while viewType equals the tab's filter, while the second element
                // is false, or while the list is null.
                if (fragment.viewType != fragment.getTabFilter()) {
                    Log.d("smdfamsnf", HomeFileListFragment.class.getName() + " observer called inside if");
                    if (((Boolean) pair.getSecond()).booleanValue()) {
                        Log.d("smdfamsnf", HomeFileListFragment.class.getName() + " observer called inside if inside it.second");
                        ArrayList arrayList2 = (ArrayList) pair.getFirst();
                        if (arrayList2 != null) {
                            Log.d("smdfamsnf", HomeFileListFragment.class.getName() + " observer called inside if inside it.second inside it.first");
                            // The loading view is hidden (8 is View.GONE) before the empty check,
                            // and checkNotNull throws if the binding is null.
                            ViewBinding viewBinding = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding);
                            ((HomeFileListBinding) viewBinding).loadingView.setVisibility(8);
                            // An empty list shows the empty state and clears the adapter, with no
                            // ad handling.
                            if (arrayList2.isEmpty()) {
                                fragment.showEmptyIfNeeded();
                                fragment.adapter().clearItems();
                            } else {
                                ViewBinding viewBinding2 = fragment.binding;
                                Intrinsics.checkNotNull(viewBinding2);
                                ((HomeFileListBinding) viewBinding2).emptyView.setVisibility(8);
                                // A new list is filled from the observed one, so the placeholder
                                // insert never touches the emitted data.
                                ArrayList arrayList3 = new ArrayList();
                                arrayList3.clear();
                                arrayList3.addAll(arrayList2);
                                // The ad slot needs at least 3 items and a host set, which keeps
                                // index 3 in range; for example, 3 items put the placeholder as
                                // the fourth and last row. Ordinal 1 inserts it and calls
                                // onSwipeRefresh(true). Ordinal 2 inserts it only when a NativeAd
                                // exists and then shows that ad.
                                if (arrayList3.size() >= 3 && (homeHost = fragment.homeScreen) != null) {
                                    HomeScreen homeScreen = (HomeScreen) homeHost;
                                    int statusOrdinal = homeScreen.getNativeListStatus().ordinal();
                                    if (statusOrdinal == 1) {
                                        arrayList3.add(3, new HomeItem("AD_PLACEHOLDER", null, null, null, null, null, 16381));
                                        fragment.onSwipeRefresh(true);
                                    } else if (statusOrdinal == 2) {
                                        NativeAd nativeAd = homeScreen.getNativeAd();
                                        if (nativeAd != null) {
                                            arrayList3.add(3, new HomeItem("AD_PLACEHOLDER", null, null, null, null, null, 16381));
                                            fragment.showNativeAd(nativeAd, true);
                                        }
                                    }
                                }
                                // The adapter receives the final list, placeholder included, in a
                                // single setItems call.
                                fragment.adapter().setItems(arrayList3);
                            }
                            // From here on, the steps run for empty and non-empty lists alike:
                            // selection is reset on the host when one is set, the dialog is
                            // dismissed, the viewer action is posted, and then onListShown is
                            // called.
                            HomeHost homeHost2 = fragment.homeScreen;
                            if (homeHost2 != null) {
                                ((HomeScreen) homeHost2).resetSelectionIfConnected();
                            }
                            fragment.listViewModel().dismissDialog();
                            ViewBinding viewBinding3 = fragment.binding;
                            Intrinsics.checkNotNull(viewBinding3);
                            HomeFileListBinding homeFileListBinding = (HomeFileListBinding) viewBinding3;
                            // Posting delays DeferredViewerAction until the list view's message
                            // queue runs it, after this observer has returned. For a Pair input,
                            // the Triple it gets carries a null third element.
                            homeFileListBinding.listView.post(new DeferredViewerAction(4, fragment, pair));
                            fragment.onListShown();
                        }
                    }
                }
                return unit;
        }
    }
}
