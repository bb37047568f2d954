/*
 * Makes a content URI openable as a local file in the app's files directory, then loads that file
 * on the main thread through OfficeFileLoader. It copies the bytes only when no file with that
 * name exists yet, so an earlier copy is reused. The name comes from the file manager, or else
 * from the URI's last path segment, and it must resolve inside filesDir. If anything in this path
 * throws, the code falls back to the given path and opens it with OfficeFileOpener. It shows the
 * load error when there is no path or when the fallback also fails.
 */
package app.viewer.tasks

import android.net.Uri
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** Ensures the URI is available as a local file before handing off to OfficeViewerScreen. */
class OfficeFileOpenTask(
    private val screen: OfficeViewerScreen,
    private val uri: Uri,
    private val path: String?,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val fileName: String? = screen.fileManager.getFileName(uri)
            val destination: File? = (if (fileName != null) fileName else uri.lastPathSegment)?.let {
                fileInside(screen.filesDir, it)
            }

            // This returns without trying path, because the fallback only runs when something
            // throws.
            if (destination == null) {
                OfficeViewerScreen.showLoadError(screen)
                return
            }

            if (!destination.exists()) try {
                screen.contentResolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(destination).use { output ->
                        val buffer = ByteArray(4 * 1024)
                        var bytesRead = input.read(buffer)
                        while (bytesRead != -1) {
                            // The check runs once per 4 KiB chunk. On cancellation the partial
                            // copy is deleted, because otherwise the exists check above would
                            // treat a truncated file as complete on the next run.
                            if (!scope.isActive) {
                                input.close()
                                output.close()
                                destination.delete()
                                return
                            }
                            output.write(buffer, 0, bytesRead)
                            bytesRead = input.read(buffer)
                        }
                    }
                }
            } catch (e: Exception) {
                // A half-written file is removed before rethrowing, for the same reason, and the
                // outer catch then tries the fallback path.
                destination.delete()
                throw e
            }

            screen.currentFile = destination
            withContext(Dispatchers.Main) { OfficeFileLoader(screen, destination, null).invokeSuspend(Unit) }
        } catch (e: Exception) {
            e.printStackTrace()
            if (path == null) {
                OfficeViewerScreen.showLoadError(screen)
                return
            }

            try {
                val file = File(path)
                screen.currentFile = file
                withContext(Dispatchers.Main) { OfficeFileOpener(screen, file, null).invokeSuspend(Unit) }
            } catch (e2: Exception) {
                OfficeViewerScreen.showLoadError(screen)
                e2.printStackTrace()
            }
        }

    }

    /**
     * Returns the file only if its canonical path starts with filesDir's canonical path plus a
     * separator. For example, a name such as "../x" resolves outside that directory and yields
     * null, which run reports as a load error.
     */
    private fun fileInside(base: File, name: String): File? {
        val file = File(base, name)
        val basePath = base.canonicalPath + File.separator
        return if (file.canonicalPath.startsWith(basePath)) file else null
    }
}
