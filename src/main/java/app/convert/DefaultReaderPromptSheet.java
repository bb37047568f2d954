/*
 * Shows a prompt sheet whose one open button hands off to a fuller default-reader sheet held by
 * the home screen. createBinding inflates the layout and checks that each required child exists
 * before it builds the binding. onViewCreated then sends the button's clicks to onClick. The
 * caller must store a home screen in homeScreen before the button is pressed, or the click only
 * closes this sheet; onDestroy clears that reference.
 */
package app.convert;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import app.encoding.ViewBindings;

import bindings.DefaultReaderPromptBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

import kotlin.Lazy;

import base.BaseFragment;

import views.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultReaderPromptSheet extends BaseFragment<DefaultReaderPromptBinding> {
    /**
     * Set by the caller before the sheet is shown. onClick reads it and passes it on to the next
     * sheet.
     */
    public HomeScreen homeScreen;

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_default_reader_prompt_sheet, viewGroup, false);
        // missingId always holds the id being checked, so the exception below names the first
        // absent view. For example, if ivLogo is present and openButton is not, the message
        // reports openButton.
        int missingId = R.id.ivLogo;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivLogo) != null) {
            missingId = R.id.openButton;
            AppCompatTextView openButton = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.openButton);
            if (openButton != null) {
                missingId = R.id.tvSubtitle;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle) != null) {
                    missingId = R.id.tvTitle;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                        // Only the root and openButton go into the binding; the other three views
                        // are checked for presence only.
                        return new DefaultReaderPromptBinding((ConstraintLayout) view, openButton);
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
        ViewBinding currentBinding = binding;
        // binding is expected to be set by the base class once createBinding has run; checkNotNull
        // fails fast otherwise.
        Intrinsics.checkNotNull(currentBinding);
        ((DefaultReaderPromptBinding) currentBinding).openButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view != null && view.getId() == R.id.openButton) {
            HomeScreen homeScreen2 = this.homeScreen;
            if (homeScreen2 != null) {
                Lazy value = (Lazy) homeScreen2.defaultReaderSheetLazy;
                // Prevents showing the lazily created sheet twice: it is shown only when it is not
                // added, not resumed and not visible.
                if (!((app.convert.DefaultReaderSheet) value.getValue()).isAdded() && !((app.convert.DefaultReaderSheet) value.getValue()).isResumed() && !((app.convert.DefaultReaderSheet) value.getValue()).isVisible()) {
                    app.convert.DefaultReaderSheet defaultReaderSheet = (app.convert.DefaultReaderSheet) value.getValue();
                    // The home screen is handed over before showSheet so that the next sheet's own
                    // click handler can use it.
                    defaultReaderSheet.homeScreen = homeScreen2;
                    ((app.convert.DefaultReaderSheet) value.getValue()).showSheet(homeScreen2.getSupportFragmentManager());
                }
            }
            // Runs whether or not the next sheet was shown, including when homeScreen is null.
            dismissSheet();
        }
    }

    @Override
    public final String getScreenTag() {
        String name = DefaultReaderPromptSheet.class.getName();
        return name;
    }

    @Override
    public final void onDestroy() {
        this.homeScreen = null;
        super.onDestroy();
    }
}
