/*
 * Backs a file list whose rows are HomeItem entries, where one entry with fileType
 * "AD_PLACEHOLDER" can stand in for a native ad row. Every change to the list funnels through the
 * shared items list and ends in a RecyclerView notification. Most of these changes then move the
 * placeholder back to index 3, the fourth row, and updateAdSlot removes or refreshes it when the
 * list is short or loading fails. The ad callbacks set adState, and onBindViewHolder reads it to
 * pick between shimmer, the inflated ad, or a hidden slot. Selection state lives in the selected
 * flags, selectionMode and selectedCount, and is reported through the optional ListCallback.
 */
package app.files.adapter;

import binding.ViewFinder;

import app.ads.AppUtils;

import app.model.FileType;
import app.model.HomeItem;
import app.model.HomeSection;
import app.model.LoadState;

import listener.ListCallback;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import files.FileUtils;
import strings.StringUtils;
import kotlin.jvm.functions.Function1;
import recycler.BaseAdapter;
import recycler.BaseViewHolder;

public final class FileListAdapter extends BaseAdapter {

    /**
     * Source of strings, colors, drawables and the ad layout inflater; its type also decides
     * whether rows get a long-click listener.
     */
    public final Activity activity;

    /**
     * The adapter's backing list of HomeItem objects, placeholder included; methods mutate it in
     * place so its reference never changes.
     */
    public final ArrayList items = new ArrayList();

    /**
     * View type returned for the placeholder row; every other row reports 0.
     */
    public final int adViewType = 1;

    /**
     * Set only by onAdLoaded when the ad will be shown and cleared by onAdDestroyed; binding skips
     * the ad when it is null.
     */
    public NativeAd nativeAd;

    /**
     * An empty query turns off name highlighting in onBindViewHolder.
     */
    public String searchQuery = "";

    /**
     * Drives how the placeholder row is bound; binding resets it to NONE when the list has three
     * or fewer entries.
     */
    public LoadState adState = LoadState.NONE;

    /**
     * Optional; every call through it is null-checked, so the adapter works without a listener.
     */
    public ListCallback listener;
    public boolean selectionMode;
    /**
     * Set by setAllSelected to the number of non-placeholder rows or to zero.
     */
    public int selectedCount;

    public FileListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Copies the given entries into items and refreshes everything; unlike sortItems it leaves the
     * placeholder wherever the caller put it.
     */
    public final void setItems(ArrayList list) {
        ArrayList arrayList = this.items;
        arrayList.clear();
        arrayList.addAll(list);

        notifyDataSetChanged();
        Log.d("AKYTER", "notifyNewList called ended");
    }

    /**
     * Acts as a select-all toggle: when every non-placeholder row counts as selected, it deselects
     * all and shows the select-all action, otherwise it selects all and shows share. For example,
     * 5 entries including the placeholder with selectedCount 4 count as all selected, so
     * everything is cleared and the title becomes "0 selected".
     */
    public final void updateSelectionTitle() {
        ArrayList arrayList = this.items;
        boolean hasAdPlaceholder = isAdPlaceholderInSafeSlot();
        int size = arrayList.size();
        // The placeholder is never selectable, so it is subtracted from the size before comparing.
        boolean allSelected = this.selectedCount == (hasAdPlaceholder ? size - 1 : size);
        if (allSelected) {
            setAllSelected(false);
            ListCallback listCallback = this.listener;
            if (listCallback != null) {
                listCallback.showSelectAll();
            }
            ListCallback listCallback2 = this.listener;
            if (listCallback2 != null) {
                listCallback2.hideShare();
            }
        } else {
            setAllSelected(true);
            ListCallback listCallback3 = this.listener;
            if (listCallback3 != null) {
                listCallback3.hideSelectAll();
            }
            ListCallback listCallback4 = this.listener;
            if (listCallback4 != null) {
                listCallback4.showShare();
            }
        }

        ListCallback listCallback5 = this.listener;
        if (listCallback5 != null) {
            // Written after setAllSelected so the count shown is the new one.
            listCallback5.setToolbarTitle(this.selectedCount + " " + this.activity.getString(R.string.selected));
        }
    }

