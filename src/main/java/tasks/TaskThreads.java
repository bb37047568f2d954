// Hands on to com.google.android.gms.tasks.TaskExecutors (main = MAIN_THREAD): the name this build's code calls it by.
package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import executors.TaskExecutor;

public final class TaskThreads {
    public static final TaskExecutor main = command -> TaskExecutors.MAIN_THREAD.execute(command);

    private TaskThreads() {
    }
}
