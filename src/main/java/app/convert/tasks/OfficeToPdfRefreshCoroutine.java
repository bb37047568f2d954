/*
 * A coroutine body that shows the screen's loading dialog through DialogManager.showLoadingDialog
 * and completes with Unit. invoke creates a fresh copy with create and runs it, without storing
 * the coroutine scope passed in.
 */
package app.convert.tasks;

import app.encoding.CoroutineUtils;

import app.ads.DialogManager;

import coroutines.CoroutineScope;

import stdlib.Unit;

import n7.Continuation;

import suspending.SuspendLambda;

import functions.Function2;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen;

public final class OfficeToPdfRefreshCoroutine extends SuspendLambda implements Function2 {
    public final OfficeToPdfScreen screen;

    public OfficeToPdfRefreshCoroutine(OfficeToPdfScreen officeToPdfScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = officeToPdfScreen;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((OfficeToPdfRefreshCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OfficeToPdfRefreshCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before the dialog is shown.
        CoroutineUtils.throwOnFailure(obj);
        // Unlike the other screen coroutines here, this one acts directly instead of posting to
        // the main handler, so it must be started where dialog work is allowed, on the UI thread.
        DialogManager.showLoadingDialog(OfficeToPdfScreen.getDialogManager(this.screen), true, false, true, 2);
        return Unit.INSTANCE;
    }
}
