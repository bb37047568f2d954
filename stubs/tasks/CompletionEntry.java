// Stand-in for the Google Play services tasks listener entry (an OnCompleteListener with its executor; name as in the app's code).
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class CompletionEntry {
    private final Executor executor;
    private final OnCompleteListener listener;

    public CompletionEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    void onComplete(Task<?> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
