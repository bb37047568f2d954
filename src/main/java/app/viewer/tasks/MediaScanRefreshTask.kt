package app.viewer.tasks

import android.media.MediaScannerConnection
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.annotation.PdfCore

/** Saves the document, asks the media scanner to rescan the file and then runs [DelayedPresenterAction]. */
class MediaScanRefreshTask(
    private val pdfCore: PdfCore,
    private val screen: PdfViewerScreen,
    private val handler: ActionHandler,
) {
    suspend fun run() {
        try {
            pdfCore.save()
            MediaScannerConnection.scanFile(
                screen.applicationContext,
                arrayOf(screen.filePath),
                null,
                AnnotationScanListener(screen, pdfCore, 0),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        withContext(Dispatchers.Main) { DelayedPresenterAction(screen, handler).run() }
    }
}
