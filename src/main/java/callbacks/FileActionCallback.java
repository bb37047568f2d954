package callbacks;

import app.model.FavouriteState;
import app.model.HomeItem;

/**
 * The file menu's actions (listeners.FileActionListener) bound to the SearchScreen methods that carry them out:
 * delete asks for confirmation (onItemBookmark), rename opens the name dialog (onItemDelete), set/remove password
 * opens the password dialog (onItemClick), the star sets or clears the favourite (onItemMenuAction), share sends
 * the file (onFileSelected); details (onItemInfo), remove from recent (onItemSelected) and the sheet's dismissal
 * (onDataSetChanged) are the screen's other methods.
 */
public interface FileActionCallback extends listeners.FileActionListener {
    void onItemBookmark(HomeItem item, int position);

    void onItemDelete(HomeItem item, int position);

    void onItemClick(HomeItem item, int position);

    void onItemMenuAction(HomeItem item, int position, FavouriteState state);

    void onFileSelected(String path);

    void onItemInfo(HomeItem item, int position);

    void onItemSelected(HomeItem item, int position);

    void onDataSetChanged();

    @Override
    default void onDelete(HomeItem item, int position) {
        onItemBookmark(item, position);
    }

    @Override
    default void onRename(HomeItem item, int position) {
        onItemDelete(item, position);
    }

    @Override
    default void onSetRemovePassword(HomeItem item, int position) {
        onItemClick(item, position);
    }

    @Override
    default void onFavouriteChanged(HomeItem item, int position, FavouriteState state) {
        onItemMenuAction(item, position, state);
    }

    @Override
    default void onShare(String path) {
        onFileSelected(path);
    }

    @Override
    default void onDetails(HomeItem item, int position) {
        onItemInfo(item, position);
    }

    @Override
    default void onRemoveRecent(HomeItem item, int position) {
        onItemSelected(item, position);
    }

    @Override
    default void onSheetDismissed() {
        onDataSetChanged();
    }
}
