/*
 * Lets the user choose a sort field (date, name or size) and an order (ascending or descending),
 * shows the choice with radio buttons, and on OK saves it and reloads the document list.
 * onViewCreated reads the saved SORT_TYPE and SORT_ORDER strings, defaults to DATE and DESC, and
 * wires the option rows to onClick. Option clicks go through setSortType and setSortOrder, which
 * update the radios and the pending fields, while preferences change only on OK. OK writes back
 * changed values, pushes them to the repository, refetches and dismisses, and onDismiss clears the
 * host's clickLocked flag.
 */
package app.convert;

import androidx.viewbinding.ViewBindings;

import app.binding.FragmentSortSheetBinding;

import app.ads.PreferenceAdapter;

import app.model.SortBy;
import app.model.SortOrder;

import app.documents.DocumentListViewModel;
import app.files.FileListViewModel;

import app.ui.base.AnalyticsInitializer;

import app.ui.fragment.BaseFragment;

import app.util.PostedRunnable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SortSheetFragment extends BaseFragment<FragmentSortSheetBinding> {
    /**
     * Firebase Analytics instance created on first access; SYNCHRONIZED makes concurrent first
     * accesses share one instance. The field is typed Object, so reads cast it to Lazy.
     */
    public final Object analytics = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new AnalyticsInitializer(12, this)
    );
    /**
     * Host screen. When it is null, OK still saves preferences but skips the reload, and onDismiss
     * leaves clickLocked untouched. Cleared in onDestroy.
     */
    public HomeScreen homeScreen;
    /**
     * Pending field choice, null until onViewCreated or setSortType assigns it; every read in
     * onClick throws UninitializedPropertyAccessException while it is null.
     */
    public SortBy sortType;
    /**
     * Pending order choice, with the same null rule as sortType.
     */
    public SortOrder sortOrder;

    @Override
    public final void onClick(View v) {
        if (v != null) {
            int id = v.getId();
            // Option rows change only the pending selection and the radios; preferences are
            // untouched until OK.
            if (id == R.id.dateOption) {
                setSortType(SortBy.DATE);
            } else if (id == R.id.nameOption) {
                setSortType(SortBy.NAME);
            } else if (id == R.id.sizeOption) {
                setSortType(SortBy.SIZE);
            } else if (id == R.id.ascOption) {
                setSortOrder(SortOrder.ASC);
            } else if (id == R.id.descOption) {
                setSortOrder(SortOrder.DESC);
            } else if (id == R.id.okButton) {
                ((FirebaseAnalytics) ((Lazy) this.analytics).getValue()).a(null, "SORTING_SHEET_OK");

                // Only stored values that differ count as a change and trigger a reload
                boolean sortTypeChanged = false;
                // Preferences come from the base class's lazy preferences field. An empty stored
                // string never equals an enum name, so when nothing has been saved yet, the first
                // OK always writes and reloads.
                PreferenceAdapter preferenceAdapter = (PreferenceAdapter) ((Lazy) this.preferences).getValue();
                // Values are compared by enum name, e.g. stored "NAME" with DATE picked differs,
                // so SORT_TYPE becomes "DATE" and a reload is flagged.
                String string = preferenceAdapter.getString("SORT_TYPE", "");
                SortBy sortBy = this.sortType;
                if (sortBy == null) {
                    // Throws if sortType was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("sortType");
                    throw null;
                } else if (!string.equals(sortBy.name())) {
                    SortBy sortBy2 = this.sortType;
                    if (sortBy2 != null) {
                        preferenceAdapter.putString("SORT_TYPE", sortBy2.name());
                        sortTypeChanged = true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sortType");
                        throw null;
                    }
                }
                // The order is checked on its own but sets the same flag, so changing only DESC to
                // ASC also triggers a reload.
                String string2 = preferenceAdapter.getString("SORT_ORDER", "");
                SortOrder sortOrder = this.sortOrder;
                if (sortOrder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sortOrder");
                    throw null;
                } else if (!string2.equals(sortOrder.name())) {
                    SortOrder sortOrder2 = this.sortOrder;
                    if (sortOrder2 != null) {
                        preferenceAdapter.putString("SORT_ORDER", sortOrder2.name());
                        sortTypeChanged = true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sortOrder");
                        throw null;
                    }
                }
                // If both stored names already match, nothing is written, the view model is not
                // touched and the sheet just closes.
                if (sortTypeChanged) {
                    HomeScreen homeScreen = this.homeScreen;
                    if (homeScreen != null) {
                        SortBy sortBy3 = this.sortType;
                        if (sortBy3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sortType");
                            throw null;
                        }
                        SortOrder sortOrder3 = this.sortOrder;
                        if (sortOrder3 != null) {
                            DocumentListViewModel homeViewModel = homeScreen.getHomeViewModel();
                            FileListViewModel fileListViewModel = homeViewModel.repository;
                            // The repository's sort fields are assigned before the fetch is
                            // started.
                            fileListViewModel.sortType = sortBy3;
                            fileListViewModel.sortOrder = sortOrder3;
                            // Refetches for the repository's current navigation entry, with the
                            // remaining arguments fixed as shown.
                            DocumentListViewModel.fetchAllDocs(homeViewModel, fileListViewModel.getCurrentNav(), true, false, null, 4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sortOrder");
                            throw null;
                        }
                    }
                }
                Log.d("mxncvzmnxcv", "sheet dismiss");
                // Dismisses whether or not anything changed.
                dismissDialog();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Drops the host reference before the base teardown, so later calls on this instance skip
        // the reload and leave clickLocked alone.
        this.homeScreen = null;
        super.onDestroy();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Runs on every dismissal, OK or otherwise, and clears the host's clickLocked flag when a
        // host is attached.
        HomeScreen homeScreen = this.homeScreen;
        if (homeScreen != null) {
            Log.d("mxncvzmnxcv", "onSheetDismiss sheet dismiss");
            homeScreen.clickLocked = false;
        }
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // An empty stored string becomes null, so the default applies instead of passing "" to
        // valueOf.
        String string = ((PreferenceAdapter) ((Lazy) this.preferences).getValue()).getString("SORT_TYPE", "");
        if (!(string.length() > 0)) {
            string = null;
        }
        SortBy storedSortType;
        // Enum.valueOf throws IllegalArgumentException for a name that matches no SortBy constant;
        // a missing value falls back to DATE.
        this.sortType = string == null || (storedSortType = SortBy.valueOf(string)) == null ? SortBy.DATE : storedSortType;
        String string2 = ((PreferenceAdapter) ((Lazy) this.preferences).getValue()).getString("SORT_ORDER", "");
        if (!(string2.length() > 0)) {
            string2 = null;
        }
        SortOrder storedSortOrder;
        // The order follows the same rule with DESC as the default, e.g. nothing saved gives DATE
        // and DESC. Both fields are set before the runnable is posted to the root view, which
        // later runs it on the UI thread.
        this.sortOrder = string2 == null || (storedSortOrder = SortOrder.valueOf(string2)) == null ? SortOrder.DESC : storedSortOrder;
        ((FragmentSortSheetBinding) this.binding).root.post(new PostedRunnable(23, this));

        FragmentSortSheetBinding sheetBinding = (FragmentSortSheetBinding) this.binding;
        // Every option row and the OK button share onClick, which dispatches on the view ID.
        sheetBinding.dateOption.setOnClickListener(this);
        sheetBinding.nameOption.setOnClickListener(this);
        sheetBinding.sizeOption.setOnClickListener(this);
        sheetBinding.ascOption.setOnClickListener(this);
        sheetBinding.descOption.setOnClickListener(this);
        sheetBinding.okButton.setOnClickListener(this);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to parent; the parent only supplies layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_sort_sheet, parent, false);
        // i always holds the ID being checked, so the exception below names the first missing
        // view.
        int i = R.id.activityTitle;
        // Titles, check icons, arrows and labels must be present but are not stored. The binding
        // keeps the root, five option rows, five radios, the OK button and the divider.
        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.activityTitle)) != null) {
            i = R.id.ascCheck;
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ascCheck)) != null) {
                i = R.id.ascDescCheck;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ascDescCheck)) != null) {
                    i = R.id.arrowSort;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.arrowSort)) != null) {
                        i = R.id.arrowType;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.arrowType)) != null) {
                            i = R.id.orderIcon;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.orderIcon)) != null) {
                                i = R.id.ascOption;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.ascOption);
                                if (linearLayoutCompat != null) {
                                    i = R.id.descOption;
                                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.descOption);
                                    if (linearLayoutCompat2 != null) {
                                        i = R.id.dateOption;
                                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.dateOption);
                                        if (linearLayoutCompat3 != null) {
                                            i = R.id.nameOption;
                                            LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.nameOption);
                                            if (linearLayoutCompat4 != null) {
                                                i = R.id.sizeOption;
                                                LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.sizeOption);
                                                if (linearLayoutCompat5 != null) {
                                                    i = R.id.ascRadio;
                                                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.ascRadio);
                                                    if (radioButton != null) {
                                                        i = R.id.descRadio;
                                                        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.descRadio);
                                                        if (radioButton2 != null) {
                                                            i = R.id.dateRadio;
                                                            RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.dateRadio);
                                                            if (radioButton3 != null) {
                                                                i = R.id.nameRadio;
                                                                RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.nameRadio);
                                                                if (radioButton4 != null) {
                                                                    i = R.id.sizeRadio;
                                                                    RadioButton radioButton5 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.sizeRadio);
                                                                    if (radioButton5 != null) {
                                                                        i = R.id.okButton;
                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.okButton);
                                                                        if (appCompatTextView != null) {
                                                                            i = R.id.sortBy;
                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.sortBy)) != null) {
                                                                                i = R.id.sortType;
                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.sortType)) != null) {
                                                                                    i = R.id.Title_Orders;
                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.Title_Orders)) != null) {
                                                                                        i = R.id.ascDesc;
                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ascDesc)) != null) {
                                                                                            i = R.id.ascDescDesc;
                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ascDescDesc)) != null) {
                                                                                                i = R.id.step2;
                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.step2)) != null) {
                                                                                                    i = R.id.dividerLine;
                                                                                                    View divider = ViewBindings.findChildViewById(inflate, R.id.dividerLine);
                                                                                                    if (divider != null) {
                                                                                                        // Argument order must match
                                                                                                        // FragmentSortSheetBinding's constructor. Several
                                                                                                        // arguments share a type, so swapping two rows would
                                                                                                        // compile but bind clicks to the wrong option.
                                                                                                        return new FragmentSortSheetBinding((ConstraintLayout) inflate, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, linearLayoutCompat5, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, appCompatTextView, divider);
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
        // E.g. if okButton is absent, i holds R.id.okButton and the message ends with its resource
        // name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getTagName() {
        // Returns the fully qualified class name, so every instance of this sheet reports the same
        // tag.
        return SortSheetFragment.class.getName();
    }

    /**
     * Maps by ordinal, not by constant: ordinal 0 checks ascRadio and ordinal 1 checks descRadio,
     * so reordering SortOrder's constants changes which radio is shown. A null argument throws
     * from ordinal(), and the binding must already exist.
     */
    public final void setSortOrder(SortOrder sortOrder) {
        int ordinal = sortOrder.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Throws for any constant beyond the two handled ordinals.
                throw new NoWhenBranchMatchedException();
            }
            ((FragmentSortSheetBinding) this.binding).ascRadio.setChecked(false);
            ((FragmentSortSheetBinding) this.binding).descRadio.setChecked(true);
        } else {
            ((FragmentSortSheetBinding) this.binding).ascRadio.setChecked(true);
            ((FragmentSortSheetBinding) this.binding).descRadio.setChecked(false);
        }
        // The field changes only after a handled ordinal has updated the radios.
        this.sortOrder = sortOrder;
    }

    /**
     * Ordinal 0 checks nameRadio, 1 checks dateRadio and 2 checks sizeRadio, and the other two are
     * unchecked each time. The binding must already exist, so this cannot run before the view is
     * created.
     */
    public final void setSortType(SortBy sortBy) {
        int ordinal = sortBy.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Throws for any ordinal past the three handled ones, before any radio or the
                    // field changes.
                    throw new NoWhenBranchMatchedException();
                }
                ((FragmentSortSheetBinding) this.binding).dateRadio.setChecked(false);
                ((FragmentSortSheetBinding) this.binding).nameRadio.setChecked(false);
                ((FragmentSortSheetBinding) this.binding).sizeRadio.setChecked(true);
            } else {
                ((FragmentSortSheetBinding) this.binding).dateRadio.setChecked(true);
                ((FragmentSortSheetBinding) this.binding).nameRadio.setChecked(false);
                ((FragmentSortSheetBinding) this.binding).sizeRadio.setChecked(false);
            }
        } else {
            ((FragmentSortSheetBinding) this.binding).dateRadio.setChecked(false);
            ((FragmentSortSheetBinding) this.binding).nameRadio.setChecked(true);
            ((FragmentSortSheetBinding) this.binding).sizeRadio.setChecked(false);
        }
        // Set last, so an unhandled ordinal leaves the previous choice in place.
        this.sortType = sortBy;
    }
}
