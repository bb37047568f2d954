package pdf.annotation;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Work for a page view run on a background thread, its result handed to onResult on the main thread.
public abstract class BackgroundTask {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract Object runInBackground(Object[] params);

    public void onResult(Object result) {
    }

    public final void execute(Object... params) {
        EXECUTOR.execute(() -> {
            Object result = runInBackground(params);
            MAIN.post(() -> onResult(result));
        });
    }
}
