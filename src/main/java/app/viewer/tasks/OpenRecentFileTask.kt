package app.viewer.tasks

import app.ads.RenameListener
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A file responsible for renaming the current file to the given name and
 * handing the resulting file to the listener on the main thread.
 */

internal suspend fun openRecentFileTask(screen: PdfViewerScreen, fullName: String, listener: RenameListener) {
    val item = screen.currentItem ?: return
    val currentPath = item.filePath ?: return

    val filePath = screen.viewerSettings.value.renameFile(currentPath, fullName)


    withContext(Dispatchers.Main) {
        HomeController(screen, filePath, listener)
    }
}
