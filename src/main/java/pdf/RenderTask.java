package pdf;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Renders on a background thread, then hands over on the main thread (the thumbnail strip's page renders).
public abstract class RenderTask {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected abstract void render();

    protected abstract void onRendered();

    public final void execute(Void... params) {
        EXECUTOR.execute(() -> {
            render();
            MAIN.post(this::onRendered);
        });
    }
}
