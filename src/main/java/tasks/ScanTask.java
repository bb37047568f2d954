// Hands on to com.google.android.gms.tasks.Task (its implementation, tasks.TaskHandle): the name this build's code calls it by.
package tasks;

public class ScanTask<TResult> extends TaskHandle<TResult> {
}
