/*
 * A coroutine body that posts a ScreenRunnable, built from 11, the screen and the HomeItem, to the
 * screen's main handler with a 350 ms delay, and then completes with Unit. invoke makes a fresh
 * copy through create for the given continuation and runs it at once. The scope argument is not
 * kept. Posting only schedules the runnable, which runs later when the handler processes it.
 */
package app.convert.tasks;

import app.encoding.CoroutineUtils;

import app.model.HomeItem;

import app.callbacks.ScreenRunnable;

import coroutines.CoroutineScope;

import stdlib.Unit;

import n7.Continuation;

import suspending.SuspendLambda;

import functions.Function2;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen;

public final class OfficeToPdfDelayedCoroutine extends SuspendLambda implements Function2 {
    public final OfficeToPdfScreen screen;
    public final HomeItem task;

    public OfficeToPdfDelayedCoroutine(OfficeToPdfScreen officeToPdfScreen, HomeItem homeItem, Continuation continuation) {
        super(2, continuation);
        this.screen = officeToPdfScreen;
        this.task = homeItem;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((OfficeToPdfDelayedCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OfficeToPdfDelayedCoroutine(this.screen, this.task, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so nothing is posted in that case.
        CoroutineUtils.throwOnFailure(obj);
        int companion = OfficeToPdfScreen.COMPANION;
        OfficeToPdfScreen officeToPdfScreen = this.screen;
        officeToPdfScreen.getMainHandler().postDelayed(new ScreenRunnable(11, officeToPdfScreen, this.task), 350);
        return Unit.INSTANCE;
    }
}
