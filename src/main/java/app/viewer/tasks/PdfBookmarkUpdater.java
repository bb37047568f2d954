/*
 * Coroutine body that saves the PDF viewer's current page, orientation and color-inversion state
 * for one path into the file index. When syncPage is set, it first copies the reader view's
 * displayed index into the screen's currentPage. It then logs that page. Only for a path the index
 * already knows does it send a FileIndexEntry, built from currentPage, isHorizontal and
 * isInverted, to the index's store. The static run helper executes the body directly.
 */
package app.viewer.tasks;

import app.encoding.CoroutineUtils;
import app.encoding.Coroutines;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import n7.Continuation;

import coroutines.CoroutineScope;

import app.data.FileIndex;
import app.data.FileIndexEntry;

import functions.SuspendBlock;

import lambdas.SuspendLambda;

import lang.LazyValue;
import lang.Unit;

public final class PdfBookmarkUpdater extends SuspendLambda implements SuspendBlock {
    public final boolean syncPage;
    public final PdfViewerScreen screen;
    public final String path;

    public PdfBookmarkUpdater(boolean syncPage, PdfViewerScreen screen, String str, Continuation continuation) {
        super(2, continuation);
        this.syncPage = syncPage;
        this.screen = screen;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PdfBookmarkUpdater updater = (PdfBookmarkUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.instance;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PdfViewerScreen viewer = this.screen;
        String str = this.path;
        PdfBookmarkUpdater updater = new PdfBookmarkUpdater(this.syncPage, viewer, str, continuation);
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Example: with syncPage true and the reader showing index 4, currentPage becomes 4 and
        // the saved entry holds page 4. With syncPage false, whatever currentPage already held is
        // saved.
        if (this.syncPage) {
            this.screen.currentPage = PdfViewerScreen.getBinding(this.screen).readerView.getDisplayedViewIndex();
        }
        com.mbridge.msdk.advanced.signal.c_2.p(this.screen.currentPage, "page change and it is = ", "xvxczc");
        // viewerViewModel is treated as a LazyValue whose value is the FileIndex. getValue is read
        // twice, once for the lookup and once for the write.
        Object lazyIndex = this.screen.viewerViewModel;
        FileIndex fileIndex = (FileIndex) ((LazyValue) lazyIndex).getValue();
        String str = this.path;
        // Paths missing from the index are not added; the method returns Unit without writing.
        if (fileIndex.find(str) != null) {
            FileIndex fileIndex2 = (FileIndex) ((LazyValue) lazyIndex).getValue();
            int i = this.screen.currentPage;
            PdfViewerScreen viewer = this.screen;
            boolean horizontal = viewer.isHorizontal;
            boolean invertedColors = viewer.isInverted;
            String path = str;
            // getClass throws NullPointerException if the second lazy read gives null.
            fileIndex2.getClass();
            FileIndexEntry fileIndexEntry = new FileIndexEntry(horizontal, i, invertedColors, path);
            Coroutines.send(fileIndex2.store, false, true, fileIndexEntry);
        }
        return Unit.instance;
    }

    /** Saves the viewer state of {@code path} now (as the page listener calls it, inside its own coroutine). */
    public static Object run(boolean syncPage, PdfViewerScreen screen, String path) {
        // The body is called with a null completion and Unit as its input result, skipping create
        // and invoke, so the returned value is Unit.instance.
        return new PdfBookmarkUpdater(syncPage, screen, path, null).invokeSuspend(Unit.instance);
    }
}
