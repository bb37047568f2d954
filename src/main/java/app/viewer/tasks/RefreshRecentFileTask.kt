/*
 * Deletes the current item's file and hands the result and callback to OfficeViewerFlagTask on the
 * main thread. A missing item or path returns early; a thrown exception is only printed and skips
 * the callback.
 */
package app.viewer.tasks

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshRecentFileTask(screen: OfficeViewerScreen, callback: (Boolean) -> Unit) {
    val item = screen.currentItem ?: return
    val filePath = item.filePath ?: return
    try {
        val fileManager = screen.fileManager
        val delete = fileManager.deleteFile(filePath)
        withContext(Dispatchers.Main) {
            OfficeViewerFlagTask(screen, delete, callback, null).invokeSuspend(Unit)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
