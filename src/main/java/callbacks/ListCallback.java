package callbacks;

import java.util.ArrayList;

import app.model.HomeItem;

/**
 * A file list's reports (listener.ListCallback) under the names SearchScreen implements them by: a tap returns
 * the file to Home, the menu button opens the file menu; the selection mode is not used there.
 */
public interface ListCallback extends listener.ListCallback {
    void returnPathResult(HomeItem item, int position);

    void openDetailDialog(HomeItem item, int position);

    void onEmptyState();

    void onLoadFinished();

    void onLoadStarted();

    void onRefreshRequested();

    void onSearchReset();

    void onTitleChanged(String title);

    void onItemsLoaded(ArrayList list);

    void onResultsUpdated(ArrayList list);

    @Override
    default void onItemTap(HomeItem item, int position) {
        returnPathResult(item, position);
    }

    @Override
    default void onItemMenu(HomeItem item, int position) {
        openDetailDialog(item, position);
    }

    @Override
    default void onSelectionModeEntered() {
        onEmptyState();
    }

    @Override
    default void showSelectAll() {
        onLoadFinished();
    }

    @Override
    default void hideSelectAll() {
        onLoadStarted();
    }

    @Override
    default void showShare() {
        onRefreshRequested();
    }

    @Override
    default void hideShare() {
        onSearchReset();
    }

    @Override
    default void setToolbarTitle(String title) {
        onTitleChanged(title);
    }

    @Override
    default void onDeleteRequested(ArrayList<HomeItem> items) {
        onItemsLoaded(items);
    }

    @Override
    default void onShareRequested(ArrayList<HomeItem> items) {
        onResultsUpdated(items);
    }
}
