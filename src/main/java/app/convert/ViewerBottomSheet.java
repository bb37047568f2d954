/*
 * Shows a sheet of actions for the file open in the viewer and forwards the chosen action to a
 * presenter. onViewCreated reads the file item and the current swipe mode from the fragment
 * arguments. It fills in the name, size, date, type icon and favourite star, and hides rows that
 * do not apply to the file type. It then registers the sheet as click listener on six views.
 * onClick logs an analytics event for the tapped view, then either toggles the favourite in place
 * or calls the matching presenter method and closes the sheet. createBinding inflates the layout
 * and checks that every view it needs is present.
 */
package app.convert;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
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

    /**
     * Receives the sheet's actions. Every action casts it to ViewerPresenter, so anything set here
     * must be one, or a tap throws ClassCastException. While it is null, a tap on an action row is
     * only logged before the sheet closes. onDestroy clears it.
     */
    public BaseLocalizedActivity presenter;

    /** The presenter, under the name PdfViewerScreen sets it by. */
    public final BaseLocalizedActivity getListener() {
        return presenter;
    }

    /**
     * Set this before the user can tap a row, or those taps reach no presenter.
     */
    public final void setListener(BaseLocalizedActivity listener) {
        this.presenter = listener;
    }
    /**
     * File the sheet describes, read from the arguments in onViewCreated. The favourite toggle in
     * onClick flips isFavourite on this object in place.
     */
    public HomeItem item;

    @Override
    public final void onClick(View v) {
        if (v != null) {
            int id = v.getId();
            if (id != R.id.favouriteIcon) {
                if (id == R.id.llRename) {
                    FirebaseAnalytics analytics = getAnalytics();
                    analytics.a((Bundle) null, "VIEWER_SHEET_RENAME");
                    BaseLocalizedActivity baseLocalizedActivity = this.presenter;
                    if (baseLocalizedActivity != null) {
                        ((ViewerPresenter) baseLocalizedActivity).rename();
                    }
                    // Dismiss runs even when there is no presenter, so an action row always closes
                    // the sheet.
                    dismiss();
                } else if (id == R.id.llDetails) {
                    FirebaseAnalytics analytics2 = getAnalytics();
                    analytics2.a((Bundle) null, "VIEWER_SHEET_DETAILS");
                    BaseLocalizedActivity baseLocalizedActivity2 = this.presenter;
                    if (baseLocalizedActivity2 != null) {
                        ((ViewerPresenter) baseLocalizedActivity2).showDetails();
                    }
                    dismiss();
                } else if (id == R.id.llDelete) {
                    FirebaseAnalytics analytics3 = getAnalytics();
                    analytics3.a((Bundle) null, "VIEWER_SHEET_DELETE");
                    BaseLocalizedActivity baseLocalizedActivity3 = this.presenter;
                    if (baseLocalizedActivity3 != null) {
                        ((ViewerPresenter) baseLocalizedActivity3).delete();
                    }
                    dismiss();
                } else if (id == R.id.llSwipe) {
                    FirebaseAnalytics analytics4 = getAnalytics();
                    analytics4.a((Bundle) null, "VIEWER_SHEET_SWIPE_CHANGE");
                    BaseLocalizedActivity baseLocalizedActivity4 = this.presenter;
                    if (baseLocalizedActivity4 != null) {
                        ((ViewerPresenter) baseLocalizedActivity4).changeSwipeDirection();
                    }
                    dismiss();
                } else if (id == R.id.llGoToPage) {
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
                // Without an item the tap is still logged, but nothing toggles and the icon stays
                // as it was.
                if (homeItem != null) {
                    // The flag is flipped first, and both the icon and the reported state come
                    // from the new value. A file that was favourite gets the outline star and
                    // UN_FAVOURITE.
                    homeItem.isFavourite = !homeItem.isFavourite;
                    ViewerSheetBinding sheetBinding = (ViewerSheetBinding) this.binding;
                    // checkNotNull throws if the view binding is already gone when the tap
                    // arrives.
                    Intrinsics.checkNotNull(sheetBinding);
                    int i2 = R.drawable.ic_star_filled;
                    if (!homeItem.isFavourite) {
                        i2 = R.drawable.ic_star_outline;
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
        // The fully qualified class name, app.convert.ViewerBottomSheet, is returned as the tag.
        return ViewerBottomSheet.class.getName();
    }

    @Override
    public final void onDestroy() {
        // Cleared before the super call, so the destroyed sheet keeps no reference to its
        // listener.
        this.presenter = null;
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Filling the views needs both arguments and an attached activity. If either is missing,
        // the views keep their layout defaults, but the click listeners below are still
        // registered.
        Bundle arguments = getArguments();
        if (arguments != null) {
            Context context = getActivity();
            if (context != null) {
                this.item = (HomeItem) arguments.getParcelable("home_item");
                // Current swipe mode, false when the key is absent.
                boolean isHorizontal = arguments.getBoolean("isHorizontal", false);
                HomeItem homeItem = this.item;
                // An item without a file path leaves every field, icon and row visibility at its
                // layout default.
                if (!(homeItem == null || homeItem.filePath == null)) {
                    ViewerSheetBinding sheetBinding = (ViewerSheetBinding) this.binding;
                    Intrinsics.checkNotNull(sheetBinding);
                    // The name is shown without its directory or extension, so /docs/report.pdf
                    // shows as report.
                    String name = kotlin.io.FilesKt.getNameWithoutExtension(new File(homeItem.filePath));
                    sheetBinding.nameText.setText(name);
                    Number number = homeItem.fileSize;
                    // A missing size or time sets null text, which leaves the view empty rather
                    // than showing a placeholder.
                    String size = number != null ? FormatUtils.formatSize(number.doubleValue()) : null;
                    sheetBinding.sizeText.setText(size);
                    Number number2 = homeItem.modTime;
                    String date = number2 != null ? FormatUtils.formatDate(number2.longValue()) : null;
                    sheetBinding.dateText.setText(date);
                    int iconRes;
                    // valueOf throws if fileType is not the exact name of a FileType constant.
                    // Ordinal 0 shows the locked icon when isPassword is set and the PDF icon
                    // otherwise. Ordinals 1 to 3 have their own icons, and any higher ordinal
                    // falls back to the generic icon.
                    switch (FileType.valueOf(homeItem.fileType).ordinal()) {
                        case 0:
                            iconRes = homeItem.isPassword ? R.drawable.ic_file_locked : R.drawable.ic_pdf;
                            break;
                        case 1:
                            iconRes = R.drawable.ic_word;
                            break;
                        case 2:
                            iconRes = R.drawable.ic_excel;
                            break;
                        case 3:
                            iconRes = R.drawable.ic_ppt;
                            break;
                        default:
                            iconRes = R.drawable.ic_other_file;
                            break;
                    }
                    sheetBinding.fileIcon.setImageResource(iconRes);
                    // the swipe direction row is only shown for the first two file types
                    int typeOrdinal = FileType.valueOf(homeItem.fileType).ordinal();
                    // 8 is View.GONE. It changes to 0, View.VISIBLE, only for ordinals 0 and 1.
                    int i = 8;
                    // The row offers the mode opposite to the current one. With isHorizontal true
                    // it shows the vertical icon and label, and with false it shows the horizontal
                    // ones.
                    if (typeOrdinal == 0 || typeOrdinal == 1) {
                        if (isHorizontal) {
                            sheetBinding.swipeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_vertical));
                            sheetBinding.swipeText.setText(getString(R.string.vertical));
                        } else {
                            sheetBinding.swipeIcon.setImageDrawable(context.getDrawable(R.drawable.ic_horizontal));
                            sheetBinding.swipeText.setText(getString(R.string.horizontal));
                        }
                        i = 0;
                    }
                    sheetBinding.swipeItem.setVisibility(i);
                    // the go-to-page row is hidden for one of the file types
                    int i3 = 0;
                    // The ordinal first goes through a lookup table, so case 2 matches the table's
                    // value, not ordinal 2 itself. Every other value leaves the row visible.
                    switch (p_2.$SwitchMap$U1$g_2[FileType.valueOf(homeItem.fileType).ordinal()]) {
                        case 2:
                            i3 = 8;
                            break;
                        default:
                            break;
                    }
                    sheetBinding.goToPageItem.setVisibility(i3);
                    // Same rule as the toggle in onClick: a filled star for a favourite, an
                    // outline otherwise.
                    int i5 = R.drawable.ic_star_filled;
                    if (!homeItem.isFavourite) {
                        i5 = R.drawable.ic_star_outline;
                    }
                    sheetBinding.favouriteIcon.setImageResource(i5);
                }
            }
        }
        // This runs whether or not the content was filled, so all six views respond to taps. The
        // sheet itself is the listener for each of them, which routes every tap to onClick.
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
        View inflate = inflater.inflate(R.layout.fragment_viewer_bottom_sheet, container, false);
        int i = R.id.containerTop;
        // Views that are only checked here, such as this container and the ivX and tvX views, are
        // required in the layout but are not passed to the binding.
        if ((ConstraintLayout) w4_2.a(inflate, R.id.containerTop) != null) {
            i = R.id.ivQuickAction;
            if ((AppCompatImageView) w4_2.a(inflate, R.id.ivQuickAction) != null) {
                i = R.id.ivDetails;
                if ((AppCompatImageView) w4_2.a(inflate, R.id.ivDetails) != null) {
                    i = R.id.favouriteIcon;
                    AppCompatImageView favouriteIcon = (AppCompatImageView) w4_2.a(inflate, R.id.favouriteIcon);
                    if (favouriteIcon != null) {
                        i = R.id.ivGoToPage;
                        if ((AppCompatImageView) w4_2.a(inflate, R.id.ivGoToPage) != null) {
                            i = R.id.fileIcon;
                            ShapeableImageView fileIcon = (ShapeableImageView) w4_2.a(inflate, R.id.fileIcon);
                            if (fileIcon != null) {
                                i = R.id.ivRename;
                                if ((AppCompatImageView) w4_2.a(inflate, R.id.ivRename) != null) {
                                    i = R.id.swipeIcon;
                                    AppCompatImageView swipeIcon = (AppCompatImageView) w4_2.a(inflate, R.id.swipeIcon);
                                    if (swipeIcon != null) {
                                        i = R.id.llDelete;
                                        LinearLayoutCompat deleteItem = (LinearLayoutCompat) w4_2.a(inflate, R.id.llDelete);
                                        if (deleteItem != null) {
                                            i = R.id.llDetails;
                                            LinearLayoutCompat detailsItem = (LinearLayoutCompat) w4_2.a(inflate, R.id.llDetails);
                                            if (detailsItem != null) {
                                                i = R.id.llGoToPage;
                                                LinearLayoutCompat goToPageItem = (LinearLayoutCompat) w4_2.a(inflate, R.id.llGoToPage);
                                                if (goToPageItem != null) {
                                                    i = R.id.llRename;
                                                    LinearLayoutCompat renameItem = (LinearLayoutCompat) w4_2.a(inflate, R.id.llRename);
                                                    if (renameItem != null) {
                                                        i = R.id.llSwipe;
                                                        LinearLayoutCompat swipeItem = (LinearLayoutCompat) w4_2.a(inflate, R.id.llSwipe);
                                                        if (swipeItem != null) {
                                                            i = R.id.separator;
                                                            View divider = w4_2.a(inflate, R.id.separator);
                                                            if (divider != null) {
                                                                i = R.id.tvDelete;
                                                                if ((AppCompatTextView) w4_2.a(inflate, R.id.tvDelete) != null) {
                                                                    i = R.id.tvDetails;
                                                                    if ((AppCompatTextView) w4_2.a(inflate, R.id.tvDetails) != null) {
                                                                        i = R.id.tvGoToPage;
                                                                        if ((AppCompatTextView) w4_2.a(inflate, R.id.tvGoToPage) != null) {
                                                                            i = R.id.tvRename;
                                                                            if ((AppCompatTextView) w4_2.a(inflate, R.id.tvRename) != null) {
                                                                                i = R.id.tvSize;
                                                                                AppCompatTextView sizeText = (AppCompatTextView) w4_2.a(inflate, R.id.tvSize);
                                                                                if (sizeText != null) {
                                                                                    i = R.id.swipeText;
                                                                                    AppCompatTextView swipeText = (AppCompatTextView) w4_2.a(inflate, R.id.swipeText);
                                                                                    if (swipeText != null) {
                                                                                        i = R.id.tvDate;
                                                                                        AppCompatTextView dateText = (AppCompatTextView) w4_2.a(inflate, R.id.tvDate);
                                                                                        if (dateText != null) {
                                                                                            i = R.id.tvTitle;
                                                                                            AppCompatTextView nameText = (AppCompatTextView) w4_2.a(inflate, R.id.tvTitle);
                                                                                            if (nameText != null) {
                                                                                                // The root is cast to LinearLayoutCompat, so the
                                                                                                // layout's root element must be of that type.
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
        // Reached only when some lookup gave null; i still holds the id of that first missing
        // view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final FirebaseAnalytics getAnalytics() {
        // analyticsLazy is declared as Object, so it is cast to c_2 before its value is read.
        return (FirebaseAnalytics) ((c_2) analyticsLazy).getValue();
    }
}
