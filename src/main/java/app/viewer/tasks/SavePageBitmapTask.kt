/*
 * Caches a PNG of one page from the office viewer's content under the app's files directory. It
 * passes the file with the callback to ConItemOpenFlow on the main thread. A missing control, or a
 * content view not of class k_2, ends it with no callback.
 */
package app.viewer.tasks

import app.files.adapter.ThumbnailCallback
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen
import com.wxiwei.office.wp.control.k_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun savePageBitmapTask(
    screen: OfficeViewerScreen,
    pageGuid: Int,
    pageWidth: Int,
    pageHeight: Int,
    pageNumber: ThumbnailCallback
) {
    var ImageDir: File? = null
    val control = screen.officeControl ?: return
    val view = control.S()
    if (view is k_2) {


                ImageDir = File(screen.filesDir, screen.thumbnailFolder)
                if (!ImageDir.exists()) {
                    ImageDir.mkdirs()
                }
                // Named by pageGuid only, so 4 gives b_4.png, and a later call with other sizes
                // reuses that file.
                val bitmapFile = File(ImageDir, "b_${pageGuid}.png")

                // The page is only rendered once; an existing PNG is reused
                if (bitmapFile.exists().not()) {
                    view.p(pageGuid, pageWidth, pageHeight)?.let { bitmap ->

                        screen.fileManager.saveBitmap(bitmap, bitmapFile)
                    }
                }
                withContext(Dispatchers.Main) {
                    ConItemOpenFlow(pageNumber, bitmapFile)
                }

    }



}
