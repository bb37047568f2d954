/*
 * Reads the value pdf.h() returns in the caller's context, then runs the setup task on the main
 * thread with it and the page. It does nothing when no PDF core is loaded.
 */
package app.viewer.tasks

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfViewerTask(private val page: Int, private val screen: PdfViewerScreen) {
    suspend fun run() {
        val pdf = screen.pdfCore ?: return
        val size = pdf.h()
        withContext(Dispatchers.Main) {
            PdfViewerSetupTask(screen, pdf, size, page).invoke()
        }
    }
}
