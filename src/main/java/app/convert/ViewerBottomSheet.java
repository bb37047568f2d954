package app.convert;

import G3.w4_2;
import G3.z6_2;

import app.databinding.ViewerSheetBinding;

import base.BaseFragment;

import app.ui.base.BaseLocalizedActivity;
import app.ui.base.AnalyticsInitializer;

import app.viewer.ViewerPresenter;

import app.model.FavouriteState;
import app.model.FileType;
import app.model.HomeItem;

import app.util.FormatUtils;

import j7.c_2;
import j7.d_2;

import R0.a_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

public final class ViewerBottomSheet extends BaseFragment<ViewerSheetBinding> {

    // FirebaseAnalytics instance, created on first use
    public final Object analyticsLazy = z6_2.a(d_2.SYNCHRONIZED, new AnalyticsInitializer(14, this));

    public BaseLocalizedActivity presenter;

    /** The presenter, under the name PdfViewerScreen sets it by. */
    public final BaseLocalizedActivity getListener() {
        return presenter;
    }

    public final void setListener(BaseLocalizedActivity listener) {
        this.presenter = listener;
    }
    public HomeItem item;

    @Override
    public final void onClick(View v) {
        if (v != null) {
            int id = v.getId();
            if (id != 2131362171) {
                if (id == 2131362294) {
                    FirebaseAnalytics analytics = getAnalytics();
                    analytics.a((Bundle) null, "VIEWER_SHEET_RENAME");
                    BaseLocalizedActivity baseLocalizedActivity = this.presenter;
                    if (baseLocalizedActivity != null) {
                        ((ViewerPresenter) baseLocalizedActivity).rename();
                    }
                    dismiss();
                } else if (id == 2131362268) {
                    FirebaseAnalytics analytics2 = getAnalytics();
                    analytics2.a((Bundle) null, "VIEWER_SHEET_DETAILS");
                    BaseLocalizedActivity baseLocalizedActivity2 = this.presenter;
                    if (baseLocalizedActivity2 != null) {
                        ((ViewerPresenter) baseLocalizedActivity2).showDetails();
                    }
                    dismiss();
                } else if (id == 2131362266) {
                    FirebaseAnalytics analytics3 = getAnalytics();
                    analytics3.a((Bundle) null, "VIEWER_SHEET_DELETE");
                    BaseLocalizedActivity baseLocalizedActivity3 = this.presenter;
                    if (baseLocalizedActivity3 != null) {
                        ((ViewerPresenter) baseLocalizedActivity3).delete();
                    }
                    dismiss();
                } else if (id == 2131362301) {
                    FirebaseAnalytics analytics4 = getAnalytics();
                    analytics4.a((Bundle) null, "VIEWER_SHEET_SWIPE_CHANGE");
                    BaseLocalizedActivity baseLocalizedActivity4 = this.presenter;
                    if (baseLocalizedActivity4 != null) {
                        ((ViewerPresenter) baseLocalizedActivity4).changeSwipeDirection();
                    }
                    dismiss();
                } else if (id == 2131362274) {
                    FirebaseAnalytics analytics5 = getAnalytics();
                    analytics5.a((Bundle) null, "VIEWER_SHEET_GO_TO_PAGE");
                    BaseLocalizedActivity baseLocalizedActivity5 = this.presenter;
                    if (baseLocalizedActivity5 != null) {
                        ((ViewerPresenter) baseLocalizedActivity5).goToPage();
                    }
                    dismiss();
                }
            } else {
                FirebaseAnalytics analytics6 = getAnalytics();
                analytics6.a((Bundle) null, "VIEWER_SHEET_FAV_UN_FAV");
                HomeItem homeItem = this.item;
                if (homeItem != null) {
                    homeItem.isFavourite = !homeItem.isFavourite;
                    ViewerSheetBinding sheetBinding = (ViewerSheetBinding) this.binding;
                    Intrinsics.checkNotNull(sheetBinding);
                    int i2 = 2131231037;
                    if (!homeItem.isFavourite) {
                        i2 = 2131231038;
                    }
                    sheetBinding.favouriteIcon.setImageResource(i2);
                    BaseLocalizedActivity baseLocalizedActivity6 = this.presenter;
                    if (baseLocalizedActivity6 != null) {
                        ((ViewerPresenter) baseLocalizedActivity6).setFavourite(homeItem.isFavourite ? FavouriteState.FAVOURITE : FavouriteState.UN_FAVOURITE);
                    }
                }
            }
        }
    }

