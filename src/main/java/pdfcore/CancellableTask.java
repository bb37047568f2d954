package pdfcore;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Work run on a background thread whose result is handed to the main thread, unless the task was cancelled.
public abstract class CancellableTask {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    protected void onPreExecute() {
    }

    protected abstract Object doInBackground();

    protected void onPostExecute(Object result) {
    }

    protected void onCancelled() {
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    /** Hands {@code progress} to onProgress on the main thread. */
    protected final void publishProgress(int progress) {
        mainHandler.post(() -> {
            if (!cancelled) {
                onProgress(progress);
            }
        });
    }

    protected void onProgress(int progress) {
    }

    public final void execute() {
        onPreExecute();
        EXECUTOR.execute(() -> {
            Object result = cancelled ? null : doInBackground();
            mainHandler.post(() -> {
                if (cancelled) {
                    onCancelled();
                } else {
                    onPostExecute(result);
                }
            });
        });
    }

    public final void cancelTask() {
        if (!cancelled) {
            cancelled = true;
        }
    }
}
