/*
 * One click listener shared by three dialogs. The constructor used sets the mode, and the
 * Object-typed fields carry a different meaning in each mode. Mode 0 drives a three-choice option
 * dialog for the convert sheet: row clicks store an index from 0 to 2 and refresh the radio row.
 * The apply button then dismisses the dialog and writes the matching enum value and label to the
 * ConvertSheetFragment for the option being edited. Mode 1 checks a typed name and passes it to a
 * PdfPasswordCallback's rename. Mode 2 checks a new document name against the current one and
 * calls renameDocument.
 */
package app.ads;

import app.callbacks.ExitDialogListener;
import app.convert.ConvertSheetFragment;
import app.encoding.PdfDialogHost;
import app.viewer.tasks.PdfPasswordCallback;
import databinding.ConvertSheetBinding;
import app.model.CompressionLevel;
import app.model.MarginSize;
import app.model.Orientation;
import app.model.PageSize2;
import app.model.PdfOption;
import app.dialogs.DialogCallback;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

public final class DialogActionListener implements View.OnClickListener {
    public final AlertDialog dialog;

    /**
     * In mode 0 this is the y7.o_2 whose field a holds the selected index. In mode 1 it is the
     * ProgressBar. In mode 2 it is the current name String that new input is compared with.
     */
    public final Object extra;

    /**
     * Mode 0 uses an ExitDialogListener whose target must be the ConvertSheetFragment. Mode 1 uses
     * a PdfPasswordCallback and mode 2 a DialogCallback.
     */
    public final PdfDialogHost owner;

    /**
     * Holds the DialogManager in modes 0 and 1, and the submit button in mode 2.
     */
    public final Object state;

    /**
     * Holds the RadioButton array in mode 0, the cancel button in mode 1 and the ProgressBar in
     * mode 2.
     */
    public final Object views;

    /**
     * Holds the label text views in mode 0, used alongside the radio array. In mode 1 it is the
     * submit button, and in mode 2 the first text view, which is disabled on submit.
     */
    public final Object labels;

    /**
     * Holds the PdfOption being edited in mode 0, and the name EditText in modes 1 and 2.
     */
    public final Object input;

    /**
     * Each constructor sets this to 0, 1 or 2. Only 0 and 1 have their own case in onClick, and 2
     * takes the default branch.
     */
    public final int mode;

    public DialogActionListener(
            EditText editText, PdfPasswordCallback pdfPasswordCallback, ProgressBar progressBar,
            AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
            AlertDialog alertDialog, DialogManager dialogManager) {
        // Mode 1 is rename through a PdfPasswordCallback. The fields must be assigned exactly as
        // onClick's case 1 casts them back.
        this.mode = 1;
        this.input = editText;
        this.owner = pdfPasswordCallback;
        this.extra = progressBar;
        this.views = appCompatTextView;
        this.labels = appCompatTextView2;
        this.dialog = alertDialog;
        this.state = dialogManager;
    }

    public DialogActionListener(
            AlertDialog alertDialog, PdfOption pdfOption, ExitDialogListener exitDialogListener, y7.o_2 orientationSettings,
            RadioButton[] radioButtonArr, AppCompatTextView[] appCompatTextViewArr,
            DialogManager dialogManager) {
        // Mode 0 is the option picker. orientationSettings carries the live selection that row
        // clicks change and the apply button reads.
        this.mode = 0;
        this.dialog = alertDialog;
        this.input = pdfOption;
        this.owner = exitDialogListener;
        this.extra = orientationSettings;
        this.views = radioButtonArr;
        this.labels = appCompatTextViewArr;
        this.state = dialogManager;
    }

    /** The convert sheet's option dialog, with the selection it keeps in a Ref.IntRef. */
    public DialogActionListener(
            AlertDialog alertDialog, PdfOption pdfOption, ExitDialogListener exitDialogListener, kotlin.jvm.internal.Ref.IntRef selection,
            RadioButton[] radioButtonArr, AppCompatTextView[] appCompatTextViewArr,
            DialogManager dialogManager) {
        // Passes on only the IntRef's current int value, wrapped in a new y7.o_2, and delegates to
        // the mode-0 constructor. Later writes to the IntRef are not seen by this listener.
        this(alertDialog, pdfOption, exitDialogListener, new y7.o_2(selection.element), radioButtonArr, appCompatTextViewArr, dialogManager);
    }

