package app.viewer.tasks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.ads.RenameListener
import app.ads.BooleanCallback
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A file responsible for renaming the current file to the given name and
 * handing the resulting file to the listener on the main thread.
 */

internal suspend fun openRecentFileTask(screen: PdfViewerScreen, fullName: String, listener: RenameListener) {
    // Without a current item or path it returns at once, and the listener is never called.
    val item = screen.currentItem ?: return
    val currentPath = item.filePath ?: return

    // The rename runs on the caller's dispatcher. The returned path, not the old one, is what the
    // load task receives on Main.
    val filePath = screen.viewerSettings.value.renameFile(currentPath, fullName)


    withContext(Dispatchers.Main) {
        PdfViewerLoadTask(screen, filePath, { listener.invoke(it) }, null).invoke(this, null)
    }
}

/** The task as a coroutine body, as the rename dialog (ViewerDialogCallback) launches it. */
class OpenRecentFileTask(
    private val screen: PdfViewerScreen,
    private val fullName: String,
    private val callback: BooleanCallback,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Wraps the BooleanCallback as a RenameListener, so both entry points share one body.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        openRecentFileTask(screen, fullName, RenameListener { callback.invoke(it) })
}
