// Stand-in for the Task implementation of Google Play services tasks (name as in this app's decompiled code).
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class TaskHandle<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;
    /** The listeners waiting for this task; flush() hands them the result once the task is complete. */
    public final ListenerQueue listeners = new ListenerQueue();

    /** The queue of listeners of a task. */
    public static final class ListenerQueue {
        private final ArrayDeque<CompletionEntry> queue = new ArrayDeque<>();

        public void enqueue(CompletionEntry entry) {
            synchronized (queue) {
                queue.add(entry);
            }
        }

        void drain(Task<?> task) {
            while (true) {
                CompletionEntry entry;
                synchronized (queue) {
                    entry = queue.poll();
                }
                if (entry == null) {
                    return;
                }
                entry.onComplete(task);
            }
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(TResult value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        flush();
    }

    public void setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        flush();
    }

    /** Hands the result to the waiting listeners if the task is complete. */
    public void flush() {
        if (isComplete()) {
            listeners.drain(this);
        }
    }

    @Override
    public TaskHandle<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        listeners.enqueue(new CompletionEntry(executor, listener));
        flush();
        return this;
    }

    /** continueWithTask: runs the continuation on the executor once this task completes; its task's result is the new one. */
    public <R> TaskHandle<R> continueWith(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskHandle<R> next = new TaskHandle<>();
        addOnCompleteListener(executor, task -> {
            Task<R> inner;
            try {
                inner = continuation.then(task);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            if (inner == null) {
                next.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            chain(inner, next);
        });
        return next;
    }

    /** onSuccessTask: on success runs the continuation on the executor; a failure passes on unchanged. */
    public <R> TaskHandle<R> thenOnSuccess(Executor executor, SuccessContinuation<TResult, R> continuation) {
        TaskHandle<R> next = new TaskHandle<>();
        addOnCompleteListener(executor, task -> {
            if (!task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            Task<R> inner;
            try {
                inner = continuation.then(task.getResult());
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            if (inner == null) {
                next.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            chain(inner, next);
        });
        return next;
    }

    private static <R> void chain(Task<R> inner, TaskHandle<R> next) {
        inner.addOnCompleteListener(Runnable::run, done -> {
            if (done.isSuccessful()) {
                next.setResult(done.getResult());
            } else {
                next.setException(done.getException());
            }
        });
    }
}
