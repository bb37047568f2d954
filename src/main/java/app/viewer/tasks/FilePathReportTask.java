/*
 * Runs a coroutine body that passes a file's path string to a callback. The body can be started
 * two ways. One is through the coroutine route, where invoke(scope, continuation) builds a fresh
 * copy with create and runs that copy. The other is the no-argument invoke, which runs the body on
 * this instance.
 */
package app.viewer.tasks;

import G3.A6_2;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FilePathReportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final File file;

    public FilePathReportTask(Function1 callback, File file, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A6_2.b(result);
        // File.getPath returns the pathname exactly as the File was built with it; it is not
        // resolved to an absolute or canonical path.
        String path = this.file.getPath();
        this.callback.invoke(path);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilePathReportTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilePathReportTask(this.callback, this.file, continuation);
    }

    // As the Kotlin tasks call it: built without a continuation and run in place.
    public FilePathReportTask(Function1 callback, File file) {
        // The continuation is null here, so an instance built this way is meant to be run through
        // the no-argument invoke.
        this(callback, file, null);
    }

    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
