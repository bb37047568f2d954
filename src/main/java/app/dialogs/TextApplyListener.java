package app.dialogs;

import android.content.DialogInterface;

import pdf.annotation.DialogTask;
import pdf.annotation.PageRenderer;

// A choice in a page's choice field dialog: the core selects that option of the field (DialogTask, kind 1).
public final class TextApplyListener implements DialogInterface.OnClickListener {
    public final PageRenderer renderer;
    public final String[] options;

    public TextApplyListener(PageRenderer renderer, String[] options) {
        this.renderer = renderer;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new DialogTask(this, 1).execute((Object[]) new String[]{options[which]});
    }
}
