package app.files.adapter;

import android.app.AlertDialog;
import android.view.View;

import app.ads.DismissDialogCallback;
import app.dialogs.DialogCallback;
import app.viewer.tasks.DialogArgs;
import app.viewer.tasks.PdfViewerInitTask;
import androidx.lifecycle.LifecycleOwnerKt;
import coroutines.Launcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Click listener shared by several views; mode tells which one it serves and what first and second are.
 * Mode 4: the "yes" button of DialogManager's selection-count dialog (first: the dialog, second: its DialogCallback).
 * Modes 0/1: the PDF/office thumbnail adapters (first: the adapter, second: the holder); 2: the PDF viewer's save
 * dialog, discard (first: the dialog, second: its DialogArgs).
 */
public final class ItemClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;

    public ItemClickListener2(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 4: {
                AlertDialog dialog = (AlertDialog) this.first;
                dialog.dismiss();
                ((DialogCallback) this.second).load(new DismissDialogCallback(dialog, 2));
                return;
            }
            case 1: {
                // a page thumbnail of the office viewer: select it and show its page
                OfficeThumbAdapter adapter = (OfficeThumbAdapter) this.first;
                int position = ((OfficeThumbViewHolder) this.second).getAdapterPosition();
                if (position != -1) {
                    adapter.selectItem(position, true);
                }
                return;
            }
            case 0: {
                // a page thumbnail of the PDF viewer: select it and show its page
                PdfThumbAdapter adapter = (PdfThumbAdapter) this.first;
                int position = ((PdfThumbViewHolder) this.second).getAdapterPosition();
                if (position != -1) {
                    adapter.selectItem(position, true);
                }
                return;
            }
            case 2: {
                // the PDF viewer's save dialog, "discard": the document is opened again without the new annotations
                AlertDialog dialog = (AlertDialog) this.first;
                DialogArgs args = (DialogArgs) this.second;
                dialog.dismiss();
                Launcher.launch(LifecycleOwnerKt.getLifecycleScope(args.screen), Dispatchers.getMain(),
                        new PdfViewerInitTask(args.screen, null), 2);
                return;
            }
            default:
                return;
        }
    }
}
