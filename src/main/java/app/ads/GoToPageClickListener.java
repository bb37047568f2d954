/*
 * Reads a page number from a go-to-page dialog. If the number is in range, it moves the presenter
 * to that page and closes the dialog. Every rejection calls onInvalidPage and leaves the dialog
 * open.
 */
package app.ads;

import kotlin.text.StringsKt;
import app.dialogs.DialogCallback;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

public final class GoToPageClickListener implements View.OnClickListener {
    public final DialogCallback presenter;
    public final AlertDialog dialog;
    public final EditText input;
    /**
     * This count and 1 build the C7.c_2 range whose field b is the upper limit compared in
     * onClick.
     */
    public final int pageCount;

    public GoToPageClickListener(EditText editText, DialogCallback dialogCallback, int i, AlertDialog alertDialog) {
        this.input = editText;
        this.presenter = dialogCallback;
        this.pageCount = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        String inputText = F7.i.t(this.input.getText().toString()).toString();
        if (inputText.length() == 0) {
            this.presenter.onInvalidPage();
            return;
        }
        // toIntOrNull returns null for non-numeric text or for numbers outside int range, so such
        // input falls through to onInvalidPage.
        Integer intOrNull = StringsKt.toIntOrNull(inputText);
        if (intOrNull != null) {
            C7.a_2 intRange = new C7.c_2(1, this.pageCount, 1);
            int i = intOrNull.intValue();
            if (1 <= i && i <= intRange.b) {
                // Input is 1-based but goToPage takes a 0-based index, so entering 3 calls
                // goToPage(2). Entering 0 or a negative number is rejected by the lower bound.
                this.presenter.goToPage(intOrNull.intValue() - 1);
                this.dialog.dismiss();
                return;
            }
        }
        this.presenter.onInvalidPage();
    }
}
