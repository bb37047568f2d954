/*
 * Points the PDF viewer screen at a new file and opens it at the screen's current page, with a
 * first-use step in between. The path is written to screen.filePath first. A stored preference
 * flag then decides between two steps: posting a PdfViewerRunnable of kind 4 to the root view, or
 * showing the edit hint directly.
 */
package app.viewer.tasks;

import G3.A6_2;

import binding.ScreenBinding;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import p7.g_2;
import x7.p_2;
import n7.c_2;
import H7.u_2;
import j7.n_2;
import kotlin.jvm.internal.Intrinsics;

public final class OpenFileAction extends g_2 implements p_2 {
    public final PdfViewerScreen screen;
    public final String path;

    public OpenFileAction(PdfViewerScreen pdfviewerscreen, String filePath, c_2 continuation)
    {
        super(2, continuation);
        screen = pdfviewerscreen;
        path = filePath;
    }

    @Override
    public final Object e(Object scope, Object completion)
    {
        OpenFileAction task = (OpenFileAction)l((u_2)scope, (c_2)completion);
        kotlin.Unit unit = n_2.a;
        task.n(unit);
        return unit;
    }

    @Override
    public final c_2 l(Object value, c_2 continuation)
    {
        return new OpenFileAction(screen, path, continuation);
    }

    @Override
    public final Object n(Object result)
    {
        A6_2.b(result);

        String filePath = path;
        PdfViewerScreen pdfviewerscreen = screen;
        pdfviewerscreen.filePath = filePath;
        // The flag defaults to false when the key has never been saved, so in that case the
        // posting branch is taken.
        boolean editClicked = pdfviewerscreen.getPreferences().sharedPreferences.getBoolean("EDIT_BUTTON_CLICKED_FIRST_TIME", false);
        if(!editClicked)
        {
            R0.a_2 viewBinding = screen.binding;
            Intrinsics.checkNotNull(viewBinding);
            ScreenBinding screenBinding = (ScreenBinding)viewBinding;
            PdfViewerRunnable runnable = new PdfViewerRunnable(screen, 4);
            // post defers the runnable to the view's message queue instead of running it within
            // this method.
            screenBinding.rootView.post(runnable);
        }
        else
        {
            R0.a_2 viewbinding = screen.binding;
            Intrinsics.checkNotNull(viewbinding);
            ((ScreenBinding)viewbinding).editHint.setVisibility(0);
        }
        pdfviewerscreen = screen;
        // currentPage is read at this point, so a page already set on the screen is kept rather
        // than reset to 0.
        pdfviewerscreen.openPdfFile(pdfviewerscreen.currentPage);
        return n_2.a;
    }

    // As the Kotlin tasks call it: built without a continuation and run in place.
    public OpenFileAction(PdfViewerScreen screen, String filePath) {
        this(screen, filePath, null);
    }

    public final Object run() {
        return n(j7.n_2.a);
    }
}
