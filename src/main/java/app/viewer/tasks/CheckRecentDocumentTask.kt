package app.viewer.tasks

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A file responsible for running the file manager on the current document's path
 * and reporting the result to the callback on the main thread.
 */

internal suspend fun checkRecentDocumentTask(screen: PdfViewerScreen, callback: (Boolean) -> Unit) {
    val item = screen.currentItem ?: return
    val filePath = item.filePath ?: return
    try {
        val fm = screen.viewerSettings.value
        val delete = fm.deleteFile(filePath)
        withContext(Dispatchers.Main) {
            NotifyFileExists(screen, delete, callback)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
