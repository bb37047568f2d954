/*
 * Starts a save from a confirmation dialog when its action button is tapped. Both modes first put
 * the dialog in a loading state: the progress bar is shown, both buttons are disabled and the
 * action text is cleared over a loading background. Back-press and outside-tap cancelling are also
 * turned off, so the user cannot close the dialog while the save runs. Mode 0 then asks a
 * DialogCallback host to save. Any other mode treats the host as DialogArgs, logs an analytics
 * event and launches a MediaScanRefreshTask.
 */
package app.ads;

import actions.ActionHandler;
import app.encoding.PdfDialogHost;
import app.viewer.tasks.DialogArgs;
import app.viewer.tasks.MediaScanRefreshTask;
import app.dialogs.DialogCallback;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Y_2;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

public final class ConfirmSaveClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final AppCompatTextView actionView;
    public final ProgressBar progressBar;
    public final PdfDialogHost host;
    /**
     * 0 routes to DialogCallback.confirmSave and every other value to the DialogArgs path. The
     * host passed in must match the mode, or the cast in onClick fails.
     */
    public final int mode;
    public final AppCompatTextView hintView;

    public ConfirmSaveClickListener(
            ProgressBar progressBar, AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2, AlertDialog alertDialog,
            PdfDialogHost pdfDialogHost, int i) {
        this.mode = i;
        this.progressBar = progressBar;
        this.hintView = appCompatTextView;
        this.actionView = appCompatTextView2;
        this.dialog = alertDialog;
        this.host = pdfDialogHost;
    }

    @Override
    public final void onClick(View view) {
        PdfDialogHost pdfDialogHost = this.host;
        AlertDialog alertDialog = this.dialog;
        AppCompatTextView appCompatTextView = this.actionView;
        AppCompatTextView appCompatTextView2 = this.hintView;
        ProgressBar progressBar = this.progressBar;
        switch (this.mode) {
            case 0:
                progressBar.setVisibility(View.VISIBLE);
                appCompatTextView2.setEnabled(false);
                appCompatTextView.setEnabled(false);
                appCompatTextView.setBackgroundResource(R.drawable.shape_loading);
                appCompatTextView.setText("");
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                ((DialogCallback) pdfDialogHost).confirmSave(new DismissDialogCallback(alertDialog, 2));
                return;
            default:
                progressBar.setVisibility(View.VISIBLE);
                appCompatTextView2.setEnabled(false);
                appCompatTextView.setEnabled(false);
                appCompatTextView.setBackgroundResource(R.drawable.shape_loading);
                appCompatTextView.setText("");
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                // This ActionHandler with mode 4 wraps the locked dialog and becomes the task's
                // callback below. Nothing in this method unlocks the dialog itself.
                ActionHandler dialogDismissCallback = new ActionHandler(4, alertDialog);

                // In non-zero modes the host must be a DialogArgs. Its screen and core feed both
                // the analytics call and the task.
                DialogArgs saveDialogController = (DialogArgs) pdfDialogHost;

                // Tracks the SAVE_DIALOG_SAVE event with a null first argument before the task is
                // started.
                saveDialogController.screen.getAnalytics().track(null, "SAVE_DIALOG_SAVE");

                // Launches the MediaScanRefreshTask through H7.x_2.o, scoped by Y_2.f of the
                // screen and run with O7.d_2.c. The task receives the core, the screen and the
                // ActionHandler.
                H7.x_2.o(Y_2.f(saveDialogController.screen), O7.d_2.c, new MediaScanRefreshTask(saveDialogController.core, saveDialogController.screen, dialogDismissCallback, null), 2);

        }
    }
}
