package app.util;

import app.convert.SortSheetFragment;

/**
 * Work posted to a view once it is laid out; kind tells which. 23: the sort sheet shows the stored sort type and
 * order as its checked options.
 */
public final class PostedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PostedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23: {
                SortSheetFragment sheet = (SortSheetFragment) this.target;
                if (sheet.binding == null) {
                    return;
                }
                sheet.setSortType(sheet.sortType);
                sheet.setSortOrder(sheet.sortOrder);
                return;
            }
            default:
                return;
        }
    }
}
