/*
 * Runs a coroutine body for the PDF viewer. If the view model's find returns a record for the
 * path, it calls update(path, false) and marks the screen as edited. It then sets isFavourite to
 * false on the screen's current Home item, if there is one.
 */
package app.viewer.tasks;

import G3.A6_2;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import app.model.HomeItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PdfViewerCloseTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final PdfViewerScreen screen;

    public PdfViewerCloseTask(PdfViewerScreen viewerScreen, String path, Continuation continuation) {
        super(2, continuation);
        this.screen = viewerScreen;
        this.path = path;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A6_2.b(result);
        // update runs only when find returns non-null, so hasEdits becomes true only when a
        // matching record existed; a path with no record leaves hasEdits as it was.
        if (PdfViewerScreen.getViewModel(this.screen).find(this.path) != null) {
            PdfViewerScreen.getViewModel(this.screen).update(this.path, false);
            this.screen.hasEdits = true;
        }
        // The current item is changed whether or not the path was found; a null item is skipped.
        HomeItem homeItem = this.screen.currentItem;
        if (homeItem != null) {
            homeItem.isFavourite = false;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfViewerCloseTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfViewerCloseTask(this.screen, this.path, continuation);
    }
}
