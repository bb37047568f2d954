package app.files.adapter

import app.viewer.tasks.savePageBitmapTask
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine OfficeThumbAdapter launches for a Word page thumbnail without a file yet: renders page [pageGuid]
 * at [pageWidth] x [pageHeight], saves it as a PNG and hands the file to [callback] (app.viewer.tasks.savePageBitmapTask).
 */
class SavePageBitmapTask(
    private val screen: OfficeViewerScreen,
    private val pageGuid: Int,
    private val pageWidth: Int,
    private val pageHeight: Int,
    private val callback: ThumbnailCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        savePageBitmapTask(screen, pageGuid, pageWidth, pageHeight, callback)
    }
}
