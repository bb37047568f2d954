/*
 * Removes the banner from the layout and then reopens the PDF from page 0, in that order. This
 * happens whether the task runs through e or in place through run.
 */
package app.viewer.tasks;

import G3.A6_2;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import p7.g_2;
import x7.p_2;
import n7.c_2;
import H7.u_2;
import j7.n_2;

public final class HideBannerAction extends g_2 implements p_2 {
    public final PdfViewerScreen screen;

    public HideBannerAction(PdfViewerScreen pdfviewerscreen, c_2 continuation)
    {
        super(2, continuation);
        screen = pdfviewerscreen;
    }

    @Override
    public final Object e(Object scope, Object completion)
    {
        HideBannerAction task = (HideBannerAction)l((u_2)scope, (c_2)completion);
        kotlin.Unit unit = n_2.a;
        task.n(unit);
        return unit;
    }

    @Override
    public final c_2 l(Object value, c_2 continuation)
    {
        return new HideBannerAction(screen, continuation);
    }

    @Override
    public final Object n(Object result)
    {
        A6_2.b(result);

        // Visibility 8 is View.GONE, so unlike INVISIBLE the banner takes up no space.
        PdfViewerScreen.getBinding(screen).banner.setVisibility(8);
        // Page 0 is passed instead of the screen's current page, so the document starts from its
        // first page.
        screen.openPdfFile(0);
        return n_2.a;
    }

    // As the Kotlin tasks call it: built without a continuation and run in place.
    public HideBannerAction(PdfViewerScreen screen) {
        this(screen, null);
    }

    public final Object run() {
        return n(j7.n_2.a);
    }
}