    /**
     * Does nothing outside selection mode; otherwise clears every selected flag, leaves selection
     * mode and redraws all rows.
     */
    public final void clearSelection() {
        if (!this.selectionMode) {
            return;
        }
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((HomeItem) it.next()).selected = false;
        }
        this.selectionMode = false;
        notifyDataSetChanged();
        ListCallback listCallback = this.listener;
        if (listCallback != null) {
            listCallback.onSelectionCleared();
        }
        ListCallback listCallback2 = this.listener;
        if (listCallback2 != null) {
            listCallback2.onSelectionCleared();
        }
    }

    public final void removeItemAt(int position) {
        // Out-of-range positions are ignored without any notification.
        if (position < 0 || position >= this.items.size()) {
            return;
        }
        ArrayList arrayList = this.items;
        arrayList.remove(position);
        notifyItemRemoved(position);

        // After removal a list of three or fewer cannot hold the ad at index 3, so
        // updateAdSlot(true) drops the placeholder if one is present.
        if (arrayList.size() < 4) {
            updateAdSlot(true);
        } else {
            // Finds the placeholder's index, or -1 when there is none.
            Iterator it = arrayList.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (Objects.equals(((HomeItem) it.next()).fileType, "AD_PLACEHOLDER")) {
                    break;
                } else {
                    i++;
                }
            }
            // Example: 6 entries with the ad at 3, removing position 1 leaves the ad at 2, so it
            // is moved to 3 with a move notification.
            if (i != -1 && i != 3) {
                HomeItem homeItem = (HomeItem) arrayList.remove(i);
                arrayList.add(3, homeItem);
                notifyItemMoved(i, 3);
            }
        }
        // Rebinds every row from the removed position to the end, since their positions shifted.
        if (position < arrayList.size()) {
            notifyItemRangeChanged(position, arrayList.size() - position);
        }
    }

    /**
     * Same steps as removeItemAt, but it reports -1 for an out-of-range position and otherwise the
     * list size after removal and ad repositioning.
     */
    public final int removeItemAndGetSize(int position) {
        if (position < 0 || position >= this.items.size()) {
            return -1;
        }
        ArrayList arrayList = this.items;
        arrayList.remove(position);
        notifyItemRemoved(position);

        // With fewer than four entries left the placeholder is dropped by updateAdSlot rather than
        // moved.
        if (arrayList.size() < 4) {
            updateAdSlot(true);
        } else {
            Iterator it = arrayList.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (Objects.equals(((HomeItem) it.next()).fileType, "AD_PLACEHOLDER")) {
                    break;
                } else {
                    i++;
                }
            }
            if (i != -1 && i != 3) {
                HomeItem homeItem = (HomeItem) arrayList.remove(i);
                arrayList.add(3, homeItem);
                notifyItemMoved(i, 3);
            }
        }
        if (position < arrayList.size()) {
            notifyItemRangeChanged(position, arrayList.size() - position);
        }

        // For example, removing one row from 5 entries returns 4, or 3 if updateAdSlot also
        // dropped the placeholder.
        return arrayList.size();
    }

    /**
     * Sets or clears every selectable row, skipping the placeholder, then stores the matching
     * count and redraws all rows.
     */
    public final void setAllSelected(boolean selectAll) {
        ArrayList arrayList = this.items;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            HomeItem homeItem = (HomeItem) it.next();
            if (!Objects.equals(homeItem.fileType, "AD_PLACEHOLDER")) {
                homeItem.selected = selectAll;
            }
        }
        // The count is the list size minus one when a placeholder exists, the full size when none
        // does, and 0 when clearing.
        this.selectedCount = selectAll ? isAdPlaceholderInSafeSlot() ? arrayList.size() - 1 : arrayList.size() : 0;
        notifyDataSetChanged();
    }

    /**
     * Gathers the selected entries and hands a fresh copy of them to the listener, or shows a
     * short toast when nothing qualifies.
     */
    public final void requestDeleteSelected() {
        Iterable iterable = this.items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((HomeItem) obj).selected) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String filePath = ((HomeItem) it.next()).filePath;
            // Paths are only collected to decide whether anything deletable is selected; the
            // listener still receives the selected HomeItem objects themselves.
            if (filePath != null) {
                arrayList2.add(filePath);
            }
        }
        if (!arrayList2.isEmpty()) {
            ListCallback listCallback = this.listener;
            if (listCallback != null) {
                listCallback.onDeleteRequested(new ArrayList(arrayList));
                return;
            }
            return;
        }
        Toast.makeText(this.activity, this.activity.getString(R.string.not_selected_anything), 0).show();
    }

    /**
     * Position 0 is already at the top, so only positions from 1 up are moved.
     */
    public final void moveItemToTop(int position) {
        if (position < 1 || position >= this.items.size()) {
            return;
        }
        ArrayList arrayList = this.items;
        // Records where the placeholder sat before the move so it can be restored afterward.
        Iterator it = arrayList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Objects.equals(((HomeItem) it.next()).fileType, "AD_PLACEHOLDER")) {
                break;
            } else {
                i++;
            }
        }
        // Inserting at 0 shifts every entry before the old position down by one. For example, with
        // the ad at 3, moving position 5 to the top pushes the ad to 4.
        HomeItem homeItem = (HomeItem) arrayList.remove(position);
        arrayList.add(0, homeItem);
        notifyItemMoved(position, 0);
        // Put the ad placeholder back where it was before the move
        if (i != -1) {
            Iterator it2 = arrayList.iterator();
            int i2 = 0;
            while (true) {
                if (!it2.hasNext()) {
                    i2 = -1;
                    break;
                } else if (Objects.equals(((HomeItem) it2.next()).fileType, "AD_PLACEHOLDER")) {
                    break;
                } else {
                    i2++;
                }
            }
            // Moves the placeholder back from its shifted index, 4 in the example, to its recorded
            // index, 3.
            if (i2 != i) {
                HomeItem homeItem2 = (HomeItem) arrayList.remove(i2);
                arrayList.add(i, homeItem2);
                notifyItemMoved(i2, i);
            }
        }
        // Both positions are rebound because the rows shown there have changed.
        notifyItemChanged(0);
        notifyItemChanged(position);
    }

    /**
     * Applies a favourite toggle to the list, then reports the resulting size through
     * booleanCallback. In the favourites section that means inserting or removing the row;
     * elsewhere it only updates the row's flag.
     */
    public final void updateItemState(HomeItem homeItem, boolean isFav, int position, HomeSection homeSection, Function1 booleanCallback) {
        String filePath = homeItem.filePath;
        File file = new File(filePath);
        Log.d("kmmkm", "name = " + FileUtils.getFileName(file));
        Log.d("kmmkm", "item.isFav = " + homeItem.isFavourite);
        Log.d("kmmkm", "isFav = " + isFav);
        Log.d("kmmkm", "position = " + position);
        ArrayList arrayList = this.items;
        Log.d("kmmkm", "size = " + arrayList.size());
        switch (homeSection) {
            case FAVOURITES:
                // Marking a favourite inserts the item at the given position. Lists of three or
                // more then get the placeholder at index 3.
                if (isFav) {
                    arrayList.add(position, homeItem);
                    this.observable.notifyItemInserted(position);
                    if (arrayList.size() >= 3) {
                        Iterator it = arrayList.iterator();
                        int i2 = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                i2 = -1;
                                break;
                            } else if (Objects.equals(((HomeItem) it.next()).fileType, "AD_PLACEHOLDER")) {
                                break;
                            } else {
                                i2++;
                            }
                        }
                        // Example: 4 entries with the ad at 3, inserting at 0 pushes the ad to 4,
                        // so it is removed and reinserted at min(3, 4) = 3.
                        if (i2 != -1 && i2 != 3) {
                            HomeItem homeItem2 = (HomeItem) arrayList.remove(i2);
                            int target = Math.min(3, arrayList.size());
                            arrayList.add(target, homeItem2);
                            notifyItemMoved(i2, target);
                        } else if (i2 == -1) {
                            LoadState loadState = this.adState;
                            // With no placeholder yet, one is added at index 3 only when an ad is
                            // loading or loaded, so the shimmer or the ad has a row to show in.
                            if (loadState == LoadState.LOADED || loadState == LoadState.LOADING) {
                                arrayList.add(3, new HomeItem("AD_PLACEHOLDER", null, null, null, null, null, 16381));
                                this.observable.notifyItemInserted(3);
                            }
                        }
                    }
                } else {
                    // Unfavouriting in the favourites section removes the row through
                    // removeItemAt, which also handles the placeholder.
                    removeItemAt(position);
                }
                // Invoked with the size after all insertions or removals, placeholder included.
                booleanCallback.invoke(arrayList.size());
                break;
            default:
                // Other sections keep the row and only refresh its favourite flag; out-of-range
                // positions are ignored.
                if (position >= 0 && position < arrayList.size()) {
                    ((HomeItem) arrayList.get(position)).isFavourite = isFav;
                    notifyItemChanged(position);
                }
                break;
        }
    }

    /**
     * Replaces the contents and moves the placeholder to index 3, then redraws everything. Because
     * the insert index is taken after removal, a short list puts it at the end; for example, 3
     * entries with the ad at 0 become 2, so the ad goes to index 2.
     */
    public final void sortItems(List list) {
        ArrayList arrayList = this.items;
        arrayList.clear();
        arrayList.addAll(list);

        Iterator it = arrayList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Objects.equals(((HomeItem) it.next()).fileType, "AD_PLACEHOLDER")) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1 && i != 3) {
            HomeItem homeItem = (HomeItem) arrayList.remove(i);
            int inserAt = Math.min(3, arrayList.size());
            arrayList.add(inserAt, homeItem);
        }
        notifyDataSetChanged();
    }

    /**
     * Marks a row password-protected. It trusts the given position only when that row's path
     * matches filePath and otherwise searches by path, so a stale position still finds the right
     * row.
     */
    public final void markItemUpdated(int position, String filePath) {
        if (position >= 0 && position < this.items.size() &&
            Objects.equals(((HomeItem) this.items.get(position)).filePath, filePath)) {
            ((HomeItem) this.items.get(position)).isPassword = true;
            notifyItemChanged(position);

            Log.d("Adapter", "Updated " + FileUtils.getFileName(new File(filePath)) + " at pos=" + position);
        } else {
            int index = -1;

            // The fallback search stops at the first entry whose path matches.
            Iterator it = this.items.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) break;
                HomeItem obj = (HomeItem) it.next();
                if (Objects.equals(obj.filePath, filePath)) {
                    index = i;
                    break;
                }
                i++;
            }

            if (index != -1) {
                ((HomeItem) this.items.get(index)).isPassword = true;
                notifyItemChanged(index);

                Log.d("Adapter", "Fallback update " + FileUtils.getFileName(new File(filePath)) + " at pos=" + index);
            } else {
                // No row matches the path, so nothing changes and only a warning is logged.
                Log.w("Adapter", "Could not update " + filePath + " (not found in adapter)");
            }
        }
    }

    /**
     * Writes the flag as given, true or false, unlike markItemUpdated, then puts the placeholder
     * back at index 3 if it has moved.
     */
    public final void setItemFlag(int position, boolean isPasswordProtected) {
        if (position < 0 || position >= this.items.size()) {
            return;
        }
        ((HomeItem) this.items.get(position)).isPassword = isPasswordProtected;
        notifyItemChanged(position);
        repositionAdPlaceholder();
    }

    /**
     * Renames the row in place, then repositions the placeholder; out-of-range positions are
     * ignored.
     */
    public final void updateItemPaths(int position, String fileName, String filePath) {
        if (position < 0 || position >= this.items.size()) {
            return;
        }
        HomeItem homeItem = (HomeItem) this.items.get(position);
        homeItem.fileName = fileName;
        homeItem.filePath = filePath;
        notifyItemChanged(position);
        repositionAdPlaceholder();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows are told apart only by the fileType marker, so any entry carrying it is bound as an
        // ad slot.
        return Objects.equals(((HomeItem) this.items.get(position)).fileType, "AD_PLACEHOLDER") ? this.adViewType : 0;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        LoadState loadState;
        // Placeholder rows are bound from adState; all other rows are bound as file entries.
        if (getItemViewType(position) == this.adViewType) {
            ShimmerViewHolder shimmerViewHolder = (ShimmerViewHolder) holder;
            ArrayList arrayList = this.items;
            Activity activity = this.activity;
            // At three entries or fewer the ad row is never shown: each branch hides or empties
            // the slot, then adState is reset to NONE.
            if (arrayList.size() <= 3) {
                // Too few items to show an ad: hide the slot and reset the ad state
                int ordinal = this.adState.ordinal();
                // One ordinal only empties the content frame when it is visible and has children,
                // without changing visibility.
                if (ordinal == 1) {
                    shimmerViewHolder.shimmerLayout.setVisibility(8);
                    shimmerViewHolder.contentLayout.setVisibility(8);
                    loadState = LoadState.NONE;
                } else if (ordinal == 2) {
                    FrameLayout frameLayout = shimmerViewHolder.contentLayout;
                    if (frameLayout.getChildCount() != 0 && frameLayout.getVisibility() == 0) {
                        frameLayout.removeAllViews();
                    }
                    loadState = LoadState.NONE;
                } else if (ordinal != 3) {
                    shimmerViewHolder.shimmerLayout.setVisibility(8);
                    shimmerViewHolder.contentLayout.setVisibility(8);
                    loadState = LoadState.NONE;
                } else {
                    shimmerViewHolder.shimmerLayout.stopShimmer();
                    shimmerViewHolder.shimmerLayout.setVisibility(8);
                    shimmerViewHolder.contentLayout.setVisibility(8);
                    loadState = LoadState.NONE;
                }
                this.adState = loadState;
            } else {
                Log.d("adasdas", "onBindViewHolder adStatus = " + this.adState.name());
                // Each ordinal sets the shimmer and content visibility; a further ordinal removes
                // any ad view that is still shown.
                switch (this.adState.ordinal()) {
                    case 0:
                        shimmerViewHolder.shimmerLayout.setVisibility(8);
                        shimmerViewHolder.contentLayout.setVisibility(8);
                        break;
                    case 1:
                        shimmerViewHolder.shimmerLayout.setVisibility(0);
                        shimmerViewHolder.shimmerLayout.startShimmer();
                        break;
                    case 2:
                        // When no NativeAd is held, the slot is left as it was.
                        NativeAd nativeAd = this.nativeAd;
                        if (nativeAd != null) {
                            // Inflates a fresh ad view on every bind and replaces whatever the
                            // content frame held before.
                            View viewInflate = activity.getLayoutInflater().inflate(R.layout.ad_unified, (ViewGroup) null, false);
                            // i tracks the id looked up last, so the exception below names the
                            // first required view that was not found.
                            int i = R.id.ad_app_icon;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(viewInflate, R.id.ad_app_icon);
                            if (shapeableImageView != null) {
                                i = R.id.ad_body;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(viewInflate, R.id.ad_body);
                                if (appCompatTextView != null) {
                                    i = R.id.ad_call_to_action;
                                    MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(viewInflate, R.id.ad_call_to_action);
                                    if (materialButton != null) {
                                        i = R.id.ad_headline;
                                        TextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(viewInflate, R.id.ad_headline);
                                        if (appCompatTextView2 != null) {
                                            NativeAdView nativeAdView = (NativeAdView) viewInflate;
                                            nativeAdView.setHeadlineView(appCompatTextView2);
                                            nativeAdView.setBodyView(appCompatTextView);
                                            nativeAdView.setCallToActionView(materialButton);
                                            nativeAdView.setIconView(shapeableImageView);
                                            appCompatTextView2.setText(nativeAd.getHeadline());

                                            // Body, call-to-action and icon are optional parts of
                                            // a native ad, so each is hidden when the ad lacks it.
                                            if (nativeAd.getBody() == null) {
                                                appCompatTextView.setVisibility(8);
                                            } else {
                                                appCompatTextView.setVisibility(0);
                                                appCompatTextView.setText(nativeAd.getBody());
                                            }

                                            if (nativeAd.getCallToAction() == null) {
                                                materialButton.setVisibility(8);
                                            } else {
                                                materialButton.setVisibility(0);
                                                materialButton.setText(nativeAd.getCallToAction());
                                            }

                                            if (nativeAd.getIcon() == null) {
                                                shapeableImageView.setVisibility(8);
                                            } else {
                                                NativeAd.Image icon = nativeAd.getIcon();
                                                shapeableImageView.setImageDrawable(icon != null ? icon.getDrawable() : null);
                                                shapeableImageView.setVisibility(0);
                                            }

                                            // Registers the ad with the view only after its asset
                                            // views are assigned and filled.
                                            nativeAdView.setNativeAd(nativeAd);
                                            // Old children are removed first so the frame never
                                            // holds two ad views.
                                            shimmerViewHolder.contentLayout.removeAllViews();
                                            shimmerViewHolder.contentLayout.addView(nativeAdView);
                                            shimmerViewHolder.shimmerLayout.stopShimmer();
                                            shimmerViewHolder.shimmerLayout.setVisibility(8);
                                            shimmerViewHolder.contentLayout.setVisibility(0);
                                            break;
                                        }
                                    }
                                }
                            }
                            // Reached only when one of the four required views is missing from the
                            // ad layout.
                            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                        }
                        break;
                    case 3:
                        shimmerViewHolder.shimmerLayout.stopShimmer();
                        shimmerViewHolder.shimmerLayout.setVisibility(8);
                        shimmerViewHolder.contentLayout.setVisibility(8);
                        break;
                    case 4:
                        FrameLayout frameLayout = shimmerViewHolder.contentLayout;
                        if (frameLayout.getChildCount() != 0 && frameLayout.getVisibility() == 0) {
                            frameLayout.removeAllViews();
                        }
                        shimmerViewHolder.shimmerLayout.setVisibility(8);
                        frameLayout.setVisibility(8);
                        break;
                }
            }
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            ArrayList arrayList2 = this.items;
            Object obj = arrayList2.get(position);
            HomeItem homeItem = (HomeItem) obj;
            String filePath = homeItem.filePath;
            // Rows without a path are left with whatever their recycled holder last showed.
            if (filePath == null) {
                return;
            }
            File file = new File(filePath);
            CharSequence string;
            // Example: the query "Rep" on "Annual_Report.pdf" lowercases both sides, matches at
            // index 7, and highlights indexes 7 to 10.
            if (this.searchQuery.length() > 0) {
                // Highlight the first match of the search query in the file name
                String fileName = FileUtils.getFileName(file);
                string = fileName;
                String strLowerCase = fileName.toLowerCase(Locale.US);
                String strLowerCase2 = this.searchQuery.toLowerCase(Locale.US);
                // Only the first match is highlighted; with no match the plain name is shown.
                int matchIndex = StringUtils.indexOf(6, strLowerCase, strLowerCase2, false);
                if (matchIndex != -1) {
                    SpannableString spannableString = new SpannableString(string);
                    spannableString.setSpan(new BackgroundColorSpan(this.activity.getColor(R.color.highlight_color)), matchIndex, this.searchQuery.length() + matchIndex, 33);
                    string = spannableString;
                }
            } else {
                string = FileUtils.getFileName(file);
            }
            itemViewHolder.titleView.setText(string);
            AppCompatTextView appCompatTextView3 = itemViewHolder.subtitleView;
            Number fileSize = homeItem.fileSize;
            appCompatTextView3.setText(fileSize != null ? AppUtils.formatFileSize(fileSize.doubleValue()) : null);
            AppCompatTextView appCompatTextView4 = itemViewHolder.dateView;
            Number modTime = homeItem.modTime;
            appCompatTextView4.setText(modTime != null ? AppUtils.formatDate(modTime.longValue()) : null);

            AppCompatImageView shapeableImageView2 = itemViewHolder.menuView;
            int i3;
            // The lock icon takes priority over the file-type icon for protected files.
            if (homeItem.isPassword) {
                i3 = R.drawable.ic_lock_svg;
            } else {
                // fileType must name a FileType constant, or valueOf throws. Ordinals 0 to 3 map
                // to the pdf, docs, excel and ppt drawables, and any other ordinal gets the menu
                // drawable.
                int ordinal = FileType.valueOf(homeItem.fileType).ordinal();
                i3 = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? R.drawable.ic_item_menu : R.drawable.ic_ppt : R.drawable.ic_excel :
                        R.drawable.ic_docs :
                        R.drawable.ic_pdf;
            }
            shapeableImageView2.setImageResource(i3);

            AppCompatImageView shapeableImageView4 = itemViewHolder.iconView;
            // The favourite marker is shown only for favourites, using VISIBLE (0) or GONE (8).
            shapeableImageView4.setVisibility(homeItem.isFavourite ? 0 : 8);
            Drawable checkboxDrawable = this.activity.getDrawable(R.drawable.selector_checkbox);
            AppCompatCheckBox appCompatCheckBox = itemViewHolder.checkBox;
            appCompatCheckBox.setButtonDrawable(checkboxDrawable);
            // Checkbox and action view are mutually exclusive: the checkbox appears only in
            // selection mode and the action view only outside it.
            appCompatCheckBox.setVisibility(this.selectionMode ? 0 : 8);
            appCompatCheckBox.setChecked(homeItem.selected);

            View actionView = itemViewHolder.actionView;
            actionView.setVisibility(!this.selectionMode ? 0 : 8);
            // Listeners are recreated on every bind so they capture the HomeItem currently shown
            // by this recycled holder.
            actionView.setOnClickListener(new ItemClickListener(holder, this, homeItem, 0));
            itemViewHolder.rootLayout.setOnClickListener(new ItemClickListener(holder, this, homeItem, 1));

            // Long-press selection is offered only when the host activity is a HomeScreen.
            if (activity instanceof HomeScreen) {
                itemViewHolder.rootLayout.setOnLongClickListener(new SelectionLongClickListener(this, holder, homeItem));
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Placeholder rows get a shimmer layout and an empty content frame that binding fills with
        // the ad.
        if (viewType == this.adViewType) {
            View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.resumee_ad_view_placeholder, parent, false);
            ShimmerViewHolder shimmerViewHolder = new ShimmerViewHolder(viewInflate);
            View shimmerView = viewInflate.findViewById(R.id.shimmer_layout);
            shimmerViewHolder.shimmerLayout = (ShimmerFrameLayout) shimmerView;
            View contentView = viewInflate.findViewById(R.id.content_layout);
            shimmerViewHolder.contentLayout = (FrameLayout) contentView;
            return shimmerViewHolder;
        }
        // Every other view type gets the document row layout.
        View viewInflate2 = LayoutInflater.from(this.activity).inflate(R.layout.item_doc_layout, parent, false);
        return new ItemViewHolder(viewInflate2);
    }

    /**
     * Marks the ad as failed and removes the placeholder row, if present, through
     * updateAdSlot(true).
     */
    public final void onAdFailed() {
        Log.d("adasdas", "Ad loading failed");
        this.adState = LoadState.FAILED;
        updateAdSlot(true);
    }

    /**
     * Returns early when already loading. Otherwise it shows the shimmer if the slot is safe or
     * the list has more than three entries; if not, it marks the ad failed and drops the
     * placeholder.
     */
    public final void onAdLoadStarted(boolean isSafeSlot) {
        if (this.adState == LoadState.LOADING) return;
        Log.d("adasdas", "Ad loading started");
        if (isSafeSlot) {
            this.adState = LoadState.LOADING;
            updateAdSlot(false);
        } else if (this.items.size() <= 3) {
            this.adState = LoadState.FAILED;
            updateAdSlot(true);
        } else {
            this.adState = LoadState.LOADING;
            updateAdSlot(false);
        }
    }

    /**
     * Returns early when already loaded. The ad is kept and shown only if the slot is safe or the
     * list has more than three entries; otherwise it is discarded, the state becomes FAILED and
     * the placeholder is dropped.
     */
    public final void onAdLoaded(NativeAd nativeAd, boolean isSafeSlot) {
        if (this.adState == LoadState.LOADED) return;
        Log.d("adasdas", "Ad loading success");
        if (isSafeSlot) {
            this.nativeAd = nativeAd;
            this.adState = LoadState.LOADED;
            updateAdSlot(false);
        } else if (this.items.size() <= 3) {
            this.adState = LoadState.FAILED;
            updateAdSlot(true);
        } else {
            this.nativeAd = nativeAd;
            this.adState = LoadState.LOADED;
            updateAdSlot(false);
        }
    }

    /**
     * Empties the list and redraws.
     */
    public final void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * Like requestDeleteSelected but without the path check: any selected entry is passed to the
     * listener as a fresh copy.
     */
    public final void requestShareSelected() {
        Iterable iterable = this.items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((HomeItem) obj).selected) {
                arrayList.add(obj);
            }
        }
        if (!arrayList.isEmpty()) {
            ListCallback listCallback = this.listener;
            if (listCallback != null) {
                listCallback.onShareRequested(new ArrayList(arrayList));
                return;
            }
            return;
        }
        Toast.makeText(this.activity, this.activity.getString(R.string.not_selected_anything), 0).show();
    }

    /**
     * Drops the held ad before removing the placeholder, so later binds cannot show it.
     */
    public final void onAdDestroyed() {
        Log.d("adasdas", "Ad destroy");
        this.adState = LoadState.DESTROYED;
        this.nativeAd = null;
        updateAdSlot(true);
    }

    // Moves the ad placeholder to index 3, or to the end of a shorter list
    public final void repositionAdPlaceholder() {
        ArrayList arrayList = this.items;
        Iterator it = arrayList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Objects.equals(((HomeItem) it.next()).fileType, "AD_PLACEHOLDER")) {
                break;
            } else {
                i++;
            }
        }
        // Nothing moves when there is no placeholder or it is already at index 3.
        if (i == -1 || i == 3) {
            return;
        }
        HomeItem homeItem = (HomeItem) arrayList.remove(i);
        // Example: in 3 entries with the ad at 0, removal leaves 2, so the ad goes to index 2; in
        // 6 entries with the ad at 5, it goes to 3.
        int i2 = Math.min(3, arrayList.size());
        arrayList.add(i2, homeItem);
        notifyItemMoved(i, i2);
    }

    /**
     * For every list size this returns true exactly when a placeholder exists somewhere in the
     * list, and false for an empty list or one without a placeholder.
     */
    public final boolean isAdPlaceholderInSafeSlot() {
        ArrayList arrayList = this.items;
        if (arrayList.size() <= 3) {
            Iterator it = arrayList.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (Objects.equals(((HomeItem) it.next()).fileType, "AD_PLACEHOLDER")) {
                    break;
                } else {
                    i++;
                }
            }
            if (i == -1 || i >= arrayList.size()) {
                return false;
            }
        } else if (!Objects.equals(((HomeItem) arrayList.get(3)).fileType, "AD_PLACEHOLDER")) {
            // Index 3 is not the placeholder, so the whole list is searched for it.
            Iterator it2 = arrayList.iterator();
            int i2 = 0;
            while (true) {
                if (!it2.hasNext()) {
                    i2 = -1;
                    break;
                } else if (Objects.equals(((HomeItem) it2.next()).fileType, "AD_PLACEHOLDER")) {
                    break;
                } else {
                    i2++;
                }
            }
            if (i2 == -1 || i2 >= arrayList.size()) {
                return false;
            }
        }
        // Reached when the placeholder is at index 3 or was found elsewhere.
        return true;
    }

    /**
     * Acts on the placeholder wherever it is found, checking index 3 first in lists longer than
     * three. With isFailed true it removes the row; otherwise it only rebinds it so
     * onBindViewHolder picks up the new adState. It returns quietly when no placeholder exists.
     */
    public final void updateAdSlot(boolean isFailed) {
        int i;
        ArrayList arrayList = this.items;

        // Short lists may hold the placeholder at any index, so it is searched for.
        if (arrayList.size() <= 3) {
            Iterator it = arrayList.iterator();
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                } else if (Objects.equals(((HomeItem) it.next()).fileType, "AD_PLACEHOLDER")) {
                    break;
                } else {
                    i2++;
                }
            }
            if (i2 == -1 || i2 >= arrayList.size()) {
                return;
            }
            if (isFailed) {
                arrayList.remove(i2);
                notifyItemRemoved(i2);
                return;
            } else {
                notifyItemChanged(i2);
                return;
            }
        }
        // In longer lists the placeholder is normally at index 3; if it is not, the whole list is
        // searched.
        if (!Objects.equals(((HomeItem) arrayList.get(3)).fileType, "AD_PLACEHOLDER")) {
            Iterator it2 = arrayList.iterator();
            int i3 = 0;
            while (true) {
                if (!it2.hasNext()) {
                    i = -1;
                    break;
                } else if (Objects.equals(((HomeItem) it2.next()).fileType, "AD_PLACEHOLDER")) {
                    i = i3;
                    break;
                } else {
                    i3++;
                }
            }
            if (i == -1 || i >= arrayList.size()) {
                return;
            }
            if (isFailed) {
                arrayList.remove(i);
                notifyItemRemoved(i);
                return;
            } else {
                notifyItemChanged(i);
                return;
            }
        }
        // The placeholder is at index 3 here, so it is removed or rebound there.
        if (isFailed) {
            arrayList.remove(3);
            notifyItemRemoved(3);
        } else {
            notifyItemChanged(3);
        }
    }

    // removeItemAndGetSize and updateItemPaths under the names DispatchRunnable calls them by
    public final int removeItem(int position) {
        return removeItemAndGetSize(position);
    }

    public final void updateItem(int position, String fileName, String filePath) {
        updateItemPaths(position, fileName, filePath);
    }

    // sortItems under the name DeferredViewerAction calls it by
    public final void submitList(List list) {
        sortItems(list);
    }
}
