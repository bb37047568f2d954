package app.viewer.tasks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A file responsible for running the file manager on the current document's path
 * and reporting the result to the callback on the main thread.
 */

internal suspend fun checkRecentDocumentTask(screen: PdfViewerScreen, callback: (Boolean) -> Unit) {
    // Without a current item or file path the task returns at once, and the callback is never
    // called.
    val item = screen.currentItem ?: return
    val filePath = item.filePath ?: return
    try {
        val fm = screen.viewerSettings.value
        // The delete runs on the caller's dispatcher, and only the callback is moved to Main. If
        // the delete throws, the exception is printed and the callback is skipped.
        val delete = fm.deleteFile(filePath)
        withContext(Dispatchers.Main) {
            DelayedCallbackTask(screen, delete, { callback(it as Boolean) }, null).n(j7.n_2.a)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/** The task as a coroutine body, as the delete confirmation (ViewerLifecycleListener) launches it. */
class CheckRecentDocumentTask(
    private val screen: PdfViewerScreen,
    private val callback: (Boolean) -> Unit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkRecentDocumentTask(screen, callback)
}
