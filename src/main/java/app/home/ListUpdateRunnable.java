package app.home;

/** The PPT tab's row updates after a viewer's result: kind 0 takes the row out (empty view when none is left), else moves it to the top. */
public final class ListUpdateRunnable implements Runnable {
    public final HomeFragment fragment;
    public final int position;
    public final int kind;

    public ListUpdateRunnable(HomeFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            fragment.getHomeAdapter().moveItemToTop(position);
            return;
        }
        fragment.getHomeAdapter().removeItemAt(position);
        if (fragment.getHomeAdapter().items.size() == 0) {
            fragment.showEmptyState();
        } else {
            fragment.hideEmptyState();
        }
    }
}
