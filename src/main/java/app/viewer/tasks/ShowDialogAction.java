/*
 * Shows the loading dialog on the PDF viewer screen through DialogManager and then returns.
 * Nothing in this task dismisses the dialog. It runs through e on a copy built by l, or in place
 * through run.
 */
package app.viewer.tasks;

import G3.A6_2;

import app.ads.DialogManager;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import p7.g_2;
import x7.p_2;
import n7.c_2;
import H7.u_2;
import j7.n_2;

public final class ShowDialogAction extends g_2 implements p_2 {
    public final PdfViewerScreen screen;

    public ShowDialogAction(PdfViewerScreen pdfviewerscreen, c_2 continuation)
    {
        super(2, continuation);
        screen = pdfviewerscreen;
    }

    @Override
    public final Object e(Object scope, Object completion)
    {
        ShowDialogAction task = (ShowDialogAction)l((u_2)scope, (c_2)completion);
        kotlin.Unit unit = n_2.a;
        task.n(unit);
        return unit;
    }

    @Override
    public final c_2 l(Object value, c_2 continuation)
    {
        return new ShowDialogAction(screen, continuation);
    }

    @Override
    public final Object n(Object result)
    {
        A6_2.b(result);

        PdfViewerScreen pdfviewerscreen = screen;
        // The three booleans and the trailing 6 are passed exactly as written;
        // DialogManager.showLoadingDialog gives them their meaning.
        DialogManager.showLoadingDialog(pdfviewerscreen.getDialogs(), true, false, false, 6);
        return n_2.a;
    }

    // As the Kotlin tasks call it: built without a continuation and run in place.
    public ShowDialogAction(PdfViewerScreen screen) {
        this(screen, null);
    }

    public final Object run() {
        return n(j7.n_2.a);
    }
}
