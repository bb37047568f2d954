/*
 * Schedules the same failure handling as OfficeToPdfPostCoroutine, posting the dismiss runnable,
 * this time with index 1, to the main handler 350 ms later. Instead of Unit, the coroutine
 * completes with the boolean from postDelayed. invoke creates a fresh copy via create and runs it.
 */
package app.convert.tasks;

import app.encoding.CoroutineUtils;

import coroutines.CoroutineScope;

import stdlib.Unit;

import n7.Continuation;

import suspending.SuspendLambda;

import functions.Function2;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen;

public final class OfficeToPdfPostOnceCoroutine extends SuspendLambda implements Function2 {
    public final OfficeToPdfScreen screen;

    public OfficeToPdfPostOnceCoroutine(OfficeToPdfScreen officeToPdfScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = officeToPdfScreen;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((OfficeToPdfPostOnceCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OfficeToPdfPostOnceCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        int companion = OfficeToPdfScreen.COMPANION;
        OfficeToPdfScreen officeToPdfScreen = this.screen;
        // postDelayed returns false when the message could not be queued, typically because the
        // handler's looper is quitting; that boxed boolean becomes the coroutine's result.
        return officeToPdfScreen.getMainHandler().postDelayed(new OfficeToPdfDismissRunnable(officeToPdfScreen, 1), 350);
    }
}
