package pdfcore;

import android.app.ProgressDialog;
import android.content.Context;

// The search's progress dialog (MuPDF's ProgressDialogX): remembers that it was cancelled so a late show does not happen.
public final class SearchProgressDialog extends ProgressDialog {
    public boolean wasCancelled;

    public SearchProgressDialog(Context context) {
        super(context);
    }

    @Override
    public void cancel() {
        wasCancelled = true;
        super.cancel();
    }
}
