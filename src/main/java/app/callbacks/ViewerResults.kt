package app.callbacks

import android.content.Intent
import android.os.Build
import app.model.HomeItem
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// What a screen opened from Home (a viewer, a converter) returns, applied to the home lists
// (HomeResultHandler runs these on the IO dispatcher after showing its loading dialog):
// the file it showed (home_item, at old_path before a rename) and the file it made (con_item).
object ViewerResults {

    // Result 4: the file was opened, maybe renamed, and may have made a new file
    @JvmStatic
    fun opened(data: Intent, screen: HomeScreen): suspend CoroutineScope.() -> Unit = {
        val item = data.homeItem("home_item")
        val oldPath = data.getStringExtra("old_path") ?: item?.filePath
        if (oldPath != null) {
            screen.homeViewModel.refreshRecentDocs(
                item, oldPath, data.homeItem("con_item"),
                data.getStringExtra("con_old_path") ?: "", data.getStringExtra("fileType")
            )
        }
        withContext(Dispatchers.Main) { screen.dialogHelper.dismissDialog() }
    }

    // Result 5: the file was converted into a new one (con_item, of type fileType)
    @JvmStatic
    fun converted(data: Intent, screen: HomeScreen): suspend CoroutineScope.() -> Unit = {
        val item = data.homeItem("home_item")
        screen.homeViewModel.updateRecentAfterConvert(
            item, data.getStringExtra("old_path") ?: item?.filePath ?: "",
            data.homeItem("con_item"), data.getStringExtra("fileType")
        )
        withContext(Dispatchers.Main) { screen.dialogHelper.dismissDialog() }
    }

    private fun Intent.homeItem(name: String): HomeItem? =
        if (Build.VERSION.SDK_INT >= 33) getParcelableExtra(name, HomeItem::class.java)
        else @Suppress("DEPRECATION") getParcelableExtra(name)
}
