/*
 * Receives results for HomeFragment2. Kind 0 stores the selected FileFilter in the host's
 * viewMode; other kinds take a Pair of loaded items and a flag and rebuild the home list. The
 * rebuild hides the loading view and then shows either the empty state or the items, which may
 * include an ad placeholder at index 3. It then resets the selection on the host screen and
 * dismisses the item-actions dialog. The viewMode written by kind 0 decides whether later list
 * results are applied at all.
 */
package app.home;

import app.binding.ViewBinding;
import kotlin.Pair;
import app.core.Unit;
import app.databinding.HomeFileListBinding;
import app.functions.ValueCallback;
import app.host.HomeHost;
import kotlin.jvm.internal.Intrinsics;
import app.model.FileFilter;
import app.model.HomeItem;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

public final class ListResultCallback implements ValueCallback {

    public final int kind;
    public final HomeFragment2 host;

    public ListResultCallback(HomeFragment2 homeFragment2, int i) {
        this.kind = i;
        this.host = homeFragment2;
    }

    @Override // app.functions.ValueCallback
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.host.viewMode = (FileFilter) value;
                return Unit.INSTANCE;
            default:
                Pair listUpdate = (Pair) value;
                HomeFragment2 homeFragment2 = this.host;
                // Results are dropped while viewMode is EXCEL or when the pair's flag is false. A
                // null item list is also ignored, which leaves the loading view as it was.
                if (homeFragment2.viewMode != FileFilter.EXCEL && ((Boolean) listUpdate.getSecond()).booleanValue()) {
                    ArrayList loadedItems = (ArrayList) listUpdate.getFirst();
                    if (loadedItems != null) {
                        ViewBinding viewBinding = homeFragment2.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((HomeFileListBinding) viewBinding).loadingView.setVisibility(8);
                        if (loadedItems.isEmpty()) {
                            homeFragment2.showEmptyState();
                            homeFragment2.getHomeAdapter().clearItems();
                        } else {
                            ViewBinding emptyViewBinding = homeFragment2.binding;
                            Intrinsics.checkNotNull(emptyViewBinding);
                            ((HomeFileListBinding) emptyViewBinding).emptyView.setVisibility(8);
                            // The adapter gets a new list, so later structural changes to the
                            // pair's list do not reach it.
                            ArrayList list = new ArrayList();
                            list.clear();
                            list.addAll(loadedItems);
                            // Example: with 5 items and status ordinal 1, the placeholder lands at
                            // index 3, giving 6 rows, and the old items at 3 and 4 shift to 4 and
                            // 5. With exactly 3 items the placeholder is appended at the end.
                            // Fewer than 3 items never get a placeholder.
                            if (list.size() >= 3) {
                                HomeHost homeHost = homeFragment2.host;
                                if (homeHost != null) {
                                    // The host is cast to HomeScreen, so any other HomeHost
                                    // implementation throws ClassCastException here.
                                    HomeScreen homeScreen = (HomeScreen) homeHost;
                                    int nativeListStatus = homeScreen.getNativeListStatus().ordinal();
                                    if (nativeListStatus != 1) {
                                        // Ordinal 2 inserts the placeholder only when an ad is
                                        // already available; other ordinals leave the list without
                                        // one.
                                        if (nativeListStatus == 2) {
                                            NativeAd nativeAd = homeScreen.getNativeAd();
                                            if (nativeAd != null) {
                                                list.add(3, new HomeItem("AD_PLACEHOLDER", null, null, null, null, null, 16381));
                                                homeFragment2.showNativeAd(nativeAd, true);
                                            }
                                        }
                                    } else {
                                        list.add(3, new HomeItem("AD_PLACEHOLDER", null, null, null, null, null, 16381));
                                        homeFragment2.onSwipeRefresh(true);
                                    }
                                }
                            }
                            homeFragment2.getHomeAdapter().setItems(list);
                        }
                        HomeHost homeHost = homeFragment2.host;
                        if (homeHost != null) {
                            ((HomeScreen) homeHost).resetSelectionIfConnected();
                        }
                        homeFragment2.getItemActions().dismissDialog();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
