package viewer

import app.viewer.tasks.PdfBookmarkUpdater
import app.viewer.tasks.PdfModeDispatchTask
import app.viewer.tasks.PdfViewerTask
import app.viewer.tasks.checkUnsavedChangesTask
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import kotlinx.coroutines.CoroutineScope
import pdf.annotation.PdfCore
import kotlin.coroutines.Continuation

// PdfViewerScreen's tasks as coroutine bodies under the names the screen launches them by (the work is the tasks' of
// app.viewer.tasks).

/** Saves the page, scroll direction and night mode of the document at [path] in its recents row. */
class PdfFileOpenTask(
    private val syncPage: Boolean,
    private val screen: PdfViewerScreen,
    private val path: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PdfBookmarkUpdater(syncPage, screen, path, null).invokeSuspend(Unit)
    }
}

/** Enables or dims the text tools for page [page]. */
class PdfPageLoader(
    private val page: Int,
    private val screen: PdfViewerScreen,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PdfModeDispatchTask(page, screen).run()
}

/** Fills the thumbnail strip, starting at page [page]. */
class PdfViewerLoadTask(
    private val page: Int,
    private val screen: PdfViewerScreen,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PdfViewerTask(page, screen).run()
}

/** Back while annotating: asks to save the changes, or leaves the tool when there are none. */
class SaveChangesTask(
    private val screen: PdfViewerScreen,
    private val core: PdfCore,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkUnsavedChangesTask(screen, core)
}
