/*
 * Shows a sheet of PDF export settings (output file name, optional password, compression, margin,
 * page size and orientation) and starts the conversion. The fields hold the current choices.
 * onViewCreated loads them from the ImageViewModel's repository.convertSheet when one is saved and
 * posts them into the views; onDismiss writes them back there, so the next sheet reopens with the
 * same values. Every control sends its clicks to onClick, which uses checkBusy to ignore taps
 * while an action is already running; each option row opens a three-choice dialog built by
 * showOptionDialog. When the sheet closes, the host is cast to ReorderScreen and told the sheet is
 * gone, and PDF creation starts through the view model if reorderPending is set.
 */
package app.convert;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import app.common.ActionHandler;

import encoding.ScopeProvider;
import app.encoding.Lazies;
import encoding.ViewFinder;

import common.Launcher;
import common.ProgressListener;

import scheduling.TaskScheduler;
import strings.StringUtils;
import kotlin.NoWhenBranchMatchedException;

import app.ads.DialogManager;
import app.ads.AppUtils;
import app.ads.DialogActionListener;
import app.ads.DismissDialogListener;
import app.ads.PasswordToggleListener;
import app.ads.ActionDismissListener;

import ads.NativeAdBinding;

import app.model.CompressionLevel;
import app.model.MarginSize;
import app.model.PageSize2;
import app.model.Orientation;
import app.model.PdfOption;
import app.model.ConvertSheet;

import app.files.ImageRepository;
import adapter.ReportRecentFileState;

import app.callbacks.ExitDialogListener;

import base.BaseFragment;
import bindings.LayoutBinding;
import databinding.ConvertSheetBinding;
import app.ui.base.AnalyticsInitializer;
import initializers.LazyInitializer;
import listeners.ConvertSheetListener;

import app.documents.ImageViewModel;
import app.documents.CreatePdfAction;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Y_2;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.reorder.ReorderScreen;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

/**
 * Works both as the sheet's click handler (onClick is routed here by every control in
 * onViewCreated) and as the TextWatcher on the file name field, so one instance owns all of the
 * sheet's input state.
 */
public final class ConvertSheetFragment extends BaseFragment<ConvertSheetBinding> implements TextWatcher {
    /**
     * Holds a synchronized kotlin Lazy that is read through getAnalytics, so the FirebaseAnalytics
     * instance is created on first use and only once.
     */
    public final Object analytics$delegate;
    /**
     * Holds a synchronized kotlin Lazy that yields the DialogManager; its activity field supplies
     * the inflater and context for both the password dialog and the option dialogs.
     */
    public final Object dialogFactory$delegate;
    /**
     * Mirrors the name input: afterTextChanged copies every edit here, and onDismiss saves it into
     * the repository's ConvertSheet.
     */
    public String fileName;
    public boolean passwordEnabled;
    public CompressionLevel compression;
    public MarginSize marginType;
    public PageSize2 pageSize;
    public Orientation orientation;
    /**
     * Holds an empty string whenever protection is switched off, because the uncheck branch of the
     * password toggle resets it.
     */
    public String password;
    public final String TAG;
    /**
     * Guard set by checkBusy and cleared in onResume, on a blank file name and when the password
     * is switched off; while it is true, most click branches return early.
     */
    public boolean busy;
    /**
     * Forced to false in onViewCreated; onDismiss only starts PDF creation when it is true at
     * dismissal.
     */
    public boolean reorderPending;
    /**
     * Delegate whose getValue returns the ImageViewModel shared with the host; its repository is
     * where the sheet's settings live between showings.
     */
    public final NativeAdBinding viewModel$delegate;
    /**
     * Set only if the attaching context implements ConvertSheetListener, and cleared on detach, so
     * it can be null at any time.
     */
    public ConvertSheetListener listener;

