package app.convert;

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
    public FileActionListener listener;
    public HomeItem selectedItem;
    public boolean isRecent;

    public int position = -1;

    public final Object analyticsLazy = Lazies.lazy(LazyMode.SYNCHRONIZED, new LazyServiceProvider(this, 0));
    public final Object settingsLazy = Lazies.lazy(LazyMode.SYNCHRONIZED, new LazyServiceProvider(this, 1));


    public FileMenuSheet() {
    }


    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(2131558634, viewGroup, false);
        int missingId = 2131361978;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361978) != null) {
            missingId = 2131362165;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362165) != null) {
                missingId = 2131362166;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362166) != null) {
                    missingId = 2131362171;
                    AppCompatImageView favouriteButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362171);
                    if (favouriteButton != null) {
                        missingId = 2131362178;
                        ShapeableImageView fileIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362178);
                        if (fileIcon != null) {
                            missingId = 2131362194;
                            AppCompatImageView lockIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362194);
                            if (lockIcon != null) {
                                missingId = 2131362206;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362206) != null) {
                                    missingId = 2131362208;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362208) != null) {
                                        missingId = 2131362216;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362216) != null) {
                                            missingId = 2131362266;
                                            LinearLayoutCompat deleteButton = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362266);
                                            if (deleteButton != null) {
                                                missingId = 2131362268;
                                                LinearLayoutCompat detailsButton = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                        2131362268);
                                                if (detailsButton != null) {
                                                    missingId = 2131362285;
                                                    LinearLayoutCompat setPasswordButton = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                            2131362285);
                                                    if (setPasswordButton != null) {
                                                        missingId = 2131362293;
                                                        LinearLayoutCompat removeRecentButton = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                                2131362293);
                                                        if (removeRecentButton != null) {
                                                            missingId = 2131362294;
                                                            LinearLayoutCompat renameButton = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                                    2131362294);
                                                            if (renameButton != null) {
                                                                missingId = 2131362298;
                                                                LinearLayoutCompat shareButton = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                                        2131362298);
                                                                if (shareButton != null) {
                                                                    missingId = 2131362734;
                                                                    View separator = ViewBindings.findChildViewById(view, 2131362734);
                                                                    if (separator != null) {
                                                                        missingId = 2131362899;
                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362899)
                                                                                != null) {
                                                                            missingId = 2131362902;
                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362902)
                                                                                    != null) {
                                                                                missingId = 2131362952;
                                                                                AppCompatTextView lockStatusText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                        2131362952);
                                                                                if (lockStatusText != null) {
                                                                                    missingId = 2131362967;
                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362967)
                                                                                            != null) {
                                                                                        missingId = 2131362968;
                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362968)
                                                                                                != null) {
                                                                                            missingId = 2131362975;
                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362975)
                                                                                                    != null) {
                                                                                                missingId = 2131362978;
                                                                                                AppCompatTextView fileSizeText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        2131362978);
                                                                                                if (fileSizeText != null) {
                                                                                                missingId = 2131363001;
                                                                                                AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        2131363001);
                                                                                                if (dateText != null) {
                                                                                                missingId = 2131363002;
                                                                                                AppCompatTextView fileNameText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        2131363002);
                                                                                                if (fileNameText != null) {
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            selectedItem = (HomeItem) arguments.getParcelable("object");
            position = arguments.getInt("position");
            isRecent = arguments.getBoolean("is_recent");
            com.mbridge.msdk.advanced.signal.c_2.p(arguments.getInt("position"), "position in args = ", "kmmkm");
        }
        HomeItem item2 = selectedItem;
        if (item2 != null) {
            String str = item2.filePath;
            File file;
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
                fileMenuBinding.dateText.setText(lng != null ? AppUtils.formatDate(lng.longValue()) : null);
            }
            Number size = item2.fileSize;
            fileMenuBinding.fileSizeText.setText(size != null ? AppUtils.formatFileSize(size.doubleValue()) : null);
            fileMenuBinding.removeRecentButton.setVisibility(this.isRecent ? 0 : 8);
            FileType valueOf = FileType.valueOf(item2.fileType);
            boolean hasPassword = item2.isPassword;
            int iconRes = 2131230996;
            if (hasPassword) {
                iconRes = 2131230968;
            } else if (!hasPassword) {
                int ordinal = valueOf.ordinal();
                if (ordinal == 0) {
                    iconRes = 2131230999;
                } else if (ordinal == 1) {
                    iconRes = 2131231053;
                } else if (ordinal == 2) {
                    iconRes = 2131230958;
                } else if (ordinal == 3) {
                    iconRes = 2131231005;
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
            fileMenuBinding.fileIcon.setImageResource(iconRes);
            fileMenuBinding.favouriteButton.setImageResource(item2.isFavourite ? 2131231037 : 2131231038);
            String str2 = item2.fileType;
            LinearLayoutCompat setPasswordButton = fileMenuBinding.setPasswordButton;
            setPasswordButton.setVisibility(Intrinsics.areEqual(str2, "PDF") ? 0 : 8);
            Launcher.launch(Y_2.f(this), Dispatchers.getIO(), new ConItemOpenFlow(this, file, null), 2);
        }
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
                case 2131362266:
                    getAnalytics().a(null, "MENU_SHEET_DELETE");

                    HomeItem item = this.selectedItem;
                    if (item != null) {
                        FileActionListener listener = this.listener;
                        if (listener != null) {
                            listener.onDelete(item, position);
                        }
                    }
                    dismissSheet();
                    return;
                case 2131362268:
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
                case 2131362171:
                    getAnalytics().a(null, "MENU_SHEET_FAV_UN_FAV");


                    HomeItem item3 = this.selectedItem;
                    if (item3 != null) {
                        item3.isFavourite = !item3.isFavourite;
                        ViewBinding currentBinding = this.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        ((FileMenuBinding) currentBinding).favouriteButton.setImageResource(item3.isFavourite ? 2131231037 : 2131231038);

                        com.mbridge.msdk.advanced.signal.c_2.p(position, "position in sheet = ", "kmmkm");

                        FileActionListener listener3 = this.listener;
                        if (listener3 != null) {
                            listener3.onFavouriteChanged(item3, position, item3.isFavourite ? FavouriteState.FAVOURITE : FavouriteState.UN_FAVOURITE);
                        }
                    }
                    return;
                case 2131362293:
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
                case 2131362294:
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
                case 2131362285:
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
                case 2131362298:
                    getAnalytics().a(null, "MENU_SHEET_SHARE");

                    ((PreferenceAdapter) ((LazyValue) preferencesLazy).getValue()).setShouldShowAppOpen(false);

                    HomeItem item7 = this.selectedItem;
                    if (item7 != null) {
                        FileActionListener listener7 = this.listener;
                        if (listener7 != null) {
                            listener7.onShare(item7.filePath);
                        }
                    }
                    dismissSheet();
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        FileActionListener listener2 = this.listener;

        if (listener2 != null) {
            listener2.onSheetDismissed();
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
        super.onDestroy();
    }

    @Override
    public final String getScreenTag() {
        String name = FileMenuSheet.class.getName();
        return name;
    }


    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) ((LazyValue) analyticsLazy).getValue();
    }
}
