/*
 * Shows a cancelable progress dialog for the PDF viewer and wires its two text views to click
 * listeners. Both listeners receive the dialog and a DialogArgs that bundles the screen and core.
 * e runs n on a copy from l with the same screen and core. n inflates dialog_progress from the
 * DialogManager's activity, builds the AlertDialog with the AlertDialog style, hides the progress
 * bar, shows the dialog, and then attaches the listeners.
 */
package app.viewer.tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import app.files.adapter.ItemClickListener2;
import app.ads.ConfirmSaveClickListener;
import app.ads.DialogManager;
import app.encoding.CoroutineUtils;
import pdf.annotation.PdfCore;

public final class ShowProgressDialogTask extends p7.g_2 implements x7.p_2 {
    public final PdfViewerScreen screen;
    public final PdfCore core;

    public ShowProgressDialogTask(PdfViewerScreen pdfViewerScreen, PdfCore pdfCore, n7.c_2 continuation) {
        super(2, continuation);
        this.screen = pdfViewerScreen;
        this.core = pdfCore;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ShowProgressDialogTask) l((H7.u_2) scope, (n7.c_2) continuation)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object value, n7.c_2 completion) {
        PdfViewerScreen pdfViewerScreen = this.screen;
        PdfCore pdfCore = this.core;
        return new ShowProgressDialogTask(pdfViewerScreen, pdfCore, completion);
    }

    @Override
    public final Object n(Object result) {
        CoroutineUtils.checkResult(result);
        PdfViewerScreen pdfViewerScreen = this.screen;
        DialogManager dialogManager = pdfViewerScreen.getDialogs();
        PdfCore pdfCore = this.core;
        DialogArgs args = new DialogArgs(pdfViewerScreen, pdfCore);
        dialogManager.getClass();
        // The dialog is built on the DialogManager's activity rather than directly on the screen.
        Activity activity = dialogManager.activity;
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_progress, null);
        // setCancelable(true) lets the back key close the dialog without either listener running.
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialog).setView(dialogView).setCancelable(true).create();
        AppCompatTextView appCompatTextView = (AppCompatTextView) dialogView.findViewById(R.id.tv_password);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) dialogView.findViewById(R.id.tv_delete);
        ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progress);
        // The bar starts out GONE. It is passed to ConfirmSaveClickListener together with both
        // text views, so that listener holds them all.
        progressBar.setVisibility(8);
        dialog.show();
        // tv_password gets ItemClickListener2 with mode 2, and tv_delete gets
        // ConfirmSaveClickListener with mode 1. Both hold the same dialog and args.
        appCompatTextView.setOnClickListener(new ItemClickListener2(2, dialog, args));
        appCompatTextView2.setOnClickListener(new ConfirmSaveClickListener(progressBar, appCompatTextView, appCompatTextView2, dialog, args, 1));
        return j7.n_2.a;
    }
}
