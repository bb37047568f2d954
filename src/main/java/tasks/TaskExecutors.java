// Hands on to com.google.android.gms.tasks.TaskExecutors: the name this build's code calls it by.
package tasks;

import concurrent.TaskExecutor;

public final class TaskExecutors {
    /** TaskExecutors.MAIN_THREAD. */
    public static final TaskExecutor main = command -> com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(command);

    private TaskExecutors() {
    }
}
