package app.callbacks

import android.content.Intent
import android.os.Build
import app.model.HomeItem
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen
import compat.ParcelableExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConItemFileTypeLoader(private val intent: Intent, private val screen: HomeScreen) {
    suspend fun load() {
        val data: HomeItem? = if (Build.VERSION.SDK_INT >= 33) (ParcelableExtras.getParcelable(intent, "con_item") as HomeItem?) else (intent.getParcelableExtra("con_item") as HomeItem?)
        val conItemFileType = intent.getStringExtra("fileType")
        screen.getHomeViewModel().updateRecentAfterConvert(null,null,data,conItemFileType)
        withContext(
            Dispatchers.Main,
            ConItemFileTypeOpenFlow(screen)
        )
    }
}
