/*
 * A long press on a file row turns on multi-select mode. The listener tells the adapter's
 * listener, marks the pressed item as the only selected item, sets the title to the count and
 * redraws the list. It reads and writes the adapter's shared fields selectionMode, selectedCount
 * and items directly.
 */
package app.files.adapter;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.view.View;

import app.model.HomeItem;
import recycler.BaseViewHolder;
import listener.ListCallback;

public final class SelectionLongClickListener implements View.OnLongClickListener {
    public final FileListAdapter adapter;
    public final BaseViewHolder holder;
    public final HomeItem item;

    public SelectionLongClickListener(FileListAdapter selectionAdapter, BaseViewHolder baseViewHolder, HomeItem homeItem) {
        this.adapter = selectionAdapter;
        this.holder = baseViewHolder;
        this.item = homeItem;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View ignoredView) {
        FileListAdapter adapter = this.adapter;
        // The holder must be an ItemViewHolder, or this cast throws.
        int position = ((ItemViewHolder) this.holder).getPosition();
        // Long presses on ad rows, or while selection mode is already on, change nothing, yet the
        // method still returns true and consumes them.
        if (adapter.getItemViewType(position) != adapter.adViewType && !adapter.selectionMode) {
            ListCallback listenerCallback = adapter.listener;
            if (listenerCallback != null) {
                listenerCallback.onSelectionModeEntered();
            }
            adapter.selectionMode = true;
            this.item.selected = true;
            adapter.selectedCount = 1;
            int selectedCount = adapter.selectedCount;
            int size = adapter.items.size();
            // This is true only when the list holds exactly one item: a size of 1 fires the
            // callback, and a size of 5 does not.
            if (selectedCount == 1 && selectedCount == size) {
                ListCallback listenerCallback2 = adapter.listener;
                if (listenerCallback2 != null) {
                    listenerCallback2.onFirstItemSelected();
                }
            }
            int i = R.string.selected;
            ListCallback listenerCallback3 = adapter.listener;
            if (listenerCallback3 != null) {
                listenerCallback3.updateTitle(adapter.selectedCount + " " + adapter.activity.getString(i));
            }
            // Redraws every row so that all of them show selection mode, not only the pressed one.
            adapter.notifyDataSetChanged();
        }
        return true;
    }
}
