/*
 * Copies a content URI into the app's files directory, reusing an existing copy that has the same
 * name, then points the screen's filePath at it and runs HideBannerAction on the main thread. The
 * name comes from viewerSettings, or else from the URI's last path segment, and it must resolve
 * inside filesDir. Any exception instead ends in HideOverlayAction on the main thread.
 */
package app.viewer.tasks
import files.FileUtils

import android.net.Uri
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** Copies a content URI into the app's files directory and loads the copy as the current document. */
class PdfCopyFromUriTask(
    private val screen: PdfViewerScreen,
    private val uri: Uri,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val fileName: String? = screen.viewerSettings.value.getFileName(uri)
            val destination: File? = (fileName ?: uri.lastPathSegment)?.let { fileInside(screen.filesDir, it) }

            // When there is no name, or the name escapes filesDir, the task ends silently: neither
            // action runs and filePath stays unchanged.
            if (destination == null) return

            // Only copy when the local copy doesn't exist yet.
            if (!destination.exists()) try {
                screen.contentResolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(destination).use { output ->
                        val buffer = ByteArray(4 * 1024)
                        var bytesRead = input.read(buffer)
                        while (bytesRead != -1) {
                            // On cancellation the partial file is deleted so that a later run does
                            // not mistake it for a finished copy. Because use is inline, this
                            // return leaves run itself, so filePath is never set.
                            if (!scope.isActive) {
                                input.close()
                                output.close()
                                FileUtils.delete(destination)
                                return
                            }
                            output.write(buffer, 0, bytesRead)
                            bytesRead = input.read(buffer)
                        }
                    }
                }
            } catch (e: Exception) { FileUtils.delete(destination); throw e }

            // filePath is set only after the copy is complete, so the banner step sees a full
            // local file.
            screen.filePath = destination.path
            withContext(Dispatchers.Main) { HideBannerAction(screen).run() }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { HideOverlayAction(screen).run() }
        }

    }

    /**
     * Keeps the file only when its canonical path lies under filesDir's canonical path plus a
     * separator; otherwise it returns null.
     */
    private fun fileInside(base: File, name: String): File? {
        val file = File(base, name)
        val basePath = base.canonicalPath + File.separator
        return if (file.canonicalPath.startsWith(basePath)) file else null
    }
}
