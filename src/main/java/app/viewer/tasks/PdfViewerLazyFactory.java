/*
 * Zero-argument factory that hands LazyFactory.create a source for one PdfViewerScreen dependency,
 * chosen by the index fixed at construction. Every index except 4, including any index out of
 * range, passes the screen itself. Index 4 instead passes a ScreenInitializer built from 11 and
 * the screen.
 */
package app.viewer.tasks;

import app.encoding.LazyFactory;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import functions.UnitAction;

import startup.ScreenInitializer;

public final class PdfViewerLazyFactory implements UnitAction {
    public final int index;
    public final PdfViewerScreen screen;

    public PdfViewerLazyFactory(PdfViewerScreen screen, int i) {
        this.index = i;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        PdfViewerScreen viewer = this.screen;
        switch (this.index) {
            case 0:
                int flags = PdfViewerScreen.screenFlags;
                return LazyFactory.create(viewer);
            case 1:
                int flags2 = PdfViewerScreen.screenFlags;
                return LazyFactory.create(viewer);
            case 2:
                int flags3 = PdfViewerScreen.screenFlags;
                return LazyFactory.create(viewer);
            case 3:
                int flags4 = PdfViewerScreen.screenFlags;
                return LazyFactory.create(viewer);
            case 4:
                int flags5 = PdfViewerScreen.screenFlags;
                // This is the only branch whose argument differs. Changing the index a caller uses
                // for it changes what LazyFactory receives.
                return LazyFactory.create(new ScreenInitializer(11, viewer));
            case 5:
                int flags6 = PdfViewerScreen.screenFlags;
                return LazyFactory.create(viewer);
            case 6:
                int flags7 = PdfViewerScreen.screenFlags;
                return LazyFactory.create(viewer);
            default:
                int flags8 = PdfViewerScreen.screenFlags;
                return LazyFactory.create(viewer);
        }
    }
}
