package app.files.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.HomeItem;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

import listener.ListCallback;

/**
 * A click on a file row of FileListAdapter. Kind 0: the row's menu button opens the file's menu.
 * Kind 1: the row opens the file, or in the selection mode selects or unselects it.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final FileListAdapter adapter;
    public final HomeItem item;
    public final int kind;

    public ItemClickListener(RecyclerView.ViewHolder holder, FileListAdapter adapter, HomeItem item, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = this.holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        FileListAdapter adapter = this.adapter;
        ListCallback listener = adapter.listener;
        if (this.kind == 0) {
            if (listener != null) {
                listener.onItemMenu(this.item, position);
            }
            return;
        }
        if (!adapter.selectionMode) {
            if (listener != null) {
                listener.onItemTap(this.item, position);
            }
            return;
        }
        this.item.selected = !this.item.selected;
        adapter.selectedCount += this.item.selected ? 1 : -1;
        adapter.notifyItemChanged(position);
        int size = adapter.items.size();
        int selectable = adapter.isAdPlaceholderInSafeSlot() ? size - 1 : size;
        if (listener != null) {
            if (adapter.selectedCount == selectable) {
                listener.hideSelectAll();
            } else {
                listener.showSelectAll();
            }
            if (adapter.selectedCount == 0) {
                listener.hideShare();
            } else {
                listener.showShare();
            }
            listener.setToolbarTitle(adapter.selectedCount + " " + adapter.activity.getString(R.string.selected));
        }
    }
}