    public DialogActionListener(
            EditText editText, DialogCallback dialogCallback, String str,
            ProgressBar progressBar, AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2, AlertDialog alertDialog) {
        // Mode 2 is rename through a DialogCallback. str is the current name that an unchanged
        // entry is compared with.
        this.mode = 2;
        this.input = editText;
        this.owner = dialogCallback;
        this.extra = str;
        this.views = progressBar;
        this.labels = appCompatTextView;
        this.state = appCompatTextView2;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // Only the clicked view's id decides the action, so the same listener can serve
                // both the apply button and the three rows.
                int id = v.getId();
                y7.o_2 orientationSettings = (y7.o_2) this.extra;
                switch (id) {
                    case R.id.applyButton:
                        // Dismisses first, then lets the PdfOption's ordinal pick the option.
                        // Ordinals 0 to 3 select margin, page size, compression and orientation.
                        // Any other ordinal throws NoWhenBranchMatchedException after the dialog
                        // has already closed.
                        this.dialog.dismiss();
                        ConvertSheetFragment sheet;
                        ConvertSheetBinding binding;
                        int selected;
                        ExitDialogListener fragment;
                        switch (((PdfOption) this.input).ordinal()) {
                            case 3:
                                Orientation orientation;
                                // Index 0, 1 and 2 map to AUTO, PORTRAIT and LANDSCAPE. Any other
                                // index falls back to AUTO.
                                switch (orientationSettings.a) {
                                    case 0:
                                        orientation = Orientation.AUTO;
                                        break;
                                    case 1:
                                        orientation = Orientation.PORTRAIT;
                                        break;
                                    case 2:
                                        orientation = Orientation.LANDSCAPE;
                                        break;
                                    default:
                                        orientation = Orientation.AUTO;
                                }

                                fragment = (ExitDialogListener) this.owner;
                                fragment.getClass();
                                // The owner's target must be the ConvertSheetFragment. Its field
                                // is written before the binding is fetched, so the label below is
                                // derived from the new value.
                                sheet = (ConvertSheetFragment) fragment.target;
                                sheet.orientation = orientation;
                                binding = ConvertSheetFragment.requireBinding((ConvertSheetFragment) sheet);
                                // The label is chosen by the stored enum's ordinal, not by the raw
                                // index. Ordinals 0, 1 and 2 give the auto, portrait and landscape
                                // strings, and any other ordinal throws
                                // NoWhenBranchMatchedException.
                                selected = sheet.orientation.ordinal();
                                String orientationLabel;
                                switch (selected) {
                                    case 0:
                                        orientationLabel = sheet.getString(R.string.auto);
                                        break;
                                    case 1:
                                        orientationLabel = sheet.getString(R.string.portrait);
                                        break;
                                    case 2:
                                        orientationLabel = sheet.getString(R.string.landscape);
                                        break;
                                    default:
                                        throw new kotlin.NoWhenBranchMatchedException();
                                }
                                binding.orientationText.setText(orientationLabel);
                                return;
                            case 2:
                                CompressionLevel compression;
                                // Index 0, 1 and 2 map to LOW, MEDIUM and HIGH. Any other index
                                // falls back to LOW.
                                switch (orientationSettings.a) {
                                    case 0:
                                        compression = CompressionLevel.LOW;
                                        break;
                                    case 1:
                                        compression = CompressionLevel.MEDIUM;
                                        break;
                                    case 2:
                                        compression = CompressionLevel.HIGH;
                                        break;
                                    default:
                                        compression = CompressionLevel.LOW;
                                }

                                fragment = (ExitDialogListener) this.owner;
                                fragment.getClass();
                                sheet = (ConvertSheetFragment) fragment.target;
                                sheet.compression = compression;
                                binding = ConvertSheetFragment.requireBinding((ConvertSheetFragment) sheet);
                                selected = sheet.compression.ordinal();
                                String compressionLabel;
                                switch (selected) {
                                    case 0:
                                        compressionLabel = sheet.getString(R.string.low);
                                        break;
                                    case 1:
                                        compressionLabel = sheet.getString(R.string.medium);
                                        break;
                                    case 2:
                                        compressionLabel = sheet.getString(R.string.high);
                                        break;
                                    default:
                                        throw new kotlin.NoWhenBranchMatchedException();
                                }
                                binding.compressionText.setText(compressionLabel);
                                return;
                            case 1:
                                PageSize2 pageSize;
                                // Index 0, 1 and 2 map to FIT, A4 and LETTER. Here the fallback is
                                // A4, the index-1 value, while the other three options fall back
                                // to their index-0 value.
                                switch (orientationSettings.a) {
                                    case 0:
                                        pageSize = PageSize2.FIT;
                                        break;
                                    case 1:
                                        pageSize = PageSize2.A4;
                                        break;
                                    case 2:
                                        pageSize = PageSize2.LETTER;
                                        break;
                                    default:
                                        pageSize = PageSize2.A4;
                                }

                                fragment = (ExitDialogListener) this.owner;
                                fragment.getClass();
                                sheet = (ConvertSheetFragment) fragment.target;
                                sheet.pageSize = pageSize;
                                binding = ConvertSheetFragment.requireBinding((ConvertSheetFragment) sheet);
                                selected = sheet.pageSize.ordinal();
                                String pageSizeLabel;
                                switch (selected) {
                                    case 0:
                                        pageSizeLabel = sheet.getString(R.string.fit);
                                        break;
                                    case 1:
                                        pageSizeLabel = sheet.getString(R.string.a4);
                                        break;
                                    case 2:
                                        pageSizeLabel = sheet.getString(R.string.letter);
                                        break;
                                    default:
                                        throw new kotlin.NoWhenBranchMatchedException();
                                }
                                binding.pageSizeText.setText(pageSizeLabel);
                                return;
                            case 0:
                                MarginSize margin;
                                // Index 0, 1 and 2 map to NONE, SMALL and BIG. Any other index
                                // falls back to NONE.
                                switch (orientationSettings.a) {
                                    case 0:
                                        margin = MarginSize.NONE;
                                        break;
                                    case 1:
                                        margin = MarginSize.SMALL;
                                        break;
                                    case 2:
                                        margin = MarginSize.BIG;
                                        break;
                                    default:
                                        margin = MarginSize.NONE;
                                }

                                fragment = (ExitDialogListener) this.owner;
                                fragment.getClass();
                                sheet = (ConvertSheetFragment) fragment.target;
                                sheet.marginType = margin;
                                binding = ConvertSheetFragment.requireBinding((ConvertSheetFragment) sheet);
                                selected = sheet.marginType.ordinal();
                                String marginLabel;
                                switch (selected) {
                                    case 0:
                                        marginLabel = sheet.getString(R.string.none);
                                        break;
                                    case 1:
                                        marginLabel = sheet.getString(R.string.small);
                                        break;
                                    case 2:
                                        marginLabel = sheet.getString(R.string.big);
                                        break;
                                    default:
                                        throw new kotlin.NoWhenBranchMatchedException();
                                }

                                binding.marginText.setText(marginLabel);
                                return;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    case R.id.llOne:
                        // A row click only records the index and refreshes the radio state;
                        // nothing reaches the fragment until apply is pressed. llOne stores 0,
                        // llTwo stores 1 and llThree stores 2, even though the cases are listed in
                        // a different order.
                        orientationSettings.a = 0;
                        DialogManager.updateRadioSelection((RadioButton[]) this.views, (AppCompatTextView[]) this.labels, (DialogManager) this.state, 0);
                        return;
                    case R.id.llThree:
                        orientationSettings.a = 2;
                        DialogManager.updateRadioSelection((RadioButton[]) this.views, (AppCompatTextView[]) this.labels, (DialogManager) this.state, 2);
                        return;
                    case R.id.llTwo:
                        orientationSettings.a = 1;
                        DialogManager.updateRadioSelection((RadioButton[]) this.views, (AppCompatTextView[]) this.labels, (DialogManager) this.state, 1);
                        return;
                    default:
                        // Clicks from any other view are ignored, and the dialog stays open.
                        return;
                }
            case 1:
                EditText nameInput = (EditText) this.input;
                // The name is the EditText text after F7.i.t. A zero-length result goes to
                // onEmptyInput and leaves the dialog editable.
                String name = F7.i.t(nameInput.getText().toString()).toString();
                if (name.length() == 0) {
                    ((PdfPasswordCallback) this.owner).onEmptyInput();
                } else {
                    // Puts the dialog in a loading state: the progress bar is shown, both buttons
                    // and the field are disabled, and the submit text is cleared over the loading
                    // background. Unlike mode 2, mode 1 leaves the dialog cancelable.
                    ProgressBar progress = (ProgressBar) this.extra;
                    progress.setVisibility(View.VISIBLE);
                    AppCompatTextView cancelBtn = (AppCompatTextView) this.views;
                    cancelBtn.setEnabled(false);
                    AppCompatTextView submitBtn = (AppCompatTextView) this.labels;
                    submitBtn.setEnabled(false);
                    submitBtn.setBackgroundResource(R.drawable.shape_loading);
                    submitBtn.setText("");
                    // The RenameCallback built for rename receives the dialog, every control
                    // locked above and the DialogManager.
                    nameInput.setEnabled(false);
                    ((PdfPasswordCallback) this.owner).rename(name, new RenameCallback(
                            this.dialog, progress, cancelBtn, submitBtn, nameInput, (DialogManager) this.state));
                }
                return;
            default:
                EditText input = (EditText) this.input;
                // Mode 2 checks in order: an empty name calls showWarningMessage, and a name equal
                // to the current one calls showFailureMessage. Only a different, non-empty name
                // starts the rename. For example, with the current name "report", the entry
                // "report" fails. "Report" goes ahead, because String.equals is case-sensitive.
                String newName = F7.i.t(input.getText().toString()).toString();
                int length = newName.length();
                DialogCallback presenter = (DialogCallback) this.owner;
                if (length == 0) {
                    presenter.showWarningMessage();
                } else if (newName.equals((String) this.extra)) {
                    presenter.showFailureMessage();
                } else {
                    ((ProgressBar) this.views).setVisibility(View.VISIBLE);
                    ((AppCompatTextView) this.labels).setEnabled(false);
                    AppCompatTextView submitBtn = (AppCompatTextView) this.state;
                    submitBtn.setEnabled(false);
                    submitBtn.setBackgroundResource(R.drawable.shape_loading);
                    submitBtn.setText("");
                    // Back-press and outside-tap cancelling are turned off, so the dialog cannot
                    // be closed while renameDocument runs.
                    this.dialog.setCancelable(false);
                    this.dialog.setCanceledOnTouchOutside(false);
                    input.setEnabled(false);
                    // A DismissDialogCallback with mode 0 wraps the dialog and serves as
                    // renameDocument's completion callback.
                    presenter.renameDocument(newName, new DismissDialogCallback(this.dialog, 0));
                }
        }
    }
}
