/*
 * Saves the open PDF through its core, asks Android's media scanner to index the saved file, and
 * then runs DelayedPresenterAction on the main thread. The secondary constructor drops its
 * continuation argument, so the task can be built where a coroutine body is expected, and invoke
 * simply forwards to run. If either the save or the scan request throws, the presenter step is
 * skipped and the code shows an error toast and runs the handler's action instead.
 */
package app.viewer.tasks

import actions.ActionHandler
import android.media.MediaScannerConnection
import android.widget.Toast
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.annotation.PdfCore

/** Saves the document, asks the media scanner to rescan the file and then runs [DelayedPresenterAction]. */
class MediaScanRefreshTask(
    private val pdfCore: PdfCore,
    private val screen: PdfViewerScreen,
    private val handler: ActionHandler,
) : suspend (CoroutineScope) -> Unit {
    /** As the save dialog (ConfirmSaveClickListener) launches the task, as a coroutine body. */
    constructor(pdfCore: PdfCore, screen: PdfViewerScreen, handler: ActionHandler, continuation: Continuation<*>?) :
        this(pdfCore, screen, handler)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            pdfCore.save()
            // scanFile only queues the scan, and AnnotationScanListener receives the result later,
            // so the presenter step below does not wait for the scan to finish.
            MediaScannerConnection.scanFile(
                screen.applicationContext,
                arrayOf(screen.filePath),
                null,
                AnnotationScanListener(screen, pdfCore, 0),
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // The toast and handler.perform touch the UI, so they switch to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                Toast.makeText(screen, R.string.error_saving_file, Toast.LENGTH_SHORT).show()
                handler.perform()
            }
            return
        }

        withContext(Dispatchers.Main) { DelayedPresenterAction(screen, handler).run() }
    }
}
