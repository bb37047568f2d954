/*
 * Builds and shows the app's dialogs on one Activity: a full-window loading dialog, yes/no
 * confirmations, a file-details popup, a message box, and text, page-range, password and rename
 * inputs. Each input dialog follows the same steps: inflate a layout, wrap it in an AlertDialog,
 * look up its views, set the window's soft input mode, show it, focus the field, then attach
 * listener objects that receive the views, the dialog and the caller's callback. Several public
 * methods are aliases that forward to one shared implementation. Only the loading and progress
 * dialogs are kept in fields; the others are built fresh on each call and held in locals.
 */
package app.ads;

import compat.WindowUtils;

import app.encoding.PdfDialogHost;
import app.files.adapter.InputActionListener;
import app.files.adapter.ItemClickListener2;
import app.model.HomeItem;

import app.dialogs.DialogCallback;

import input.InputCallback;

import resources.ColorResources;

import files.FileUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.File;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

/**
 * The static helpers take the manager as a parameter so they can reach its activity for colour
 * lookups.
 */
public final class DialogManager {
    /**
     * The loading dialog, created on the first showLoadingDialog$default call and reused
     * afterwards; dismissDialog hides it without clearing the field.
     */
    public Dialog dialog;
    /**
     * Read by updateProgress, which does nothing while this is null.
     */
    public Dialog progressDialog;
    /**
     * Context for every inflater, builder, string and colour lookup in this class.
     */
    public final Activity activity;
    public final LanguageCodes textUtils;
    public final PreferenceAdapter preferenceAdapter;
    // The preference adapter under the name the settings' dialogs read it by
    public final PreferenceAdapter preferences;

    /**
     * Stores the collaborators; preferences and preferenceAdapter end up as the same object.
     */
    public DialogManager(Activity activity, LanguageCodes textUtils, PreferenceAdapter preferenceAdapter) {
        this.activity = activity;
        this.textUtils = textUtils;
        this.preferenceAdapter = preferenceAdapter;
        this.preferences = preferenceAdapter;
    }

    // The settings' language dialog: checks the chosen language and highlights its label (updateRadioSelection).
    public static final void updateLanguageSelection(RadioButton[] radioButtonArr, AppCompatTextView[] appCompatTextViewArr, DialogManager dialogManager, int selectedIndex) {
        updateRadioSelection(radioButtonArr, appCompatTextViewArr, dialogManager, selectedIndex);
    }

    // The settings' theme dialog: checks the chosen theme and highlights its label (updateRadioSelection).
    public static final void updateThemeSelection(RadioButton[] radioButtonArr, AppCompatTextView[] appCompatTextViewArr, DialogManager dialogManager, int selectedIndex) {
        updateRadioSelection(radioButtonArr, appCompatTextViewArr, dialogManager, selectedIndex);
    }

    // Checks the radio button at selectedIndex and highlights its label; all others are unchecked.
    public static final void updateRadioSelection(RadioButton[] radioButtonArr, AppCompatTextView[] appCompatTextViewArr, DialogManager dialogManager, int selectedIndex) {
        // The label array is indexed by the same position, so it must hold at least as many
        // entries as the button array. Example: three buttons and selectedIndex 1 check button 1
        // and colour its label primaryColor, while buttons 0 and 2 are unchecked with
        // textColorPrimary; an index outside 0..2 leaves all three unchecked.
        int length = radioButtonArr.length;
        int index = 0;
        while (index < length) {
            Context context = dialogManager.activity;
            if (index == selectedIndex) {
                radioButtonArr[index].setChecked(true);
                appCompatTextViewArr[index].setTextColor(context.getColor(R.color.primaryColor));
            } else {
                radioButtonArr[index].setChecked(false);
                appCompatTextViewArr[index].setTextColor(context.getColor(R.color.textColorPrimary));
            }
            index++;
        }
    }

    /**
     * Same loop as updateRadioSelection, reading the colours straight from the activity: one
     * button is checked when selectedIndex is in range, none otherwise.
     */
    public static final void selectRadioOption(RadioButton[] radioButtonArr, AppCompatTextView[] appCompatTextViewArr, DialogManager dialogManager, int selectedIndex) {
        int length = radioButtonArr.length;
        int index = 0;
        while (index < length) {
            if (index == selectedIndex) {
                radioButtonArr[index].setChecked(true);
                appCompatTextViewArr[index].setTextColor(dialogManager.activity.getColor(R.color.primaryColor));
            } else {
                radioButtonArr[index].setChecked(false);
                appCompatTextViewArr[index].setTextColor(dialogManager.activity.getColor(R.color.textColorPrimary));
            }
            index++;
        }
    }

