/*
 * Shows a loading dialog on a host taken from the target fragment, then passes the held item list
 * to that fragment's DocumentListViewModel with a FileFilter chosen by mode. Mode 0 pairs a
 * ListFragment with ALL, 1 a HomeFragment2 with EXCEL, 2 a HomeFileListFragment with PDF, 3 a
 * HomeFragment with PPT, and any other value a HomeFragment3 with WORD.
 */
package app.home;

import java.util.ArrayList;

import app.dialogs.DialogCallback;
import app.ads.DialogManager;
import app.documents.DocumentListViewModel;
import fragments.ViewBindingFragment;
import kotlin.jvm.functions.Function1;
import app.model.FileFilter;

public final class ExportOptionAction extends DialogCallback {
    public final int mode;
    public final ViewBindingFragment target;
    /**
     * Passed unchanged to applyDocuments in every mode.
     */
    public final ArrayList items;

    public ExportOptionAction(ViewBindingFragment target, ArrayList items, int mode) {
        this.mode = mode;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void load(Function1 callback) {
        switch (mode) {
            case 0: {
                // The cast must match the mode; a target of another type throws ClassCastException
                // before any dialog is requested.
                ListFragment target = (ListFragment) this.target;
                // The loading dialog is requested before applyDocuments is called; each mode draws
                // the dialog host from a different getter on its fragment.
                DialogManager.showLoadingDialog(target.getDialogHost(), false, true, false, 5);
                DocumentListViewModel viewModel = target.getViewModel();
                FileFilter format = FileFilter.ALL;
                viewModel.applyDocuments(this.items, format);
                return;
            }
            case 1: {
                HomeFragment2 target = (HomeFragment2) this.target;
                DialogManager.showLoadingDialog(target.getItemActions(), false, true, false, 5);
                DocumentListViewModel viewModel = target.getViewModel();
                FileFilter format = FileFilter.EXCEL;
                viewModel.applyDocuments(this.items, format);
                return;
            }
            case 2: {
                HomeFileListFragment target = (HomeFileListFragment) this.target;
                DialogManager.showLoadingDialog(target.listViewModel(), false, true, false, 5);
                DocumentListViewModel viewModel = target.getViewModel();
                FileFilter format = FileFilter.PDF;
                viewModel.applyDocuments(this.items, format);
                return;
            }
            case 3: {
                HomeFragment target = (HomeFragment) this.target;
                DialogManager.showLoadingDialog(target.getItemManager(), false, true, false, 5);
                DocumentListViewModel viewModel = target.getViewModel();
                FileFilter format = FileFilter.PPT;
                viewModel.applyDocuments(this.items, format);
                return;
            }
            // Any mode outside 0 to 3, such as 7, lands here and requires a HomeFragment3.
            default: {
                HomeFragment3 target = (HomeFragment3) this.target;
                DialogManager.showLoadingDialog(target.getFileActions(), false, true, false, 5);
                DocumentListViewModel viewModel = target.getViewModel();
                FileFilter format = FileFilter.WORD;
                viewModel.applyDocuments(this.items, format);
                return;
            }
        }
    }
}
