package app.callbacks;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;

// The end of the consent request on a screen (kind 27: WelcomeScreen): once consent is gathered (or failed),
// the Mobile Ads SDK is started if ads may be requested.
public final class ScreenCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    public final Object screen;

    public ScreenCallback(int kind, Object screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        WelcomeScreen welcomeScreen = (WelcomeScreen) this.screen;
        if (error != null) {
            Log.w("ConsentForm Logs", error.getErrorCode() + ": " + error.getMessage());
        }
        if (welcomeScreen.consentHelper != null && welcomeScreen.consentHelper.canRequestAds()) {
            WelcomeScreen.initializeMobileAdsSdk(welcomeScreen);
        }
    }
}
