/*
 * Records that a file was opened in the recent-files store, then loads it on the main thread. A
 * stored record restores the screen's orientation and colour inversion, and is passed to
 * performBlocking on the DAO's database together with the current time. Without a record, the item
 * is marked recent and inserted.
 */
package app.viewer.tasks

import android.util.Log
import androidx.room.util.performBlocking
import app.data.RecentFileEvent
import app.model.HomeItem
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun recordOpenedFileTask(
    screen: OfficeViewerScreen,
    filePath: String,
    item: HomeItem
) {
    // One timestamp is read, so the item's viewTime and the stored event carry the same value.
    val currentTime = System.currentTimeMillis()
    val record = OfficeViewerScreen.recentDaoOf(screen).findByPath(filePath)
    if (record != null) {
        screen.isHorizontal = record.isHorizontal
        screen.isColorInverted = record.isColorInverted
        Log.d("nmcxnmz", "record.isColorInverted = ${screen.isColorInverted}")
        record.isRecent = true
        item.viewTime = currentTime
        val dao = screen.recentDaoLazy.value
        performBlocking(
            dao.db,
            false,
            true,
            RecentFileEvent(currentTime, filePath)
        )
    } else {
        item.isRecent = true
        item.viewTime = currentTime
        screen.recentDaoLazy.value.insert(item)
    }
    withContext(Dispatchers.Main) { DocumentPathLoader(screen, File(filePath), null).n(j7.n_2.a) }
}
