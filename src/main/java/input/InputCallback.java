package input;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import app.ads.DialogManager;
import app.encoding.PdfDialogHost;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.settings.SettingsScreen;

import kotlin.Lazy;

// What the settings' dialogs report back to the SettingsScreen: the chosen language and theme, the rating, and the
// feedback text.
public class InputCallback extends PdfDialogHost {
    public final SettingsScreen screen;

    public InputCallback(SettingsScreen screen) {
        this.screen = screen;
    }

    // A new language: saved, and the screen goes back to Home, which restarts in it (HomeResultHandler 3).
    public void onLanguageSelected(String languageCode) {
        if (languageCode.equals(screen.getPreferences().getString("LANGUAGE_CODE", "en"))) {
            return;
        }
        screen.getPreferences().putString("LANGUAGE_CODE", languageCode);
        screen.setResult(Activity.RESULT_OK);
        screen.finish();
    }

    // A theme (DEFAULT, LIGHT or DARK): saved in THEME_MODE and applied at once.
    public void onThemeSelected(String themeMode) {
        screen.getPreferences().putString("THEME_MODE", themeMode);
        applyThemeMode(themeMode);
    }

    // The night mode of THEME_MODE: DEFAULT follows the system, LIGHT and DARK force it.
    public static void applyThemeMode(String themeMode) {
        if ("DARK".equals(themeMode)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if ("LIGHT".equals(themeMode)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    // The rating dialog's submit: 4 or 5 stars go to the app's Play Store page, fewer ask for feedback.
    public void onRatingSubmitted(float rating) {
        if (rating >= 4.0f) {
            String packageName = screen.getPackageName();
            try {
                screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                screen.getSettingsPresenter().openUrl("https://play.google.com/store/apps/details?id=" + packageName, new callbacks.LinkOpenCallback(screen, null, 2));
            }
        } else if (rating >= 1.0f) {
            DialogManager dialogManager = (DialogManager) ((Lazy) screen.dialogController).getValue();
            dialogManager.showTextInputDialog(this);
        }
    }

    // The feedback text (never empty: the dialog refuses an empty text): sent by e-mail.
    public void onTextEntered(String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + screen.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, screen.getString(R.string.feedback_subject));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            screen.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(screen, screen.getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
        }
    }
}
