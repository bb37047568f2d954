package app.callbacks

import android.content.Intent
import android.os.Build
import app.model.HomeItem
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen
import app.compat.IntentExtras as ParcelableExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// What a screen opened from Home returns with result 5 (HomeResultHandler's jobs, ResultJobs.kt): the file it
// converted (con_item, of type fileType) joins the home lists; then the loading dialog closes.
class ConItemFileTypeLoader(private val intent: Intent, private val screen: HomeScreen) {
    suspend fun load() {
        // API 33 added the typed parcelable getter. Older releases use the untyped call. Both
        // return null when "con_item" is absent.
        val data: HomeItem? = if (Build.VERSION.SDK_INT >= 33) (ParcelableExtras.getParcelable(intent, "con_item") as HomeItem?) else (intent.getParcelableExtra("con_item") as HomeItem?)
        val conItemFileType = intent.getStringExtra("fileType")
        // The second argument is an empty string here, not null. A null item or file type is
        // passed on unchecked.
        screen.homeViewModel.updateRecentAfterConvert(null,"",data,conItemFileType)
        // The dialog-closing flow runs on the main thread, after the update above returns.
        withContext(
            Dispatchers.Main,
            ConItemFileTypeOpenFlow(screen)
        )
    }
}
