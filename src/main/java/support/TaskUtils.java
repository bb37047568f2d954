// Hands on to com.google.android.gms.tasks.Tasks: the name this build's code calls it by.
package support;

import tasks.ScanTask;

public final class TaskUtils {
    private TaskUtils() {
    }

    /** Tasks.forResult */
    public static <TResult> ScanTask<TResult> forResult(TResult result) {
        ScanTask<TResult> task = new ScanTask<>();
        task.setResult(result);
        return task;
    }

    /** Tasks.forException */
    public static <TResult> ScanTask<TResult> forException(Exception exception) {
        ScanTask<TResult> task = new ScanTask<>();
        task.setException(exception);
        return task;
    }
}
