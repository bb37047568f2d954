/*
 * Shows an action menu for one file. It fills a header with the file's name, date, size, type
 * icon, favourite star and password row. Taps on delete, details, favourite, remove-recent,
 * rename, password and share are logged as analytics events and passed to the listener set by the
 * caller. onViewCreated reads the item, its list position and the recent flag from the arguments
 * bundle and starts background work on the IO dispatcher with the file. Every action except the
 * favourite toggle closes the sheet after notifying. Dismissal itself is reported through
 * onSheetDismissed until onDestroy clears the listener.
 */
package app.convert;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import app.encoding.ViewBindings;
import app.encoding.Lazies;

import coroutines.Launcher;

import bindings.FileMenuBinding;

import app.ads.AppUtils;
import app.ads.PreferenceAdapter;

import app.model.FavouriteState;
import app.model.FileType;
import app.model.HomeItem;

import listeners.FileActionListener;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Y_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import lang.LazyMode;
import lang.LazyValue;

import base.BaseFragment;

import kotlinx.coroutines.Dispatchers;

import kotlin.NoWhenBranchMatchedException;

import files.FileUtils;

import views.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FileMenuSheet extends BaseFragment<FileMenuBinding> {
    /**
     * Receives every action. While it is null, taps are still logged and most still close the
     * sheet, but nobody is notified.
     */
    public FileActionListener listener;
    /**
     * The file the menu acts on, taken from the "object" argument; each action's listener call is
     * skipped while it is null.
     */
    public HomeItem selectedItem;
    /**
     * True when the sheet was opened from the recent list; only then is the remove-recent row
     * shown.
     */
    public boolean isRecent;

    /**
     * -1 until the "position" argument is read. It is passed back unchanged with each action so
     * the caller can find the row.
     */
    public int position = -1;

    /**
     * Each lazy resolves its service through LazyServiceProvider on first use: index 0 gives the
     * analytics instance that getAnalytics reads, and index 1 gives a FileManager.
     */
    public final Object analyticsLazy = Lazies.lazy(LazyMode.SYNCHRONIZED, new LazyServiceProvider(this, 0));
    public final Object settingsLazy = Lazies.lazy(LazyMode.SYNCHRONIZED, new LazyServiceProvider(this, 1));


    public FileMenuSheet() {
    }


    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Same lookup chain as the other sheets, only longer: each required id is checked in
        // order, missingId follows along, and the first absent view is named in the thrown
        // message.
        View view = inflater.inflate(R.layout.fragment_file_menu_sheet, viewGroup, false);
        int missingId = R.id.containerTop;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.containerTop) != null) {
            missingId = R.id.ivQuickAction;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivQuickAction) != null) {
                missingId = R.id.ivDetails;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivDetails) != null) {
                    missingId = R.id.favouriteIcon;
                    AppCompatImageView favouriteButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.favouriteIcon);
                    if (favouriteButton != null) {
                        missingId = R.id.fileIcon;
                        ShapeableImageView fileIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.fileIcon);
                        if (fileIcon != null) {
                            missingId = R.id.lockIcon;
                            AppCompatImageView lockIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.lockIcon);
                            if (lockIcon != null) {
                                missingId = R.id.ivRemoveRecent;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivRemoveRecent) != null) {
                                    missingId = R.id.ivRename;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivRename) != null) {
                                        missingId = R.id.ivShare;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivShare) != null) {
                                            missingId = R.id.llDelete;
                                            LinearLayoutCompat deleteButton = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llDelete);
                                            if (deleteButton != null) {
                                                missingId = R.id.llDetails;
                                                LinearLayoutCompat detailsButton = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                        R.id.llDetails);
                                                if (detailsButton != null) {
                                                    missingId = R.id.llSetPassword;
                                                    LinearLayoutCompat setPasswordButton = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                            R.id.llSetPassword);
                                                    if (setPasswordButton != null) {
                                                        missingId = R.id.llRemoveRecent;
                                                        LinearLayoutCompat removeRecentButton = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                                R.id.llRemoveRecent);
                                                        if (removeRecentButton != null) {
                                                            missingId = R.id.llRename;
                                                            LinearLayoutCompat renameButton = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                                    R.id.llRename);
                                                            if (renameButton != null) {
                                                                missingId = R.id.llShare;
                                                                LinearLayoutCompat shareButton = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                                        R.id.llShare);
                                                                if (shareButton != null) {
                                                                    missingId = R.id.separator;
                                                                    View separator = ViewBindings.findChildViewById(view, R.id.separator);
                                                                    if (separator != null) {
                                                                        missingId = R.id.tvDelete;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDelete)
                                                                                != null) {
                                                                            missingId = R.id.tvDetails;
                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDetails)
                                                                                    != null) {
                                                                                missingId = R.id.tvPasswordAction;
                                                                                AppCompatTextView lockStatusText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.tvPasswordAction);
                                                                                if (lockStatusText != null) {
                                                                                    missingId = R.id.tvRemoveRecent;
                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvRemoveRecent)
                                                                                            != null) {
                                                                                        missingId = R.id.tvRename;
                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvRename)
                                                                                                != null) {
                                                                                            missingId = R.id.tvShare;
                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvShare)
                                                                                                    != null) {
                                                                                                missingId = R.id.tvSize;
                                                                                                AppCompatTextView fileSizeText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvSize);
                                                                                                if (fileSizeText != null) {
                                                                                                missingId = R.id.tvDate;
                                                                                                AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvDate);
                                                                                                if (dateText != null) {
                                                                                                missingId = R.id.tvTitle;
                                                                                                AppCompatTextView fileNameText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.tvTitle);
                                                                                                if (fileNameText != null) {
                                                                                                // The root plus fourteen views are kept. Views
                                                                                                // checked only for presence, such as containerTop
                                                                                                // and the row icons and labels, are not stored.
                                                                                                return new FileMenuBinding((ConstraintLayout) view, favouriteButton,
                                                                                                        fileIcon, lockIcon, deleteButton, detailsButton, setPasswordButton,
                                                                                                        removeRecentButton, renameButton, shareButton, separator, lockStatusText,
                                                                                                        fileSizeText, dateText, fileNameText);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name for the message; the method throws
        // rather than return a partial binding.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without arguments the fields keep their earlier values, so selectedItem may still be
        // null here.
        Bundle arguments = getArguments();
        if (arguments != null) {
            selectedItem = (HomeItem) arguments.getParcelable("object");
            // Bundle.getInt returns 0 for an absent key, so a bundle without "position" yields 0,
            // not the -1 default.
            position = arguments.getInt("position");
            isRecent = arguments.getBoolean("is_recent");
            com.mbridge.msdk.advanced.signal.c_2.p(arguments.getInt("position"), "position in args = ", "kmmkm");
        }
        HomeItem item2 = selectedItem;
        if (item2 != null) {
            String str = item2.filePath;
            File file;
            // A null path leaves file null. That skips the name and date lines, but size, icon and
            // star are still filled.
            if (str != null) {
                file = new File(str);
            } else {
                file = null;
            }
            ViewBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            FileMenuBinding fileMenuBinding = (FileMenuBinding) currentBinding;
            if (file != null) {
                fileMenuBinding.fileNameText.setText(FileUtils.fileNameOf(file));
                Number lng = item2.modTime;
                // A null modTime clears the date text by setting null.
                fileMenuBinding.dateText.setText(lng != null ? AppUtils.formatDate(lng.longValue()) : null);
            }
            Number size = item2.fileSize;
            fileMenuBinding.fileSizeText.setText(size != null ? AppUtils.formatFileSize(size.doubleValue()) : null);
            // 0 and 8 are View.VISIBLE and View.GONE.
            fileMenuBinding.removeRecentButton.setVisibility(this.isRecent ? 0 : 8);
            // Enum valueOf throws when fileType names no FileType constant, and also when it is
            // null.
            FileType valueOf = FileType.valueOf(item2.fileType);
            boolean hasPassword = item2.isPassword;
            // A password-protected item always gets the locked icon. Otherwise ordinals 0 to 3 map
            // to ic_pdf, ic_word, ic_excel and ic_ppt, and any higher ordinal keeps ic_other_file.
            // For example, an unlocked item with ordinal 2 shows ic_excel.
            int iconRes = R.drawable.ic_other_file;
            if (hasPassword) {
                iconRes = R.drawable.ic_file_locked;
            } else if (!hasPassword) {
                int ordinal = valueOf.ordinal();
                if (ordinal == 0) {
                    iconRes = R.drawable.ic_pdf;
                } else if (ordinal == 1) {
                    iconRes = R.drawable.ic_word;
                } else if (ordinal == 2) {
                    iconRes = R.drawable.ic_excel;
                } else if (ordinal == 3) {
                    iconRes = R.drawable.ic_ppt;
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
            fileMenuBinding.fileIcon.setImageResource(iconRes);
            // The star follows the stored favourite flag; the favourite case in onClick redraws it
            // the same way after a toggle.
            fileMenuBinding.favouriteButton.setImageResource(item2.isFavourite ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
            String str2 = item2.fileType;
            LinearLayoutCompat setPasswordButton = fileMenuBinding.setPasswordButton;
            // The password row is shown only when fileType is exactly "PDF"; the comparison is
            // case-sensitive.
            setPasswordButton.setVisibility(Intrinsics.areEqual(str2, "PDF") ? 0 : 8);
            // ConItemOpenFlow is started with this sheet and the file on the IO dispatcher; file
            // may be null here.
            Launcher.launch(Y_2.f(this), Dispatchers.getIO(), new ConItemOpenFlow(this, file, null), 2);
        }
        // Click listeners are attached even when no item was supplied; onClick then logs and, for
        // most rows, just dismisses.
        ViewBinding currentBinding2 = this.binding;
        Intrinsics.checkNotNull(currentBinding2);
        FileMenuBinding fileMenuBinding2 = (FileMenuBinding) currentBinding2;
        fileMenuBinding2.setPasswordButton.setOnClickListener(this);
        fileMenuBinding2.renameButton.setOnClickListener(this);
        fileMenuBinding2.deleteButton.setOnClickListener(this);
        fileMenuBinding2.detailsButton.setOnClickListener(this);
        fileMenuBinding2.removeRecentButton.setOnClickListener(this);
        fileMenuBinding2.shareButton.setOnClickListener(this);
        fileMenuBinding2.favouriteButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.llDelete:
                    // Each case logs its event first, so the event is recorded even when no item
                    // or listener is available.
                    getAnalytics().a(null, "MENU_SHEET_DELETE");

                    HomeItem item = this.selectedItem;
                    if (item != null) {
                        FileActionListener listener = this.listener;
                        if (listener != null) {
                            // The listener receives the item together with the position read from
                            // the arguments.
                            listener.onDelete(item, position);
                        }
                    }
                    dismissSheet();
                    return;
                case R.id.llDetails:
                    getAnalytics().a(null, "MENU_SHEET_DETAILS");


                    HomeItem item2 = this.selectedItem;
                    if (item2 != null) {
                        FileActionListener listener2 = this.listener;
                        if (listener2 != null) {
                            listener2.onDetails(item2, position);

                        }
                    }
                    dismissSheet();
                    return;
                // This is the only case that leaves the sheet open.
                case R.id.favouriteIcon:
                    getAnalytics().a(null, "MENU_SHEET_FAV_UN_FAV");


                    HomeItem item3 = this.selectedItem;
                    if (item3 != null) {
                        // The flag is flipped on the item object itself, so any holder of the same
                        // HomeItem sees the change.
                        item3.isFavourite = !item3.isFavourite;
                        ViewBinding currentBinding = this.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        ((FileMenuBinding) currentBinding).favouriteButton.setImageResource(item3.isFavourite ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);

                        com.mbridge.msdk.advanced.signal.c_2.p(position, "position in sheet = ", "kmmkm");

                        FileActionListener listener3 = this.listener;
                        if (listener3 != null) {
                            // The new state comes from the flipped flag: true gives FAVOURITE and
                            // false gives UN_FAVOURITE.
                            listener3.onFavouriteChanged(item3, position, item3.isFavourite ? FavouriteState.FAVOURITE : FavouriteState.UN_FAVOURITE);
                        }
                    }
                    return;
                case R.id.llRemoveRecent:
                    getAnalytics().a(null, "MENU_SHEET_REMOVE_REC");
                    HomeItem item4 = this.selectedItem;
                    if (item4 != null) {
                        FileActionListener listener4 = this.listener;
                        if (listener4 != null) {
                            listener4.onRemoveRecent(item4, position);
                        }
                    }
                    dismissSheet();
                    return;
                case R.id.llRename:
                    getAnalytics().a(null, "MENU_SHEET_RENAME");

                    HomeItem item5 = this.selectedItem;
                    if (item5 != null) {
                        FileActionListener listener5 = this.listener;
                        if (listener5 != null) {
                            listener5.onRename(item5, position);
                        }
                    }
                    dismissSheet();
                    return;
                case R.id.llSetPassword:
                    getAnalytics().a(null, "MENU_SHEET_SET_REMOVE_PASSWORD");

                    HomeItem item6 = this.selectedItem;
                    if (item6 != null) {
                        FileActionListener listener6 = this.listener;
                        if (listener6 != null) {
                            listener6.onSetRemovePassword(item6, position);
                        }
                    }
                    dismissSheet();
                    return;
                case R.id.llShare:
                    getAnalytics().a(null, "MENU_SHEET_SHARE");

                    ((PreferenceAdapter) ((LazyValue) preferencesLazy).getValue()).setShouldShowAppOpen(false);

                    HomeItem item7 = this.selectedItem;
                    if (item7 != null) {
                        FileActionListener listener7 = this.listener;
                        if (listener7 != null) {
                            // Only the path is passed on; a null filePath is forwarded as it is.
                            listener7.onShare(item7.filePath);
                        }
                    }
                    dismissSheet();
                    return;
                // Taps on any other id are ignored and leave the sheet open.
                default:
                    return;
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The listener is notified before the base class finishes the dismissal. After onDestroy
        // the listener is null, so nothing is reported.
        FileActionListener listener2 = this.listener;

        if (listener2 != null) {
            listener2.onSheetDismissed();
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onDestroy() {
        // Clearing the listener stops any later dismissal from calling back into the caller.
        this.listener = null;
        super.onDestroy();
    }

    @Override
    public final String getScreenTag() {
        String name = FileMenuSheet.class.getName();
        return name;
    }


    /**
     * Resolved through analyticsLazy on the first call and reused after that.
     */
    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) ((LazyValue) analyticsLazy).getValue();
    }
}
