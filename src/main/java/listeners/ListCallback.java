package listeners;

import app.model.HomeItem;

import java.util.ArrayList;

/** The file list's reports (listener.ListCallback) under the names FileSelectionScreen implements. */
public interface ListCallback extends listener.ListCallback {
    void onItemClick(HomeItem item, int position);

    void onItemLongClick(HomeItem item, int position);

    void onListLoaded(ArrayList files);

    void onSelectionChanged(ArrayList files);

    void onTitleChanged(String title);

    void onDismiss();

    void onEmpty();

    void onLoadFinished();

    void onLoadStarted();

    void onRefresh();

    @Override
    void onSelectionCleared();

    @Override
    default void onItemTap(HomeItem item, int position) {
        onItemClick(item, position);
    }

    @Override
    default void onItemLongPress(HomeItem item, int position) {
        onItemLongClick(item, position);
    }

    @Override
    default void onScrollEnd() {
        onLoadStarted();
    }

    @Override
    default void onBackPressed() {
        onSelectionCleared();
    }

    @Override
    default void onDeselectAll() {
        onEmpty();
    }

    @Override
    default void onSelectAll() {
        onLoadFinished();
    }

    @Override
    default void onOpenSearch() {
        onRefresh();
    }

    @Override
    default void onRefreshDone() {
        onDismiss();
    }

    @Override
    default void setTitle(String title) {
        onTitleChanged(title);
    }

    @Override
    default void onItemsChanged(ArrayList<HomeItem> items) {
        onListLoaded(items);
    }

    @Override
    default void submitItems(ArrayList<HomeItem> items) {
        onSelectionChanged(items);
    }
}
