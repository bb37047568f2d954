/*
 * Writes a page bitmap as a PNG named by page number, such as b_3.png, into a per-screen folder
 * under internal storage. It then hands the file and callback to FilePathReportTask on the main
 * thread.
 */
package app.viewer.tasks
import app.ads.FileManager

import android.graphics.Bitmap
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThumbnailSaver(
    private val screen: PdfViewerScreen,
    private val page: Int,
    private val overwrite: Boolean,
    private val bitmap: Bitmap,
    private val onSaved: (String) -> Unit
) {
    suspend fun save() {
        val dir = File(screen.filesDir, screen.folderName)
        if (!dir.exists()) dir.mkdirs()
        val thumbFile = File(dir, "b_$page.png")
        // An existing file is kept unless overwrite is set, but the report task runs in both
        // cases.
        if (!thumbFile.exists() || overwrite) {
            FileManager.saveBitmap(bitmap, thumbFile)
        }
        withContext(Dispatchers.Main) {
            FilePathReportTask(onSaved, thumbFile).invoke()
        }
    }
}
