/*
 * Copies the content behind a shared Uri into the app's files directory so the welcome screen can
 * open it as a local file. The name comes from the screen's file-name lookup or, failing that, the
 * Uri's last path segment. The name is accepted only if it resolves inside filesDir. After a full
 * copy, the file is stored on the screen and its loading flags are updated. If the screen's timer
 * has already reached zero, the delayed navigation then runs on the main thread.
 */
package app.welcome

import android.net.Uri
import app.ads.FileManager
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

class UriFileCopier(private val screen: WelcomeScreen, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    // The form WelcomeScreen launches: Launcher.launch(scope, IO, UriFileCopier(screen, uri, null), 2)
    constructor(screen: WelcomeScreen, uri: Uri, continuation: Continuation<*>?) : this(screen, uri)

    override suspend fun invoke(scope: CoroutineScope) = copy()

    suspend fun copy() {
        try {
            val fileName =
                screen.run { (mimeResolver as Lazy<FileManager>).value.getFileName(uri) } ?: uri.lastPathSegment

            val file = fileName?.let {
                val baseDir = screen.filesDir.canonicalFile
                // Canonicalizing resolves segments such as "..". For example, the name "../a.pdf"
                // lands outside baseDir, fails the prefix test and gives null, so the stream is
                // opened but nothing is written.
                File(baseDir, it).canonicalFile.takeIf { target ->
                    target.path.startsWith(baseDir.path + File.separator)
                }
            }

            screen.contentResolver.openInputStream(uri)?.use { input ->
                if (file != null) {
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(4096)
                        var count = input.read(buffer)
                        while (count != -1) {
                            if (coroutineContext.isActive) {
                                output.write(buffer, 0, count)
                                count = input.read(buffer)
                            } else {
                                // Cancelled: discard the partial copy
                                input.close()
                                output.close()
                                file.deleteRecursively()
                                return
                            }

                        }
                        screen.pendingFile = file
                        screen.loadingIncoming = false
                        screen.skipIncoming = true
                    }
                }
            }
            // This check runs whether or not the copy happened, so a missing or rejected name can
            // still trigger navigation.
            if (screen.timeLeftInMillis == 0L) {
                withContext(Dispatchers.Main) {
                    DelayedNavigationCoroutine(screen, null).invokeSuspend(Unit)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
