/*
 * Reads a converted HomeItem, its previous path (con_old_path) and its fileType from a result
 * Intent, logs the item and path, feeds all three to refreshRecentDocs, then runs an open flow on
 * the main dispatcher.
 */
package app.callbacks

import android.content.Intent
import android.os.Build
import android.util.Log
import app.model.HomeItem
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen
import compat.ParcelableExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConItemOldPathDebugLoader(private val intent: Intent, private val screen: HomeScreen) {
    suspend fun load() {
        val data: HomeItem? = if (Build.VERSION.SDK_INT >= 33) (ParcelableExtras.getParcelable(intent, "con_item") as HomeItem?) else (intent.getParcelableExtra("con_item") as HomeItem?)
        val path = intent.getStringExtra("con_old_path")
        val conItemFileType = intent.getStringExtra("fileType")
        Log.d("smdfamsnf","conitem = $data")
        Log.d("smdfamsnf","conitemPath = $path")
        // This call runs on the caller's dispatcher, and only the flow below is switched to Main;
        // any absent extra arrives here as null.
        screen.getHomeViewModel().refreshRecentDocs(null,null,data,path,conItemFileType)
        withContext(
            Dispatchers.Main,
            ConItemOldPathLoggedOpenFlow(screen)
        )
    }
}
