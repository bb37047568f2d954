package listener;

import app.model.HomeItem;

import java.util.ArrayList;

/**
 * What a file list (FileListAdapter) reports to the screen or tab that shows it: taps, the item menu, the
 * selection mode and its select-all and share states, the selection title, and the selected files to delete
 * or share.
 * <p>
 * Each report has two names: the one the adapter calls (onItemMenu, showSelectAll, ...) and the one the home
 * tabs implement (onItemLongPress, onDeselectAll, ...). Each defaults to the other, so an implementer overrides
 * one name of every pair.
 */
public interface ListCallback {

    /** A tap on an item outside the selection mode. */
    void onItemTap(HomeItem item, int position);

    /** The item's menu button. */
    default void onItemMenu(HomeItem item, int position) {
        onItemLongPress(item, position);
    }

    default void onItemLongPress(HomeItem item, int position) {
        onItemMenu(item, position);
    }

    /** A long press started the selection mode. */
    default void onSelectionModeEntered() {
        onScrollEnd();
    }

    default void onScrollEnd() {
        onSelectionModeEntered();
    }

    /** The selection was cleared and the selection mode left. */
    default void onSelectionCleared() {
        onBackPressed();
    }

    default void onBackPressed() {
        onSelectionCleared();
    }

    /** Not every item is selected: the select-all box shows unchecked. */
    default void showSelectAll() {
        onDeselectAll();
    }

    default void onDeselectAll() {
        showSelectAll();
    }

    /** Every item is selected: the select-all box shows checked. */
    default void hideSelectAll() {
        onSelectAll();
    }

    default void onSelectAll() {
        hideSelectAll();
    }

    /** The only item of the list was selected: all are. */
    default void onFirstItemSelected() {
        hideSelectAll();
    }

    /** Items are selected: the selection's actions show. */
    default void showShare() {
        onOpenSearch();
    }

    default void onOpenSearch() {
        showShare();
    }

    /** Nothing is selected: the selection's actions hide. */
    default void hideShare() {
        onRefreshDone();
    }

    default void onRefreshDone() {
        hideShare();
    }

    /** The title of the selection mode, e.g. "3 selected". */
    default void setToolbarTitle(String title) {
        setTitle(title);
    }

    default void setTitle(String title) {
        setToolbarTitle(title);
    }

    default void updateTitle(String title) {
        setToolbarTitle(title);
    }

    /** The selected items, to delete. */
    default void onDeleteRequested(ArrayList<HomeItem> items) {
        onItemsChanged(items);
    }

    default void onItemsChanged(ArrayList<HomeItem> items) {
        onDeleteRequested(items);
    }

    /** The selected items, to share. */
    default void onShareRequested(ArrayList<HomeItem> items) {
        submitItems(items);
    }

    default void submitItems(ArrayList<HomeItem> items) {
        onShareRequested(items);
    }
}
