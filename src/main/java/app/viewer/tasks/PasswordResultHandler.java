/*
 * Coroutine body that applies the outcome of a PDF password check to the viewer. It first reports
 * the success flag to the supplied ResultCallback. On success it marks the toolbar hidden, reopens
 * the PDF view at the stored page and clears withoutPassword; on failure it shows the
 * incorrect-password toast.
 */
package app.viewer.tasks;

import android.widget.Toast;

import app.encoding.CoroutineUtils;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import n7.Continuation;

import coroutines.CoroutineScope;

import functions.ResultCallback;
import functions.SuspendBlock;

import lambdas.SuspendLambda;

import lang.Unit;

public final class PasswordResultHandler extends SuspendLambda implements SuspendBlock {
    public final ResultCallback callback;
    public final boolean success;
    public final PdfViewerScreen screen;
    public final int page;

    public PasswordResultHandler(ResultCallback callback, boolean success, PdfViewerScreen screen, int page, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.success = success;
        this.screen = screen;
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a copy made by create with the given scope and continuation, then returns Unit.
        PasswordResultHandler handler = (PasswordResultHandler) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.instance;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PdfViewerScreen screen = this.screen;
        int page = this.page;
        PasswordResultHandler handler = new PasswordResultHandler(this.callback, this.success, screen, page, completion);
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        Boolean bool = Boolean.valueOf(this.success);
        // The callback receives the result before any screen state changes, on both paths.
        this.callback.onResult(bool);
        if (this.success) {
            this.screen.isToolbarHidden = true;
            // setupPdfView runs after isToolbarHidden is set and before withoutPassword is
            // cleared. It therefore sees the toolbar flag as true and withoutPassword still
            // holding its earlier value.
            this.screen.setupPdfView(this.page);
            this.screen.withoutPassword = false;
        } else {
            PdfViewerScreen viewer = this.screen;
            // A failed attempt changes no screen fields; only the toast is shown.
            String string = viewer.getString(R.string.incorrect_password);
            Toast.makeText(viewer, string, Toast.LENGTH_SHORT).show();
        }
        return Unit.instance;
    }
}
