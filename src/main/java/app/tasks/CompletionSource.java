// Hands on to com.google.android.gms.tasks.TaskCompletionSource: the name this build's code calls it by.
package app.tasks;

public class CompletionSource<TResult> extends com.google.android.gms.tasks.TaskCompletionSource<TResult> {
}