    @Override
    public final String getTagName() {
        return ViewerBottomSheet.class.getName();
    }

    @Override
    public final void onDestroy() {
        this.presenter = null;
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Context context = getActivity();
            if (context != null) {
                this.item = (HomeItem) arguments.getParcelable("home_item");
                boolean isHorizontal = arguments.getBoolean("isHorizontal", false);
                HomeItem homeItem = this.item;
                if (!(homeItem == null || homeItem.filePath == null)) {
                    ViewerSheetBinding sheetBinding = (ViewerSheetBinding) this.binding;
                    Intrinsics.checkNotNull(sheetBinding);
                    String name = kotlin.io.FilesKt.getNameWithoutExtension(new File(homeItem.filePath));
                    sheetBinding.nameText.setText(name);
                    Number number = homeItem.fileSize;
                    String size = number != null ? FormatUtils.formatSize(number.doubleValue()) : null;
                    sheetBinding.sizeText.setText(size);
                    Number number2 = homeItem.modTime;
                    String date = number2 != null ? FormatUtils.formatDate(number2.longValue()) : null;
                    sheetBinding.dateText.setText(date);
                    int iconRes;
                    switch (FileType.valueOf(homeItem.fileType).ordinal()) {
                        case 0:
                            iconRes = homeItem.isPassword ? 2131230968 : 2131230999;
                            break;
                        case 1:
                            iconRes = 2131231053;
                            break;
                        case 2:
                            iconRes = 2131230958;
                            break;
                        case 3:
                            iconRes = 2131231005;
                            break;
                        default:
                            iconRes = 2131230996;
                            break;
                    }
                    sheetBinding.fileIcon.setImageResource(iconRes);
                    // the swipe direction row is only shown for the first two file types
                    int typeOrdinal = FileType.valueOf(homeItem.fileType).ordinal();
                    int i = 8;
                    if (typeOrdinal == 0 || typeOrdinal == 1) {
                        if (isHorizontal) {
                            sheetBinding.swipeIcon.setImageDrawable(context.getDrawable(2131231048));
                            sheetBinding.swipeText.setText(getString(2131952292));
                        } else {
                            sheetBinding.swipeIcon.setImageDrawable(context.getDrawable(2131230971));
                            sheetBinding.swipeText.setText(getString(2131951839));
                        }
                        i = 0;
                    }
                    sheetBinding.swipeItem.setVisibility(i);
                    // the go-to-page row is hidden for one of the file types
                    int i3 = 0;
                    switch (p_2.$SwitchMap$U1$g_2[FileType.valueOf(homeItem.fileType).ordinal()]) {
                        case 2:
                            i3 = 8;
                            break;
                        default:
                            break;
                    }
                    sheetBinding.goToPageItem.setVisibility(i3);
                    int i5 = 2131231037;
                    if (!homeItem.isFavourite) {
                        i5 = 2131231038;
                    }
                    sheetBinding.favouriteIcon.setImageResource(i5);
                }
            }
        }
        ViewerSheetBinding sheetBinding2 = (ViewerSheetBinding) this.binding;
        Intrinsics.checkNotNull(sheetBinding2);
        sheetBinding2.favouriteIcon.setOnClickListener(this);
        sheetBinding2.renameItem.setOnClickListener(this);
        sheetBinding2.deleteItem.setOnClickListener(this);
        sheetBinding2.detailsItem.setOnClickListener(this);
        sheetBinding2.swipeItem.setOnClickListener(this);
        sheetBinding2.goToPageItem.setOnClickListener(this);
    }

    @Override
    public final a_2 createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131558637, container, false);
        int i = 2131361978;
        if ((ConstraintLayout) w4_2.a(inflate, 2131361978) != null) {
            i = 2131362165;
            if ((AppCompatImageView) w4_2.a(inflate, 2131362165) != null) {
                i = 2131362166;
                if ((AppCompatImageView) w4_2.a(inflate, 2131362166) != null) {
                    i = 2131362171;
                    AppCompatImageView favouriteIcon = (AppCompatImageView) w4_2.a(inflate, 2131362171);
                    if (favouriteIcon != null) {
                        i = 2131362176;
                        if ((AppCompatImageView) w4_2.a(inflate, 2131362176) != null) {
                            i = 2131362178;
                            ShapeableImageView fileIcon = (ShapeableImageView) w4_2.a(inflate, 2131362178);
                            if (fileIcon != null) {
                                i = 2131362208;
                                if ((AppCompatImageView) w4_2.a(inflate, 2131362208) != null) {
                                    i = 2131362221;
                                    AppCompatImageView swipeIcon = (AppCompatImageView) w4_2.a(inflate, 2131362221);
                                    if (swipeIcon != null) {
                                        i = 2131362266;
                                        LinearLayoutCompat deleteItem = (LinearLayoutCompat) w4_2.a(inflate, 2131362266);
                                        if (deleteItem != null) {
                                            i = 2131362268;
                                            LinearLayoutCompat detailsItem = (LinearLayoutCompat) w4_2.a(inflate, 2131362268);
                                            if (detailsItem != null) {
                                                i = 2131362274;
                                                LinearLayoutCompat goToPageItem = (LinearLayoutCompat) w4_2.a(inflate, 2131362274);
                                                if (goToPageItem != null) {
                                                    i = 2131362294;
                                                    LinearLayoutCompat renameItem = (LinearLayoutCompat) w4_2.a(inflate, 2131362294);
                                                    if (renameItem != null) {
                                                        i = 2131362301;
                                                        LinearLayoutCompat swipeItem = (LinearLayoutCompat) w4_2.a(inflate, 2131362301);
                                                        if (swipeItem != null) {
                                                            i = 2131362734;
                                                            View divider = w4_2.a(inflate, 2131362734);
                                                            if (divider != null) {
                                                                i = 2131362899;
                                                                if ((AppCompatTextView) w4_2.a(inflate, 2131362899) != null) {
                                                                    i = 2131362902;
                                                                    if ((AppCompatTextView) w4_2.a(inflate, 2131362902) != null) {
                                                                        i = 2131362918;
                                                                        if ((AppCompatTextView) w4_2.a(inflate, 2131362918) != null) {
                                                                            i = 2131362968;
                                                                            if ((AppCompatTextView) w4_2.a(inflate, 2131362968) != null) {
                                                                                i = 2131362978;
                                                                                AppCompatTextView sizeText = (AppCompatTextView) w4_2.a(inflate, 2131362978);
                                                                                if (sizeText != null) {
                                                                                    i = 2131362993;
                                                                                    AppCompatTextView swipeText = (AppCompatTextView) w4_2.a(inflate, 2131362993);
                                                                                    if (swipeText != null) {
                                                                                        i = 2131363001;
                                                                                        AppCompatTextView dateText = (AppCompatTextView) w4_2.a(inflate, 2131363001);
                                                                                        if (dateText != null) {
                                                                                            i = 2131363002;
                                                                                            AppCompatTextView nameText = (AppCompatTextView) w4_2.a(inflate, 2131363002);
                                                                                            if (nameText != null) {
                                                                                                return new ViewerSheetBinding((LinearLayoutCompat) inflate, favouriteIcon, fileIcon, swipeIcon, deleteItem, detailsItem, goToPageItem, renameItem, swipeItem, divider, sizeText, swipeText, dateText, nameText);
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
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) ((c_2) analyticsLazy).getValue();
    }
}