    /**
     * Sets up the lazy delegates and default choices. The defaults are low compression, no margin,
     * A4 and portrait, with an empty password and name; onViewCreated replaces them from a saved
     * ConvertSheet or a generated name.
     */
    public ConvertSheetFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this, 1);
        StoreProvider storeProvider = new StoreProvider(ownerProvider, ScopeProvider.get(this), 0);
        this.viewModel$delegate = new NativeAdBinding(Reflection.getOrCreateKotlinClass(ImageViewModel.class), new AnalyticsInitializer(11, ownerProvider), storeProvider);
        this.analytics$delegate = Lazies.of(LazyThreadSafetyMode.SYNCHRONIZED, new OwnerProvider(this, 0));
        ActionHandler actionHandler = new ActionHandler(8, this);
        this.dialogFactory$delegate = Lazies.of(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(29, this, actionHandler));
        this.compression = CompressionLevel.LOW;
        this.marginType = MarginSize.NONE;
        this.pageSize = PageSize2.A4;
        this.orientation = Orientation.PORTRAIT;
        this.password = "";
        this.fileName = "";
        // The simple class name serves only as the log tag. getTagName returns the fully qualified
        // name instead.
        this.TAG = ConvertSheetFragment.class.getSimpleName();
    }

    /**
     * Precondition: the binding must exist, which means between view creation and its teardown;
     * checkNotNull throws if it is called outside that window.
     */
    public static final ConvertSheetBinding bindingOf(ConvertSheetFragment fragment) {
        LayoutBinding layoutBinding = fragment.binding;
        Intrinsics.checkNotNull(layoutBinding);
        return (ConvertSheetBinding) layoutBinding;
    }

    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) ((Lazy) analytics$delegate).getValue();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Keeps fileName in step with the field and shows the clear icon only when there is text. For
     * example, deleting the last character gives length 0, so the icon turns INVISIBLE (4) but
     * still takes its space; any other length makes it VISIBLE (0).
     */
    @Override
    public final void afterTextChanged(Editable s) {
        if (s != null) {
            this.fileName = s.toString();
            if (s.toString().length() == 0) {
                bindingOf(this).clearIcon.setVisibility(4);
            } else {
                bindingOf(this).clearIcon.setVisibility(0);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Dispatches on the clicked view's id. All branches except close and clear-name log an
     * analytics event and then go through checkBusy, so a second tap during an action is dropped
     * after its event is logged.
     */
    @Override
    public final void onClick(View view) {
        if (view != null) {
            // compression row
            if (view.getId() == R.id.compressionRow) {
                getAnalytics().a(null, "CONVERT_SHEET_SELECT_COMPRESSION");
                if (checkBusy()) {
                    return;
                }
                PdfOption option = PdfOption.COMPRESSION;
                // Turns the enum's ordinal into the dialog row index (0, 1 or 2). An enum with a
                // fourth constant would reach the throw. For example, ordinal 1 selects the second
                // row.
                int ordinal = this.compression.ordinal();
                int selectedIndex;
                if (ordinal == 0) {
                    selectedIndex = 0;
                } else if (ordinal == 1) {
                    selectedIndex = 1;
                } else if (ordinal == 2) {
                    selectedIndex = 2;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                showOptionDialog(option, selectedIndex);
                return;
            }
            // margin row
            if (view.getId() == R.id.marginRow) {
                getAnalytics().a(null, "CONVERT_SHEET_SELECT_MARGIN");
                if (checkBusy()) {
                    return;
                }
                PdfOption option = PdfOption.MARGIN;
                int ordinal = this.marginType.ordinal();
                int selectedIndex;
                if (ordinal == 0) {
                    selectedIndex = 0;
                } else if (ordinal == 1) {
                    selectedIndex = 1;
                } else if (ordinal == 2) {
                    selectedIndex = 2;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                showOptionDialog(option, selectedIndex);
                return;
            }
            // page size row
            if (view.getId() == R.id.pageSizeRow) {
                getAnalytics().a(null, "CONVERT_SHEET_SELECT_PAGE_SIZE");
                if (checkBusy()) {
                    return;
                }
                PdfOption option = PdfOption.PAGE_SIZE;
                int ordinal = this.pageSize.ordinal();
                int selectedIndex;
                if (ordinal == 0) {
                    selectedIndex = 0;
                } else if (ordinal == 1) {
                    selectedIndex = 1;
                } else if (ordinal == 2) {
                    selectedIndex = 2;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                showOptionDialog(option, selectedIndex);
                return;
            }
            // orientation row
            if (view.getId() == R.id.orientationRow) {
                getAnalytics().a(null, "CONVERT_SHEET_SELECT_ORIENTATION");
                if (checkBusy()) {
                    return;
                }
                PdfOption option = PdfOption.ORIENTATION;
                int ordinal = this.orientation.ordinal();
                int selectedIndex;
                if (ordinal == 0) {
                    selectedIndex = 0;
                } else if (ordinal == 1) {
                    selectedIndex = 1;
                } else if (ordinal == 2) {
                    selectedIndex = 2;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                showOptionDialog(option, selectedIndex);
                return;
            }
            // convert button
            if (view.getId() == R.id.convertButton) {
                // The name check trims nothing: StringUtils.isBlank rejects empty or
                // whitespace-only text. In that case a message is shown and busy is cleared so the
                // user can retry.
                getAnalytics().a(null, "CONVERT_SHEET_CONVERT_BTN");
                if (checkBusy()) {
                    return;
                }
                // Clearing focus first makes the field commit its text, which is then read back
                // just below.
                bindingOf(this).nameInput.clearFocus();
                Editable text = bindingOf(this).nameInput.getText();
                if (text != null && !StringUtils.isBlank(text)) {
                    // Starts ConvertTask through Launcher.launch$default on
                    // TaskScheduler.instance. busy stays true on this path, since nothing here
                    // resets it.
                    Launcher.launch$default(Y_2.f(this), TaskScheduler.instance, new ConvertTask(this, null), 2);
                    return;
                }
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    com.mbridge.msdk.advanced.signal.c_2.r(activity, R.string.enter_file_name, activity, 0);
                }
                this.busy = false;
                return;
            }
            // close button
            if (view.getId() == R.id.close_button) {
                dismissSheet();
                return;
            }
            // clear name button
            if (view.getId() == R.id.clearIcon) {
                getAnalytics().a(null, "CONVERT_SHEET_CLEAR_NAME_BTN");
                Editable text2 = bindingOf(this).nameInput.getText();
                if (text2 != null) {
                    text2.clear();
                }
                bindingOf(this).nameInput.requestFocus();
                return;
            }
            // password toggle
            if (view.getId() == R.id.passwordIcon) {
                getAnalytics().a(null, "CONVERT_SHEET_PASSWORD_CHECK");
                if (checkBusy()) {
                    return;
                }
                // The flag is flipped before the dialog is shown. The dialog's outcome therefore
                // goes to PasswordListener, which receives both the OK action and the dismissal.
                boolean enabled = !this.passwordEnabled;
                this.passwordEnabled = enabled;
                if (enabled) {
                    final PasswordListener passwordListener = new PasswordListener(this);
                    final DialogManager factory = (DialogManager) ((Lazy) this.dialogFactory$delegate).getValue();
                    Activity activity = factory.activity;
                    View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_password, null);
                    final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialog).setView(dialogView).setCancelable(true).create();
                    View passwordFieldView = dialogView.findViewById(R.id.etPassword);
                    final EditText editText = (EditText) passwordFieldView;
                    View titleFieldView = dialogView.findViewById(R.id.tvTitle);
                    TextView titleView = (AppCompatTextView) titleFieldView;
                    View okFieldView = dialogView.findViewById(R.id.tvPasswordAction);
                    AppCompatTextView okButton = (AppCompatTextView) okFieldView;
                    View cancelFieldView = dialogView.findViewById(R.id.tvCancel);
                    AppCompatTextView cancelButton = (AppCompatTextView) cancelFieldView;
                    View toggleFieldView = dialogView.findViewById(R.id.ivToggle);
                    final AppCompatImageView passwordToggle = (AppCompatImageView) toggleFieldView;
                    View progressFieldView = dialogView.findViewById(R.id.progress);
                    ProgressBar progressBar = (ProgressBar) progressFieldView;
                    // text input with password variation
                    editText.setInputType(129);
                    titleView.setText(activity.getString(R.string.set_password));
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Value 16 is the soft-input adjust-resize mode, so the window shrinks and
                        // the keyboard does not cover the password field.
                        window.setSoftInputMode(16);
                    }
                    dialog.show();
                    editText.requestFocus();
                    // Each dialog control gets its own listener: OK gets the field, the result
                    // listener and the dialog; cancel only dismisses; the eye icon toggles
                    // visibility of the field's text.
                    okButton.setOnClickListener(new ReportRecentFileState(4, editText, passwordListener, dialog));
                    cancelButton.setOnClickListener(new DismissDialogListener(dialog, 8));
                    passwordToggle.setOnClickListener(new PasswordToggleListener(editText, passwordToggle, 0));
                    // Dismissal by any route, including back or touching outside (the dialog is
                    // cancelable), reaches PasswordListener through this listener.
                    dialog.setOnDismissListener(new ActionDismissListener(passwordListener, 0));
                    return;
                }
                // Turning protection off needs no dialog. The checkbox icon is reset, the password
                // is discarded, the password label is hidden with GONE (8), and the busy flag is
                // released right away.
                bindingOf(this).passwordIcon.setImageResource(R.drawable.ic_unchecked);
                this.password = "";
                bindingOf(this).passwordText.setVisibility(8);
                this.busy = false;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ConvertSheetListener simply gets no callbacks; no
        // exception is raised.
        this.listener = context instanceof ConvertSheetListener ? (ConvertSheetListener) context : null;
    }

    @Override
    public final void onDetach() {
        Log.d(this.TAG, "onDetach: called");
        this.listener = null;
        super.onDetach();
    }

    /**
     * Saves the current choices into repository.convertSheet before notifying the host, so a later
     * onViewCreated can restore them even if the sheet was closed without converting.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        ImageViewModel viewModel = (ImageViewModel) this.viewModel$delegate.getValue();
        viewModel.repository.convertSheet = new ConvertSheet(this.fileName, this.password, this.passwordEnabled, this.compression, this.marginType, this.pageSize, this.orientation);
        String str = this.TAG;
        StringBuilder sb = new StringBuilder("onDismiss: called and margin enum = ");
        sb.append(this.marginType.name());
        Log.d(str, sb.toString());
        ConvertSheetListener convertSheetListener = this.listener;
        if (convertSheetListener != null) {
            boolean pending = this.reorderPending;
            // Requires the listener to be a ReorderScreen; any other ConvertSheetListener would
            // fail this cast.
            ReorderScreen reorderScreen = (ReorderScreen) convertSheetListener;
            reorderScreen.convertSheetShowing = false;
            if (pending) {
                ImageViewModel imageViewModel = reorderScreen.getImageViewModel();
                ArrayList files = reorderScreen.getReorderAdapter().getFiles();
                ProgressListener progressListener = new ProgressListener(2, reorderScreen);
                ImageRepository imageRepository = imageViewModel.repository;
                // isCreating is set before the launch and checked first, so a second dismissal
                // while creation is under way does not start another CreatePdfAction. The launched
                // job is kept in imageViewModel.scope.
                if (!imageRepository.isCreating) {
                    imageRepository.isCreating = true;
                    // CreatePdfAction gets the adapter's current file list, in its reordered
                    // order, plus a ProgressListener bound to the screen for progress updates.
                    imageViewModel.scope = Launcher.launch$default(Y_2.h(imageViewModel), TaskScheduler.instance, new CreatePdfAction(imageViewModel, files, progressListener, null), 2);
                }
            }
            Log.d("adasdzadsaas", String.valueOf(reorderScreen.getImageViewModel().repository.convertSheet));
        }
        super.onDismiss(dialog);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Releases the busy flag whenever the fragment comes back to the foreground, for example
        // after leaving the app mid-action.
        this.busy = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Resets reorderPending for each new view, so a flag left over from an earlier showing
        // cannot start PDF creation.
        this.reorderPending = false;
        if (getActivity() != null) {
            String str = this.TAG;
            ConvertSheet convertSheetModel = ((ImageViewModel) this.viewModel$delegate.getValue()).repository.convertSheet;
            StringBuilder sb = new StringBuilder("initViews: convertSheetModel = ");
            sb.append(convertSheetModel);
            Log.d(str, sb.toString());
            // A saved ConvertSheet restores every choice. Without one, only a generated file name
            // is set and the other fields keep their constructor defaults.
            if (convertSheetModel != null) {
                this.fileName = convertSheetModel.name;
                this.password = convertSheetModel.password;
                this.passwordEnabled = convertSheetModel.isProtected;
                this.compression = convertSheetModel.compression;
                this.marginType = convertSheetModel.margin;
                this.pageSize = convertSheetModel.pageSize;
                this.orientation = convertSheetModel.orientation;
                ConvertSheetBinding sheetBinding = bindingOf(this);
                // Each view update is posted to its view's queue with a distinct PostedSetup code
                // (0 to 6 here, 7 for the fresh-sheet case). It runs after this method returns, so
                // by then the listeners attached below are in place.
                sheetBinding.nameInput.post(new PostedSetup(sheetBinding, this, 0));
                sheetBinding.passwordText.post(new PostedSetup(sheetBinding, this, 1));
                sheetBinding.passwordIcon.post(new PostedSetup(sheetBinding, this, 2));
                sheetBinding.compressionText.post(new PostedSetup(sheetBinding, this, 3));
                sheetBinding.marginText.post(new PostedSetup(sheetBinding, this, 4));
                sheetBinding.pageSizeText.post(new PostedSetup(sheetBinding, this, 5));
                sheetBinding.orientationText.post(new PostedSetup(sheetBinding, this, 6));
            } else {
                this.fileName = AppUtils.generateImageFileName();
                ConvertSheetBinding sheetBinding = bindingOf(this);
                sheetBinding.nameInput.post(new PostedSetup(sheetBinding, this, 7));
            }
        }
        bindingOf(this).closeIcon.setOnClickListener(this);
        bindingOf(this).clearIcon.setOnClickListener(this);
        bindingOf(this).passwordIcon.setOnClickListener(this);
        bindingOf(this).compressionRow.setOnClickListener(this);
        bindingOf(this).marginRow.setOnClickListener(this);
        bindingOf(this).pageSizeRow.setOnClickListener(this);
        bindingOf(this).orientationRow.setOnClickListener(this);
        bindingOf(this).convertButton.setOnClickListener(this);
        // The watcher is registered last, and afterTextChanged is the only path that updates
        // fileName from the field.
        bindingOf(this).nameInput.addTextChangedListener(this);
    }

    @Override
    public final LayoutBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_convert_sheet, group, false);
        // Each required child is looked up in turn; the first missing one is reported below.
        int missingId = R.id.compressionRow;
        lookup:
        {
            ConstraintLayout compressionRow = (ConstraintLayout) ViewFinder.find(view, R.id.compressionRow);
            if (compressionRow == null) {
                break lookup;
            }
            missingId = R.id.marginRow;
            ConstraintLayout marginRow = (ConstraintLayout) ViewFinder.find(view, R.id.marginRow);
            if (marginRow == null) {
                break lookup;
            }
            missingId = R.id.orientationRow;
            ConstraintLayout orientationRow = (ConstraintLayout) ViewFinder.find(view, R.id.orientationRow);
            if (orientationRow == null) {
                break lookup;
            }
            missingId = R.id.pageSizeRow;
            ConstraintLayout pageSizeRow = (ConstraintLayout) ViewFinder.find(view, R.id.pageSizeRow);
            if (pageSizeRow == null) {
                break lookup;
            }
            // The inflated root itself must be a ConstraintLayout, otherwise this cast throws a
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.passwordRow;
            if ((ConstraintLayout) ViewFinder.find(view, R.id.passwordRow) == null) {
                break lookup;
            }
            missingId = R.id.fileNameRow;
            if ((ConstraintLayout) ViewFinder.find(view, R.id.fileNameRow) == null) {
                break lookup;
            }
            missingId = R.id.nameInput;
            AppCompatEditText nameInput = (AppCompatEditText) ViewFinder.find(view, R.id.nameInput);
            if (nameInput == null) {
                break lookup;
            }
            missingId = R.id.passwordIcon;
            AppCompatImageView passwordIcon = (AppCompatImageView) ViewFinder.find(view, R.id.passwordIcon);
            if (passwordIcon == null) {
                break lookup;
            }
            missingId = R.id.close_button;
            AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.find(view, R.id.close_button);
            if (closeIcon == null) {
                break lookup;
            }
            missingId = R.id.ivCompression;
            if ((AppCompatImageView) ViewFinder.find(view, R.id.ivCompression) == null) {
                break lookup;
            }
            missingId = R.id.ivCompressionArrow;
            if ((AppCompatImageView) ViewFinder.find(view, R.id.ivCompressionArrow) == null) {
                break lookup;
            }
            missingId = R.id.ivMargin;
            if ((AppCompatImageView) ViewFinder.find(view, R.id.ivMargin) == null) {
                break lookup;
            }
            missingId = R.id.ivMarginArrow;
            if ((AppCompatImageView) ViewFinder.find(view, R.id.ivMarginArrow) == null) {
                break lookup;
            }
            missingId = R.id.ivOrientation;
            if ((AppCompatImageView) ViewFinder.find(view, R.id.ivOrientation) == null) {
                break lookup;
            }
            missingId = R.id.ivOrientationArrow;
            if ((AppCompatImageView) ViewFinder.find(view, R.id.ivOrientationArrow) == null) {
                break lookup;
            }
            missingId = R.id.ivPageSize;
            if ((AppCompatImageView) ViewFinder.find(view, R.id.ivPageSize) == null) {
                break lookup;
            }
            missingId = R.id.lockIcon;
            if ((AppCompatImageView) ViewFinder.find(view, R.id.lockIcon) == null) {
                break lookup;
            }
            missingId = R.id.ivRename;
            if ((AppCompatImageView) ViewFinder.find(view, R.id.ivRename) == null) {
                break lookup;
            }
            missingId = R.id.clearIcon;
            AppCompatImageView clearIcon = (AppCompatImageView) ViewFinder.find(view, R.id.clearIcon);
            if (clearIcon == null) {
                break lookup;
            }
            missingId = R.id.ivPageSizeArrow;
            if ((AppCompatImageView) ViewFinder.find(view, R.id.ivPageSizeArrow) == null) {
                break lookup;
            }
            missingId = R.id.tvCompression;
            if ((AppCompatTextView) ViewFinder.find(view, R.id.tvCompression) == null) {
                break lookup;
            }
            missingId = R.id.convertButton;
            AppCompatTextView convertButton = (AppCompatTextView) ViewFinder.find(view, R.id.convertButton);
            if (convertButton == null) {
                break lookup;
            }
            missingId = R.id.tvMargin;
            if ((AppCompatTextView) ViewFinder.find(view, R.id.tvMargin) == null) {
                break lookup;
            }
            missingId = R.id.tvOrientation;
            if ((AppCompatTextView) ViewFinder.find(view, R.id.tvOrientation) == null) {
                break lookup;
            }
            missingId = R.id.tvPageSize;
            if ((AppCompatTextView) ViewFinder.find(view, R.id.tvPageSize) == null) {
                break lookup;
            }
            missingId = R.id.tvPasswordAction;
            if ((AppCompatTextView) ViewFinder.find(view, R.id.tvPasswordAction) == null) {
                break lookup;
            }
            missingId = R.id.compressionText;
            AppCompatTextView compressionText = (AppCompatTextView) ViewFinder.find(view, R.id.compressionText);
            if (compressionText == null) {
                break lookup;
            }
            missingId = R.id.marginText;
            AppCompatTextView marginText = (AppCompatTextView) ViewFinder.find(view, R.id.marginText);
            if (marginText == null) {
                break lookup;
            }
            missingId = R.id.orientationText;
            AppCompatTextView orientationText = (AppCompatTextView) ViewFinder.find(view, R.id.orientationText);
            if (orientationText == null) {
                break lookup;
            }
            missingId = R.id.pageSizeText;
            AppCompatTextView pageSizeText = (AppCompatTextView) ViewFinder.find(view, R.id.pageSizeText);
            if (pageSizeText == null) {
                break lookup;
            }
            missingId = R.id.passwordText;
            AppCompatTextView passwordText = (AppCompatTextView) ViewFinder.find(view, R.id.passwordText);
            if (passwordText == null) {
                break lookup;
            }
            missingId = R.id.tvFileName;
            if ((AppCompatTextView) ViewFinder.find(view, R.id.tvFileName) == null) {
                break lookup;
            }
            missingId = R.id.tvTitle;
            if ((AppCompatTextView) ViewFinder.find(view, R.id.tvTitle) == null) {
                break lookup;
            }
            // Reached only when every lookup above succeeded. Only the views the fragment reads or
            // listens to are passed to the binding.
            return new ConvertSheetBinding(root, compressionRow, marginRow, orientationRow, pageSizeRow, nameInput,
                    passwordIcon, closeIcon, clearIcon, convertButton, compressionText, marginText, orientationText,
                    pageSizeText, passwordText);
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getTagName() {
        return ConvertSheetFragment.class.getName();
    }

    // Returns true while an action is already running; otherwise marks one as started.
    public final boolean checkBusy() {
        if (this.busy) {
            return true;
        }
        this.busy = true;
        return false;
    }

    /**
     * Builds a dialog with three choices for one setting, with selectedIndex as the first
     * highlight. The three arrays are parallel: index i refers to the same row in llOptions,
     * rbOptions and tvOptions, so the loop below binds exactly rows 0 to 2.
     */
    public final void showOptionDialog(final PdfOption option, int selectedIndex) {
        final DialogManager factory = (DialogManager) ((Lazy) this.dialogFactory$delegate).getValue();
        final ExitDialogListener selectionListener = new ExitDialogListener(1, this);
        Activity activity = factory.activity;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_pdf_option, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialog).setView(view).setCancelable(true).create();
        View titleFieldView = view.findViewById(R.id.dialogTitle);
        TextView titleView = (AppCompatTextView) titleFieldView;
        View okFieldView = view.findViewById(R.id.applyButton);
        View okButton = (AppCompatTextView) okFieldView;
        // Chooses the title by the PdfOption ordinal: 0 is margin, 1 page size, 2 compression and
        // 3 orientation. Any other ordinal throws. The labels below use the same ordinal order.
        int ordinal = option.ordinal();
        String title;
        if (ordinal == 0) {
            title = activity.getString(R.string.margin);
        } else if (ordinal == 1) {
            title = activity.getString(R.string.page_size);
        } else if (ordinal == 2) {
            title = activity.getString(R.string.compression);
        } else if (ordinal == 3) {
            title = activity.getString(R.string.orientation);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        titleView.setText(title);
        // A mutable IntRef lets DialogActionListener change the chosen index after this method has
        // returned. For example, a compression value at ordinal 2 starts at 2 and becomes 0 if the
        // first row is tapped.
        final Ref.IntRef selection = new Ref.IntRef();
        selection.element = selectedIndex;
        final LinearLayout[] llOptions = {(LinearLayout) view.findViewById(R.id.llOne), (LinearLayout) view.findViewById(R.id.llTwo), (LinearLayout) view.findViewById(R.id.llThree)};
        final RadioButton[] rbOptions = {(RadioButton) view.findViewById(R.id.rbOne), (RadioButton) view.findViewById(R.id.rbTwo), (RadioButton) view.findViewById(R.id.rbThree)};
        final AppCompatTextView[] tvOptions = {(AppCompatTextView) view.findViewById(R.id.tvOne), (AppCompatTextView) view.findViewById(R.id.tvTwo), (AppCompatTextView) view.findViewById(R.id.tvThree)};
        int optionOrdinal = option.ordinal();
        if (optionOrdinal == 0) {
            tvOptions[0].setText(activity.getString(R.string.none));
            tvOptions[1].setText(activity.getString(R.string.small));
            tvOptions[2].setText(activity.getString(R.string.big));
        } else if (optionOrdinal == 1) {
            tvOptions[0].setText(activity.getString(R.string.fit));
            tvOptions[1].setText(activity.getString(R.string.a4));
            tvOptions[2].setText(activity.getString(R.string.letter));
        } else if (optionOrdinal == 2) {
            tvOptions[0].setText(activity.getString(R.string.low));
            tvOptions[1].setText(activity.getString(R.string.medium));
            tvOptions[2].setText(activity.getString(R.string.high));
        } else if (optionOrdinal == 3) {
            tvOptions[0].setText(activity.getString(R.string.auto));
            tvOptions[1].setText(activity.getString(R.string.portrait));
            tvOptions[2].setText(activity.getString(R.string.landscape));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Highlighting happens after show, once the dialog's views are live, and reflects the
        // starting index in the radio buttons and labels.
        dialog.show();
        DialogManager.highlightSelection(rbOptions, tvOptions, factory, selection.element);
        DialogActionListener actionListener = new DialogActionListener(dialog, option, selectionListener, selection, rbOptions, tvOptions, factory);
        // The same listener handles the apply button and all three rows, so it must tell them
        // apart itself. It receives the dialog, option, shared selection and views it needs for
        // that.
        okButton.setOnClickListener(actionListener);
        for (int i = 0; i < 3; i++) {
            llOptions[i].setOnClickListener(actionListener);
        }
        // Dismissal by any route, including back or touching outside, reaches the
        // ExitDialogListener created above through this listener.
        dialog.setOnDismissListener(new ActionDismissListener(selectionListener, 2));
    }

    /**
     * Only delegates to bindingOf, with the same non-null precondition on the binding.
     */
    public static final ConvertSheetBinding requireBinding(ConvertSheetFragment fragment) {
        return bindingOf(fragment);
    }
}
