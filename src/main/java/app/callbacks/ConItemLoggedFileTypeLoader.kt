/*
 * Takes the converted HomeItem and its fileType from a result Intent, logs the item, passes both
 * to updateRecentAfterConvert, then runs an open flow on the main dispatcher.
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

class ConItemLoggedFileTypeLoader(private val intent: Intent, private val screen: HomeScreen) {
    suspend fun load() {
        // A missing con_item yields null, while a parcelable of another class under that key
        // throws ClassCastException at the cast.
        val data: HomeItem? = if (Build.VERSION.SDK_INT >= 33) (ParcelableExtras.getParcelable(intent, "con_item") as HomeItem?) else (intent.getParcelableExtra("con_item") as HomeItem?)
        Log.d("xcmvnmx","con item is = $data")
        val fileType = intent.getStringExtra("fileType")
        screen.getHomeViewModel().updateRecentAfterConvert(null,null,data,fileType)
        withContext(
            Dispatchers.Main,
            ConItemLoggedOpenFlow(screen)
        )
    }
}
