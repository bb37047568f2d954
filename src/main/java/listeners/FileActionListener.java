package listeners;

import app.model.FavouriteState;
import app.model.HomeItem;

/**
 * The actions of a file's menu (FileMenuSheet), reported to the list that opened it.
 * <p>
 * Each action has two names: the one the sheet calls (onDelete, onDetails, ...) and the one the home tabs
 * implement (onItemDelete, onItemRemove, ...). Each defaults to the other, so an implementer overrides one name
 * of every pair.
 */
public interface FileActionListener {

    default void onDelete(HomeItem item, int position) {
        onItemDelete(item, position);
    }

    default void onItemDelete(HomeItem item, int position) {
        onDelete(item, position);
    }

    /** Name, location, size and date of the file. */
    default void onDetails(HomeItem item, int position) {
        onItemRemove(item, position);
    }

    default void onItemRemove(HomeItem item, int position) {
        onDetails(item, position);
    }

    /** FAVOURITE to star the file, UN_FAVOURITE to unstar it. */
    default void onFavouriteChanged(HomeItem item, int position, FavouriteState state) {
        onItemMenuAction(item, position, state);
    }

    default void onItemMenuAction(HomeItem item, int position, FavouriteState state) {
        onFavouriteChanged(item, position, state);
    }

    default void onRemoveRecent(HomeItem item, int position) {
        onItemShare(item, position);
    }

    default void onItemShare(HomeItem item, int position) {
        onRemoveRecent(item, position);
    }

    default void onRename(HomeItem item, int position) {
        onItemOpenFolder(item, position);
    }

    default void onItemOpenFolder(HomeItem item, int position) {
        onRename(item, position);
    }

    /** Lock the PDF with a password, or unlock it. */
    default void onSetRemovePassword(HomeItem item, int position) {
        onItemFavouriteToggle(item, position);
    }

    default void onItemFavouriteToggle(HomeItem item, int position) {
        onSetRemovePassword(item, position);
    }

    default void onShare(String path) {
        onFilterChanged(path);
    }

    default void onFilterChanged(String path) {
        onShare(path);
    }

    default void onSheetDismissed() {
        releaseClickLock();
    }

    default void releaseClickLock() {
        onSheetDismissed();
    }
}
