package databinding;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// The views of the settings screen (layout R.layout.activity_settings): its buttons, the back arrow, the language/theme/version texts and the dividers.
public final class SelectionAdapter implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout feedbackButton;
    public final ConstraintLayout fileManagerButton;
    public final ConstraintLayout languageButton;
    public final ConstraintLayout privacyPolicyButton;
    public final ConstraintLayout rateButton;
    public final ConstraintLayout removeAdsButton;
    public final ConstraintLayout shareButton;
    public final ConstraintLayout secondaryButton;
    public final ConstraintLayout termsButton;
    public final ConstraintLayout themeButton;
    public final ConstraintLayout versionUpdateButton;
    public final ConstraintLayout buttonLayout;
    public final AppCompatImageView backButton;
    public final AppCompatTextView languageText;
    public final AppCompatTextView themeText;
    public final AppCompatTextView versionText;
    public final View v;
    public final View v2;
    public final View v3;
    public final View v4;

    public SelectionAdapter(ConstraintLayout rootView, ConstraintLayout feedbackButton, ConstraintLayout fileManagerButton, ConstraintLayout languageButton, ConstraintLayout privacyPolicyButton, ConstraintLayout rateButton, ConstraintLayout removeAdsButton, ConstraintLayout shareButton, ConstraintLayout secondaryButton, ConstraintLayout termsButton, ConstraintLayout themeButton, ConstraintLayout versionUpdateButton, ConstraintLayout buttonLayout, AppCompatImageView backButton, AppCompatTextView languageText, AppCompatTextView themeText, AppCompatTextView versionText, View v, View v2, View v3, View v4) {
        this.rootView = rootView;
        this.feedbackButton = feedbackButton;
        this.fileManagerButton = fileManagerButton;
        this.languageButton = languageButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.rateButton = rateButton;
        this.removeAdsButton = removeAdsButton;
        this.shareButton = shareButton;
        this.secondaryButton = secondaryButton;
        this.termsButton = termsButton;
        this.themeButton = themeButton;
        this.versionUpdateButton = versionUpdateButton;
        this.buttonLayout = buttonLayout;
        this.backButton = backButton;
        this.languageText = languageText;
        this.themeText = themeText;
        this.versionText = versionText;
        this.v = v;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
