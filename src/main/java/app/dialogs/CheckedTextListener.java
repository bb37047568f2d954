package app.dialogs;

import android.content.DialogInterface;

import pdf.annotation.DialogTask;
import pdf.annotation.PageRenderer;

// The OK button of a page's text field dialog: the core checks and applies the text typed (DialogTask, kind 0).
public final class CheckedTextListener implements DialogInterface.OnClickListener {
    public final PageRenderer renderer;

    public CheckedTextListener(PageRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new DialogTask(this, 0).execute((Object[]) new String[]{renderer.textInput.getText().toString()});
    }
}
