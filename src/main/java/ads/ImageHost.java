package ads;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads.DialogManager;
import app.ads.LanguageCodes;

import input.InputCallback;

import checks.OrientationSettings;

// The clicks of the settings' choice dialogs: a row selects its choice, Apply (2131361912) closes the dialog and hands
// the choice to the screen's callback. Kind 0: the language dialog (24 languages, LanguageCodes order); kind 1: the
// theme dialog (system default, light, dark).
public final class ImageHost implements View.OnClickListener {
    public static final int APPLY_BUTTON = 2131361912;
    // The language rows, in LanguageCodes' index order
    public static final int[] LANGUAGE_ROWS = {2131362271, 2131362254, 2131362300, 2131362292, 2131362273, 2131362272,
            2131362277, 2131362275, 2131362276, 2131362295, 2131362280, 2131362264, 2131362288, 2131362308, 2131362291,
            2131362279, 2131362261, 2131362269, 2131362310, 2131362257, 2131362303, 2131362304, 2131362311, 2131362256};
    // The theme rows: system default, light, dark
    public static final int[] THEME_ROWS = {2131362302, 2131362282, 2131362265};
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
