/*
 * Runs the screen's back-navigation handler when a is called. index is stored, but both of its
 * cases end in the same handleBackNavigation call, so any value gives the same result.
 */
package app.viewer.tasks;

import G3.q4_2;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

public final class ScreenRunnable extends q4_2
{
	public final int index;
    public final PdfViewerScreen screen;

    public ScreenRunnable(PdfViewerScreen screen, int index)
    {
		super();
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void a()
    {
		switch(index)
        {
			case 0:
             PdfViewerScreen.handleBackNavigation(screen);
             return;

			default:
             PdfViewerScreen.handleBackNavigation(screen);
        }
	}
	
}
