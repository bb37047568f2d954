/*
 * Disables five toolbar controls on the PDF viewer screen and fades them: the annotate button to
 * alpha 0.35, and the undo, redo, save and print buttons to 0.3. The task keeps only the screen. l
 * makes a copy bound to a new continuation, and e runs that copy's n at once.
 */
package app.viewer.tasks;

import G3.A6_2;

import android.view.View;

import binding.ScreenBinding;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import p7.g_2;
import x7.p_2;
import n7.c_2;
import H7.u_2;
import j7.n_2;

public final class DimMainControls extends g_2 implements p_2 {
    public final PdfViewerScreen screen;

    public DimMainControls(PdfViewerScreen pdfviewerscreen, c_2 continuation)
    {
        super(2, continuation);
        screen = pdfviewerscreen;
    }

    @Override
    public final Object e(Object scope, Object completion)
    {
        // The copy receives the Unit value, not this instance. The result of the copy's n is
        // dropped, and Unit is returned in every case.
        DimMainControls task = (DimMainControls)l((u_2)scope, (c_2)completion);
        kotlin.Unit unit = n_2.a;
        task.n(unit);
        return unit;
    }

    @Override
    public final c_2 l(Object value, c_2 continuation)
    {
        return new DimMainControls(screen, continuation);
    }

    @Override
    public final Object n(Object result)
    {
        // The five buttons are handled in a fixed order, and each is disabled before its alpha is
        // lowered, so a faded button never accepts taps.
        A6_2.b(result);

        ScreenBinding screenBinding = PdfViewerScreen.getBinding(screen);
        View view = screenBinding.annotateButton;
        view.setEnabled(false);
        view.setAlpha(0.35F);

        screenBinding = PdfViewerScreen.getBinding(screen);
        view = screenBinding.undoButton;
        view.setEnabled(false);
        view.setAlpha(0.3F);
        view = screenBinding.redoButton;
        view.setEnabled(false);
        view.setAlpha(0.3F);
        view = screenBinding.saveButton;
        view.setEnabled(false);
        view.setAlpha(0.3F);
        view = screenBinding.printButton;
        view.setEnabled(false);
        view.setAlpha(0.3F);
        return n_2.a;
    }
}
