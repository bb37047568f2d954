// Hands on to the Google Play services Tasks API (com.google.android.gms.tasks: Task and its listeners), under the
// names this build's code calls it by.
package async

/** A task's outcome. */
open class TaskResult(
    @JvmField val isSuccessful: Boolean,
    @JvmField val cancelled: Boolean,
    @JvmField val exception: Exception?,
    @JvmField val result: Any?,
)

/** Maps a task's outcome to the next task's (Continuation). */
interface TaskContinuation {
    fun mapAppSetIdResult(task: TaskResult): Any
}

/** OnSuccessListener. */
interface SuccessListener {
    fun onComplete(result: Any?)
}

/** OnFailureListener. */
interface FailureListener {
    fun onError(e: Exception)
}

/** OnCanceledListener. */
interface CancelListener {
    fun onCancelled()
}
