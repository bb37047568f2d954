package ads;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads.DialogManager;
import app.ads.LanguageCodes;

import input.InputCallback;

import checks.OrientationSettings;

// The clicks of the settings' choice dialogs: a row selects its choice, Apply (R.id.applyButton) closes the dialog and hands
// the choice to the screen's callback. Kind 0: the language dialog (24 languages, LanguageCodes order); kind 1: the
// theme dialog (system default, light, dark).
public final class ImageHost implements View.OnClickListener {
    public static final int APPLY_BUTTON = R.id.applyButton;
    // The language rows, in LanguageCodes' index order
    public static final int[] LANGUAGE_ROWS = {R.id.llEnglish, R.id.llArabic, R.id.llSpanish, R.id.llPortuguese, R.id.llGerman, R.id.llFrench,
            R.id.llItalian, R.id.llHindi, R.id.llIndonesian, R.id.llRussian, R.id.llKorean, R.id.llCzech, R.id.llPersian, R.id.llTurkish, R.id.llPolish,
            R.id.llJapanese, R.id.llChinese, R.id.llDutch, R.id.llUkrainian, R.id.llBengali, R.id.llTamil, R.id.llThai, R.id.llVietnamese, R.id.llBasque};
    // The theme rows: system default, light, dark
    public static final int[] THEME_ROWS = {R.id.llSystemDefault, R.id.llLight, R.id.llDark};
    public static final String[] THEME_MODES = {"DEFAULT", "LIGHT", "DARK"};

    public final int kind;
    public final AlertDialog dialog;
    public final DialogManager dialogManager;
    public final OrientationSettings selected;
    public final InputCallback callback;
    public final RadioButton[] buttons;
    public final AppCompatTextView[] labels;

    // The language dialog
    public ImageHost(AlertDialog dialog, DialogManager dialogManager, OrientationSettings selected, InputCallback callback,
                     RadioButton[] buttons, AppCompatTextView[] labels) {
        this.kind = 0;
        this.dialog = dialog;
        this.dialogManager = dialogManager;
        this.selected = selected;
        this.callback = callback;
        this.buttons = buttons;
        this.labels = labels;
    }

    // The theme dialog
    public ImageHost(AlertDialog dialog, InputCallback callback, OrientationSettings selected, RadioButton[] buttons,
                     AppCompatTextView[] labels, DialogManager dialogManager) {
        this.kind = 1;
        this.dialog = dialog;
        this.dialogManager = dialogManager;
        this.selected = selected;
        this.callback = callback;
        this.buttons = buttons;
        this.labels = labels;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == APPLY_BUTTON) {
            this.dialog.dismiss();
            if (this.kind == 0) {
                this.callback.onLanguageSelected(LanguageCodes.indexToLanguage(this.selected.value));
            } else {
                this.callback.onThemeSelected(THEME_MODES[this.selected.value]);
            }
            return;
        }
        int[] rows = this.kind == 0 ? LANGUAGE_ROWS : THEME_ROWS;
        for (int index = 0; index < rows.length; index++) {
            if (rows[index] == id) {
                this.selected.value = index;
                DialogManager.updateRadioSelection(this.buttons, this.labels, this.dialogManager, index);
                return;
            }
        }
    }
}
