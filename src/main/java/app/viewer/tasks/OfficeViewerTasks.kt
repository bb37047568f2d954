package app.viewer.tasks

import app.ads.BooleanCallback
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

// The office viewer's tasks as coroutine bodies under the names its dialogs launch them by (as the PDF viewer's
// CheckRecentDocumentTask / OpenRecentFileTask).

/** The delete confirmation (ViewerLifecycleListener kind 0): deletes the file, then reports and closes the viewer. */
class RefreshRecentFileTask(
    private val screen: OfficeViewerScreen,
    private val callback: (Boolean) -> Unit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshRecentFileTask(screen, callback)
}

/** The rename dialog (ViewerDialogCallback kind 0): renames the open file to [fullName]. */
class OfficeRenameTask(
    private val screen: OfficeViewerScreen,
    private val fullName: String,
    private val callback: BooleanCallback,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = officeRenameTask(screen, fullName, callback)
}

// Renames the file (FileManager.renameFile: the file, MediaStore and the recents row); OfficeViewerLoadTask then
// gives the viewer and its Home row the new name and tells the dialog whether it worked.
internal suspend fun officeRenameTask(screen: OfficeViewerScreen, fullName: String, callback: BooleanCallback) {
    val item = screen.currentItem ?: return
    val currentPath = item.filePath ?: return
    val renamed: File? = screen.fileManager.renameFile(currentPath, fullName)
    withContext(Dispatchers.Main) {
        OfficeViewerLoadTask(screen, renamed, { callback.invoke(it) }, null).invoke(this, null)
    }
}
