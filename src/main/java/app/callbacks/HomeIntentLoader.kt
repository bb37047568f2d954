package app.callbacks

import android.content.Intent
import android.os.Build
import app.compat.IntentExtras
import app.model.HomeItem
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// What a screen opened from Home returns with result 4 (HomeResultHandler's jobs, ResultJobs.kt): the file it showed
// (home_item, at old_path before a rename) and the file it made (con_item) are applied to the home lists.
suspend fun HomeIntentLoader(intent: Intent, screen: HomeScreen) {
    // On API 33 and above the IntentExtras helper is used. Older versions use the deprecated typed
    // getter.
    val homeItem: HomeItem? = if (Build.VERSION.SDK_INT >= 33)
        IntentExtras.getParcelable(intent, "home_item") as HomeItem?
    else @Suppress("DEPRECATION") intent.getParcelableExtra<HomeItem>("home_item")

    val oldPath = intent.getStringExtra("old_path")

    val conItem: HomeItem? = if (Build.VERSION.SDK_INT >= 33)
        IntentExtras.getParcelable(intent, "con_item") as HomeItem?
    else @Suppress("DEPRECATION") intent.getParcelableExtra<HomeItem>("con_item")

    val conOldPath = intent.getStringExtra("con_old_path")
    val fileType = intent.getStringExtra("fileType")

    // con_old_path is passed alongside con_item, so a converted file that was renamed can be
    // matched by its earlier path.
    screen.homeViewModel.updateFromIntent(homeItem, oldPath, conItem, conOldPath, fileType)

    // The follow-up touches the screen, so it runs on Main only after the view model has been
    // updated.
    withContext(Dispatchers.Main) {
        HomeIntentFollowUp(screen)
    }
}
