/*
 * Marks the file as recently viewed, then opens it on the main thread through OpenFileAction. If
 * the view model already holds a record for fileName, the screen takes that record's orientation,
 * colour inversion and page, and a RecentFileEvent with the current time goes to the database.
 * Otherwise entry is flagged recent, timestamped and put into the view model.
 */
package app.viewer.tasks
import androidx.room.util.performBlocking
import app.data.RecentFileEvent

import app.model.HomeItem
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Records the open in the recents list, restores the saved view state and then runs [OpenFileAction]. */
class RecentFileUpdateTask(
    private val screen: PdfViewerScreen,
    private val fileName: String,
    private val entry: HomeItem,
) {
    suspend fun run() {
        // The record, the entry and the event all share this one timestamp.
        val now = System.currentTimeMillis()

        val existing = screen.getViewModel().find(fileName)
        if (existing != null) {
            screen.isHorizontal = existing.isHorizontal
            screen.isInverted = existing.isColorInverted
            screen.currentPage = existing.page

            // In this branch the recent flag goes on the stored record, while the view time goes
            // on entry, which is not put here.
            existing.isRecent = true
            entry.viewTime = now

            val list = screen.viewerViewModel.value
            val update = RecentFileEvent(now, fileName)
            performBlocking(list.database, false, true, update)
        } else {
            entry.isRecent = true
            entry.viewTime = now

            screen.viewerViewModel.value.put(entry)
        }
        withContext(Dispatchers.Main) { OpenFileAction(screen, fileName).run() }
    }
}