    // Default-argument entry point: bits in mask reset the matching flag to false.
    public static void showLoadingDialog$default(DialogManager dialogManager, boolean processingMode, boolean compressing, boolean processing, int mask) {
        // Example: mask 6 clears compressing and processing, so neither text branch below can
        // match and the layout's own loading text stays, whatever processingMode is.
        if ((mask & 1) != 0) {
            processingMode = false;
        }
        if ((mask & 2) != 0) {
            compressing = false;
        }
        if ((mask & 4) != 0) {
            processing = false;
        }
        // An existing dialog is only re-shown if hidden; the flags are not applied again, so its
        // text and window setup stay as they were when it was created.
        if (dialogManager.dialog != null) {
            Dialog dialog = dialogManager.dialog;
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
                return;
            }
            return;
        }
        // Stored in the field before any setup, so later calls and dismissDialog reach this same
        // instance.
        Dialog loadingDialog = new Dialog(dialogManager.activity);
        dialogManager.dialog = loadingDialog;
        loadingDialog.requestWindowFeature(1);
        // Neither back nor a touch outside closes it; the caller has to close it, for example
        // through dismissDialog.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        int layout = R.layout.loading_dialog_layout;
        loadingDialog.setContentView(layout);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        AppCompatTextView loadingText = (AppCompatTextView) loadingDialog.findViewById(R.id.loading_txt);
        // compressing_images is used only when processingMode is false and compressing true;
        // processing only when processingMode and processing are both true; any other combination
        // keeps the text from loading_dialog_layout.
        if (!processingMode && compressing) {
            loadingText.setText(dialogManager.activity.getString(R.string.compressing_images));
        } else if (processingMode && processing) {
            loadingText.setText(loadingDialog.getContext().getString(R.string.processing));
        }
        loadingDialog.show();
        // The window is adjusted after show(), on the dialog's live window.
        Window loadingWindow = loadingDialog.getWindow();
        if (loadingWindow != null) {
            // The decor view's system UI visibility is changed only outside processing mode.
            if (!processingMode) {
                loadingWindow.getDecorView().setSystemUiVisibility(4871);
            }
            loadingWindow.addFlags(Integer.MIN_VALUE);
            // Cutout mode is set through WindowUtils only on API 28 and up.
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams layoutParams = loadingWindow.getAttributes();
                if (layoutParams != null) {
                    WindowUtils.setCutoutMode(layoutParams);
                }
            }
            // Status and navigation bars both take colorPrimaryDark from the activity.
            loadingWindow.setStatusBarColor(dialogManager.activity.getColor(R.color.colorPrimaryDark));
            loadingWindow.setNavigationBarColor(dialogManager.activity.getColor(R.color.colorPrimaryDark));
            loadingWindow.setLayout(-1, -1);
        }
    }

    /**
     * Another copy of the updateRadioSelection loop, with identical checking and colouring.
     */
    public static final void checkRadioOption(RadioButton[] radioButtonArr, AppCompatTextView[] appCompatTextViewArr, DialogManager dialogManager, int selectedIndex) {
        int length = radioButtonArr.length;
        int index = 0;
        while (index < length) {
            Context context = dialogManager.activity;
            if (index == selectedIndex) {
                radioButtonArr[index].setChecked(true);
                appCompatTextViewArr[index].setTextColor(context.getColor(R.color.primaryColor));
            } else {
                radioButtonArr[index].setChecked(false);
                appCompatTextViewArr[index].setTextColor(context.getColor(R.color.textColorPrimary));
            }
            index++;
        }
    }

    /** The loading dialog (callers name it without $default); bits of mask reset the matching flag to false. */
    public static void showLoadingDialog(DialogManager dialogManager, boolean processingMode, boolean compressing, boolean processing, int mask) {
        // Passes mask through unchanged, so the same bit rules apply.
        showLoadingDialog$default(dialogManager, processingMode, compressing, processing, mask);
    }

    /** = updateRadioSelection (the convert sheet's name for it). */
    public static void highlightSelection(RadioButton[] radioButtonArr, AppCompatTextView[] appCompatTextViewArr, DialogManager dialogManager, int selectedIndex) {
        updateRadioSelection(radioButtonArr, appCompatTextViewArr, dialogManager, selectedIndex);
    }

    /**
     * Hides the loading dialog but keeps the field set, so the next showLoadingDialog call
     * re-shows this instance with its first text; a null or hidden dialog is left alone.
     */
    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Confirmation built from custom_dialog; setCancelable(true) lets back or an outside touch
     * close it. The yes button's ConfirmSaveClickListener receives the progress bar, both buttons,
     * the dialog and the callback, and the dismiss listener is handed the same callback.
     */
    public final void showProgressDialog(DialogCallback dialogCallback) {
        Activity activity = this.activity;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        int layout = R.layout.custom_dialog;
        View dialogView = layoutInflater.inflate(layout, null);
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialog).setView(dialogView).setCancelable(true).create();
        View yesView = dialogView.findViewById(R.id.yes_txt);
        AppCompatTextView yesButton = (AppCompatTextView) yesView;
        View noView = dialogView.findViewById(R.id.no_txt);
        AppCompatTextView noButton = (AppCompatTextView) noView;
        View progressView = dialogView.findViewById(R.id.progressBar);
        ProgressBar progressBar = (ProgressBar) progressView;
        // Listeners are attached after show(); the views already exist because the layout was
        // inflated above.
        alertDialog.show();
        yesButton.setOnClickListener(new ConfirmSaveClickListener(progressBar, noButton, yesButton, alertDialog, dialogCallback, 0));
        noButton.setOnClickListener(new DismissDialogListener(alertDialog, 1));
        alertDialog.setOnDismissListener(new NoOpDismissListener(0, dialogCallback));
    }

    /**
     * Uses the same custom_dialog layout as showProgressDialog, with its message replaced only for
     * more than one file.
     */
    public final void showSelectionCountDialog(int selectionCount, DialogCallback onOkClick) {
        Activity activity = this.activity;
        View selectionDialogView = activity.getLayoutInflater().inflate(R.layout.custom_dialog, null);
        AlertDialog selectionDialog = new AlertDialog.Builder(activity, R.style.AlertDialog).setView(selectionDialogView).setCancelable(true).create();
        View yesView = selectionDialogView.findViewById(R.id.yes_txt);
        AppCompatTextView yesButton = (AppCompatTextView) yesView;
        View noView = selectionDialogView.findViewById(R.id.no_txt);
        AppCompatTextView noButton = (AppCompatTextView) noView;
        View messageView = selectionDialogView.findViewById(R.id.loading_txt);
        AppCompatTextView messageTextView = (AppCompatTextView) messageView;
        // Example: selectionCount 3 gives the merge question, a space, 3, a space and the files
        // string; counts of 1 or less keep the layout's message, as with showAction's count of 1.
        if (selectionCount > 1) {
            messageTextView.setText(activity.getString(R.string.are_you_sure_you_want_to_merge) + " " + selectionCount + " " + activity.getString(R.string.files_files));
        }
        selectionDialog.show();
        // ItemClickListener2 is given the dialog and the callback; the dismiss listener also gets
        // the callback.
        yesButton.setOnClickListener(new ItemClickListener2(4, selectionDialog, onOkClick));
        noButton.setOnClickListener(new DismissDialogListener(selectionDialog, 7));
        selectionDialog.setOnDismissListener(new NoOpDismissListener(1, onOkClick));
    }

    // The dialogs under the names PdfViewerScreen calls them by.
    public final void showDetails(HomeItem homeItem) {
        showFileInfoDialog(homeItem);
    }

    public final void showGoToPage(int pageCount, DialogCallback onOkClick) {
        showRangeInputDialog(pageCount, onOkClick);
    }

    public final void showRename(String myFile, DialogCallback onOkClick) {
        showEditDialog(myFile, onOkClick);
    }

    public final void showError(String message, PdfDialogHost onOkClick) {
        showMessageDialog(message, onOkClick);
    }

    /** The "delete this file?" confirmation of one file. */
    public final void showAction(DialogCallback onOkClick) {
        showSelectionCountDialog(1, onOkClick);
    }

    /**
     * Fills the details popup from a HomeItem; its single yes button gets a DismissDialogListener.
     */
    public final void showFileInfoDialog(HomeItem homeItem) {
        Activity activity = this.activity;
        View infoDialogView = activity.getLayoutInflater().inflate(R.layout.custom_popup_info, null);
        AlertDialog infoDialog = new AlertDialog.Builder(activity, R.style.AlertDialog).setView(infoDialogView).setCancelable(true).create();
        View fileNameView = infoDialogView.findViewById(R.id.popupFilename_txt);
        AppCompatTextView fileNameTextView = (AppCompatTextView) fileNameView;
        View locationView = infoDialogView.findViewById(R.id.popupLocation_txt);
        AppCompatTextView locationTextView = (AppCompatTextView) locationView;
        View fileSizeView = infoDialogView.findViewById(R.id.popupFileSize_txt);
        AppCompatTextView fileSizeTextView = (AppCompatTextView) fileSizeView;
        View fileDetailsView = infoDialogView.findViewById(R.id.popupFileDetails_txt);
        AppCompatTextView fileDetailsTextView = (AppCompatTextView) fileDetailsView;
        View closeView = infoDialogView.findViewById(R.id.yes_txt);
        AppCompatTextView closeButton = (AppCompatTextView) closeView;
        String filePath = homeItem.filePath;
        // A null filePath skips name, location and date, leaving the layout's own text in those
        // fields.
        File file = filePath != null ? new File(filePath) : null;
        if (file != null) {
            fileNameTextView.setText(FileUtils.getDisplayName(file));
            Number modTime = homeItem.modTime;
            // A null modTime sets a null text; otherwise AppUtils.formatDate formats the value as
            // a long.
            fileDetailsTextView.setText(modTime != null ? AppUtils.formatDate(modTime.longValue()) : null);
            locationTextView.setText(file.getAbsolutePath());
        }
        // Size is filled independently of the path; a null fileSize sets a null text, otherwise
        // AppUtils.formatFileSize gets it as a double.
        Number fileSize = homeItem.fileSize;
        fileSizeTextView.setText(fileSize != null ? AppUtils.formatFileSize(fileSize.doubleValue()) : null);
        infoDialog.show();
        closeButton.setOnClickListener(new DismissDialogListener(infoDialog, 2));
    }

    /**
     * Message box that is not cancelable and ignores outside touches, so back does not close it;
     * onOkClick goes to the ActionDismissListener, tied to dismissal rather than to the ok button.
     */
    public final void showMessageDialog(String message, PdfDialogHost onOkClick) {
        Activity activity = this.activity;
        View messageDialogView = activity.getLayoutInflater().inflate(R.layout.massage_dialog, null);
        AlertDialog messageDialog = new AlertDialog.Builder(activity, R.style.AlertDialog).setView(messageDialogView).create();
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);
        View okView = messageDialogView.findViewById(R.id.yes_txt);
        AppCompatTextView okButton = (AppCompatTextView) okView;
        View messageView = messageDialogView.findViewById(R.id.loading_txt);
        ((AppCompatTextView) messageView).setText(message);
        messageDialog.show();
        okButton.setOnClickListener(new DismissDialogListener(messageDialog, 6));
        messageDialog.setOnDismissListener(new ActionDismissListener(onOkClick, 9));
    }

    /**
     * Free-text input from notepad_dialog_layout.
     */
    public final void showTextInputDialog(InputCallback onOkClick) {
        Activity activity = this.activity;
        View textInputDialogView = activity.getLayoutInflater().inflate(R.layout.notepad_dialog_layout, null);
        AlertDialog textInputDialog = new AlertDialog.Builder(activity, R.style.AlertDialog).setView(textInputDialogView).setCancelable(true).create();
        View scrollLayout = textInputDialogView.findViewById(R.id.mDialogScroll);
        ScrollView scrollView = (ScrollView) scrollLayout;
        View noteView = textInputDialogView.findViewById(R.id.mNoteItemText);
        EditText editText = (EditText) noteView;
        View okView = textInputDialogView.findViewById(R.id.mDialogOkButton);
        AppCompatTextView mDialogOkButton = (AppCompatTextView) okView;
        View cancelView = textInputDialogView.findViewById(R.id.mDialogCancelButton);
        AppCompatTextView mDialogCancelButton = (AppCompatTextView) cancelView;
        // The primaryColor and colorAccent state lists are handed with the ok button to
        // SearchTextWatcher, inactive list first.
        ColorStateList mNormalColorStateList = ColorResources.getColorStateList(activity, R.color.primaryColor);
        ColorStateList mInactiveColorStateList = ColorResources.getColorStateList(activity, R.color.colorAccent);
        // The soft input mode is set before show(), so it is in place when the dialog appears.
        Window window = textInputDialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(16);
        }
        textInputDialog.show();
        // Focus is requested after show(), once the view is attached to the window.
        editText.requestFocus();
        editText.addTextChangedListener(new SearchTextWatcher(mDialogOkButton, mInactiveColorStateList, mNormalColorStateList));
        // InputActionListener gets the dialog, the callback and the field to read from.
        mDialogOkButton.setOnClickListener(new InputActionListener(2, textInputDialog, onOkClick, editText));
        mDialogCancelButton.setOnClickListener(new DismissDialogListener(textInputDialog, 4));
        textInputDialog.setOnDismissListener(new ActionDismissListener(onOkClick, 10));
    }

    /**
     * Page-number input from fragment_splitrange, with a clear button beside the field.
     */
    public final void showRangeInputDialog(int pageCount, DialogCallback onOkClick) {
        Activity activity = this.activity;
        View rangeDialogView = activity.getLayoutInflater().inflate(R.layout.fragment_splitrange, null);
        AlertDialog rangeDialog = new AlertDialog.Builder(activity, R.style.AlertDialog).setView(rangeDialogView).setCancelable(true).create();
        View editView = rangeDialogView.findViewById(R.id.editText);
        EditText rangeInputEditText = (EditText) editView;
        View okView = rangeDialogView.findViewById(R.id.yes_txt);
        AppCompatTextView okButton = (AppCompatTextView) okView;
        View cancelView = rangeDialogView.findViewById(R.id.no_txt);
        AppCompatTextView cancelButton = (AppCompatTextView) cancelView;
        View clearView = rangeDialogView.findViewById(R.id.clear_page_count);
        AppCompatImageView clearRangeButton = (AppCompatImageView) clearView;
        rangeInputEditText.setInputType(1);
        // Input passes FileNameInputFilter(0) and then a 50-character cap.
        rangeInputEditText.setFilters(new InputFilter[]{new FileNameInputFilter(0), new InputFilter.LengthFilter(50)});
        // Example: pageCount 12 shows the hint "(1-12)".
        rangeInputEditText.setHint("(1-" + pageCount + ")");
        Window window = rangeDialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(16);
        }
        rangeDialog.show();
        rangeInputEditText.requestFocus();
        // ImageFieldWatcher is given the clear button, and the clear button's
        // ClearTextClickListener is given the field.
        rangeInputEditText.addTextChangedListener(new ImageFieldWatcher(clearRangeButton, 0));
        // GoToPageClickListener receives pageCount along with the field, callback and dialog.
        okButton.setOnClickListener(new GoToPageClickListener(rangeInputEditText, onOkClick, pageCount, rangeDialog));
        cancelButton.setOnClickListener(new DismissDialogListener(rangeDialog, 3));
        clearRangeButton.setOnClickListener(new ClearTextClickListener(rangeInputEditText, 0));
        rangeDialog.setOnDismissListener(new ActionDismissListener(onOkClick, 3));
    }

    /**
     * Password entry with a show/hide toggle and a progress bar.
     */
    public final void showPasswordDialog(boolean isEncryption, DialogCallback onOkClick) {
        Activity activity = this.activity;
        View passwordDialogView = activity.getLayoutInflater().inflate(R.layout.password_fragment_layout, null);
        AlertDialog passwordDialog = new AlertDialog.Builder(activity, R.style.AlertDialog).setView(passwordDialogView).setCancelable(true).create();
        View passwordView = passwordDialogView.findViewById(R.id.passwordEditText);
        EditText passwordEditText = (EditText) passwordView;
        View headerView = passwordDialogView.findViewById(R.id.tv_header);
        AppCompatTextView headerTextView = (AppCompatTextView) headerView;
        View saveView = passwordDialogView.findViewById(R.id.save_btn);
        AppCompatTextView saveButton = (AppCompatTextView) saveView;
        View cancelView = passwordDialogView.findViewById(R.id.no_txt);
        AppCompatTextView cancelButton = (AppCompatTextView) cancelView;
        View toggleView = passwordDialogView.findViewById(R.id.iv_toggle_show_password);
        AppCompatImageView passwordToggleButton = (AppCompatImageView) toggleView;
        View progressView = passwordDialogView.findViewById(R.id.progressBar);
        ProgressBar progressBar = (ProgressBar) progressView;
        passwordEditText.setInputType(129);
        // isEncryption true shows enter_password; false shows enter_password_to_encrypt_pdf.
        headerTextView.setText(isEncryption ? activity.getString(R.string.enter_password) : activity.getString(R.string.enter_password_to_encrypt_pdf));
        Window window = passwordDialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(16);
        }
        passwordDialog.show();
        passwordEditText.requestFocus();
        // RenameSubmitListener also receives this manager, plus the flag, the progress bar and
        // both buttons.
        saveButton.setOnClickListener(new RenameSubmitListener(passwordEditText, onOkClick, isEncryption, progressBar, cancelButton, saveButton, passwordDialog, this));
        cancelButton.setOnClickListener(new DismissDialogListener(passwordDialog, 0));
        // PasswordToggleListener gets both the field and the toggle icon.
        passwordToggleButton.setOnClickListener(new PasswordToggleListener(passwordEditText, passwordToggleButton, 1));
        passwordDialog.setOnDismissListener(new ActionDismissListener(onOkClick, 1));
    }

    /**
     * Rename input preloaded with the current name.
     */
    public final void showEditDialog(String myFile, DialogCallback onOkClick) {
        Activity activity = this.activity;
        View editDialogView = activity.getLayoutInflater().inflate(R.layout.rename_file_dialog_layout, null);
        AlertDialog editDialog = new AlertDialog.Builder(activity, R.style.AlertDialog).setView(editDialogView).setCancelable(true).create();
        View renameView = editDialogView.findViewById(R.id.fileEditText);
        EditText renameEditText = (EditText) renameView;
        View okView = editDialogView.findViewById(R.id.yes_txt);
        AppCompatTextView okButton = (AppCompatTextView) okView;
        View cancelView = editDialogView.findViewById(R.id.no_txt);
        AppCompatTextView cancelButton = (AppCompatTextView) cancelView;
        View clearView = editDialogView.findViewById(R.id.clear_page_count);
        AppCompatImageView clearRenameButton = (AppCompatImageView) clearView;
        View progressView = editDialogView.findViewById(R.id.progressBar);
        ProgressBar progressBar = (ProgressBar) progressView;
        renameEditText.setInputType(1);
        renameEditText.setFilters(new InputFilter[]{new FileNameInputFilter(1), new InputFilter.LengthFilter(50)});
        // myFile is both the starting text and the hint, so the hint appears once the field is
        // cleared.
        renameEditText.setText(myFile);
        renameEditText.setHint(myFile);
        Window window = editDialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(16);
        }
        editDialog.show();
        renameEditText.requestFocus();
        renameEditText.addTextChangedListener(new ImageFieldWatcher(clearRenameButton, 1));
        // DialogActionListener receives the original name together with the field, callback,
        // progress bar, both buttons and the dialog.
        okButton.setOnClickListener(new DialogActionListener(renameEditText, onOkClick, myFile, progressBar, cancelButton, okButton, editDialog));
        cancelButton.setOnClickListener(new DismissDialogListener(editDialog, 5));
        clearRenameButton.setOnClickListener(new ClearTextClickListener(renameEditText, 1));
        editDialog.setOnDismissListener(new ActionDismissListener(onOkClick, 8));
    }

    /**
     * Example: progress 40 shows "40" in tv_counter and sets the indicator to 40; no range check
     * is done here.
     */
    public final void updateProgress(int progress) {
        Dialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            // A hidden progress dialog is shown again before its views are updated.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            TextView tvCounter = (AppCompatTextView) progressDialog.findViewById(R.id.tv_counter);
            LinearProgressIndicator linearProgress = (LinearProgressIndicator) progressDialog.findViewById(R.id.pro_horizontal);

            tvCounter.setText(String.valueOf(progress));
            linearProgress.setProgress(progress);
        }
    }

    // The dialogs under the other names the office viewer calls them by.
    public final void showDetailsDialog(HomeItem homeItem) {
        showFileInfoDialog(homeItem);
    }

    public final void showGoToPageDialog(int pageCount, DialogCallback onOkClick) {
        showRangeInputDialog(pageCount, onOkClick);
    }

    public final void showRenameDialog(String name, DialogCallback onOkClick) {
        showEditDialog(name, onOkClick);
    }

    /** The "are you sure" dialog whose yes runs the callback's load (deleting the open file). */
    public final void showDeleteDialog(DialogCallback onOkClick) {
        showProgressDialog(onOkClick);
    }

    /** Asks whether to leave the app: Exit runs onExit; Cancel, or going back, tells the listener. (added by home) */
    public final void showExitDialog(PdfDialogHost listener, kotlin.jvm.functions.Function0<kotlin.Unit> onExit) {
        // Built with the builder's default theme rather than R.style.AlertDialog, and neither
        // stored in a field nor given a dismiss listener.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_app_message)
                .setPositiveButton(R.string.exit, (dialog, which) -> onExit.invoke())
                .setNegativeButton(R.string.cancel, (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }
}
