/*
 * A coroutine body that schedules a ConvertRunnable on the screen's lazily created Handler, 500 ms
 * later, passing it the file, this coroutine's scope, the callback and the screen. invoke builds a
 * fresh copy through create, which stores the scope argument, and then runs invokeSuspend on that
 * copy. invokeSuspend therefore relies on create having set scope first. It returns Unit at once,
 * and the real work happens when the Handler runs the runnable.
 */
package app.convert.tasks;

import app.encoding.CoroutineUtils;

import kotlin.jvm.functions.Function1;

import app.runnables.ConvertRunnable;

import coroutines.CoroutineScope;

import stdlib.LazyValue;

import stdlib.Unit;

import n7.Continuation;

import suspending.SuspendLambda;

import functions.Function2;

import android.os.Handler;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.ConvertedScreen;

import java.io.File;

public final class ConvertedScreenPostCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create, so it is null on an instance built straight from the constructor;
     * invokeSuspend must run on a copy made by create.
     */
    public Object scope;
    public final Function1 callback;
    public final File file;
    public final ConvertedScreen screen;

    public ConvertedScreenPostCoroutine(ConvertedScreen convertedScreen, File file, Function1 callback2, Continuation continuation) {
        super(2, continuation);
        this.screen = convertedScreen;
        this.file = file;
        this.callback = callback2;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConvertedScreenPostCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConvertedScreenPostCoroutine convertedScreenPostCoroutine = new ConvertedScreenPostCoroutine(this.screen, this.file, this.callback, continuation);
        convertedScreenPostCoroutine.scope = obj;
        return convertedScreenPostCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before anything is scheduled.
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Reading handlerLazy's value creates the Handler on first access. The runnable gets 1 as
        // its last argument and is posted with a 500 ms delay.
        ConvertedScreen convertedScreen = this.screen;
        ((Handler) ((LazyValue) convertedScreen.handlerLazy).getValue()).postDelayed(new ConvertRunnable(this.file, coroutineScope, this.callback, convertedScreen, 1), 500);
        return Unit.INSTANCE;
    }
}
