// Stand-in for Google Play services com.google.android.gms.tasks.TaskCompletionSource: makes and finishes a Task.
package com.google.android.gms.tasks;

import tasks.TaskHandle;

public class TaskCompletionSource<TResult> {
    private final TaskHandle<TResult> task = new TaskHandle<>();

    public TaskHandle<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
