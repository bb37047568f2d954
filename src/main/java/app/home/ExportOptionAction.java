package app.home;

import java.util.ArrayList;

import actions.DialogCallback;
import app.ads.DialogManager;
import app.documents.DocumentListViewModel;
import fragments.ViewBindingFragment;
import functions.BooleanCallback;
import app.model.FileFilter;

public final class ExportOptionAction extends DialogCallback {
    public final int mode;
    public final ViewBindingFragment target;
    public final ArrayList items;

    public ExportOptionAction(ViewBindingFragment target, ArrayList items, int mode) {
        this.mode = mode;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void onSelected(BooleanCallback callback) {
        switch (mode) {
            case 0: {
                ListFragment target = (ListFragment) this.target;
                DialogManager.showLoadingDialog(target.getDialogHost(), false, true, false, 5);
                DocumentListViewModel viewModel = target.getViewModel();
                FileFilter format = FileFilter.ALL;
                viewModel.applyDocuments(this.items, format);
                return;
            }
            case 1: {
                ExcelListFragment target = (ExcelListFragment) this.target;
                DialogManager.showLoadingDialog(target.getItemActions(), false, true, false, 5);
                DocumentListViewModel viewModel = target.getViewModel();
                FileFilter format = FileFilter.EXCEL;
                viewModel.applyDocuments(this.items, format);
                return;
            }
            case 2: {
                HomeFileListFragment target = (HomeFileListFragment) this.target;
                DialogManager.showLoadingDialog(target.listViewModel(), false, true, false, 5);
                DocumentListViewModel viewModel = target.fileDataViewModel();
                FileFilter format = FileFilter.PDF;
                viewModel.applyDocuments(this.items, format);
                return;
            }
            case 3: {
                PptListFragment target = (PptListFragment) this.target;
                DialogManager.showLoadingDialog(target.getItemActions(), false, true, false, 5);
                DocumentListViewModel viewModel = target.getViewModel();
                FileFilter format = FileFilter.PPT;
                viewModel.applyDocuments(this.items, format);
                return;
            }
            default: {
                WordListFragment target = (WordListFragment) this.target;
                DialogManager.showLoadingDialog(target.getFileActions(), false, true, false, 5);
                DocumentListViewModel viewModel = target.getViewModel();
                FileFilter format = FileFilter.WORD;
                viewModel.applyDocuments(this.items, format);
                return;
            }
        }
    }
}
