// Hands on to com.google.android.gms.tasks.Tasks (failed = forException): the name this build's code calls it by.
package util;

import async.TaskResult;

public final class TaskResults {
    private TaskResults() {
    }

    public static TaskResult failed(Exception exception) {
        return new TaskResult(false, false, exception, null);
    }
}
