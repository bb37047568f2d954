/*
 * Passes a returned Intent's home_item, old_path, con_item and fileType extras to
 * homeViewModel.updateFromIntentSimple, then runs HomeIntentFollowUpAlt on the main thread.
 * Parcelable extras are read with IntentExtras.getParcelable on API 33 and above, and with the
 * deprecated typed getter on older releases.
 */
package app.callbacks

import android.content.Intent
import android.os.Build
import app.utils.IntentExtras
import app.model.HomeItem
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeIntentLoaderSimple(intent: Intent, screen: HomeScreen) {
    val homeItem: HomeItem? = if (Build.VERSION.SDK_INT >= 33)
        IntentExtras.getParcelable(intent, "home_item") as HomeItem?
    else @Suppress("DEPRECATION") intent.getParcelableExtra<HomeItem>("home_item")

    val oldPath = intent.getStringExtra("old_path")

    val conItem: HomeItem? = if (Build.VERSION.SDK_INT >= 33)
        IntentExtras.getParcelable(intent, "con_item") as HomeItem?
    else @Suppress("DEPRECATION") intent.getParcelableExtra<HomeItem>("con_item")

    val fileType = intent.getStringExtra("fileType")

    screen.homeViewModel.updateFromIntentSimple(homeItem, oldPath, conItem, fileType)

    // Only this follow-up moves to Main; the extras reading and the view-model update run on the
    // caller's dispatcher.
    withContext(Dispatchers.Main) {
        HomeIntentFollowUpAlt(screen)
    }
}
