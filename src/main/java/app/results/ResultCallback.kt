package app.results

import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.model.HomeItem
import app.ui.base.ViewBindingFragment
import kotlinx.coroutines.launch

// What a viewer opened from a home tab returns (the file it showed, home_item at old_path, and a file it
// made, con_item of type fileType), applied to the tab's list through the tab's view model.
// `kind` names the tab's call site.
class ResultCallback(private val kind: Int, private val fragment: ViewBindingFragment<*>) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data ?: return
        val item = data.homeItem("home_item")
        val conItem = data.homeItem("con_item")
        // A viewer that deleted its file says so (is_deleted): the row goes, as HomeResultHandler mode 5 has it
        if (data.getBooleanExtra("is_deleted", false)) return fragment.viewModel.onItemChanged(item, data.getStringExtra("old_path"), true, null, null)
        fragment.lifecycleScope.launch {
            fragment.viewModel.updateItemPath(item, data.getStringExtra("old_path"), conItem, data.getStringExtra("fileType"))
        }
    }

    private fun android.content.Intent.homeItem(name: String): HomeItem? =
        if (Build.VERSION.SDK_INT >= 33) getParcelableExtra(name, HomeItem::class.java)
        else @Suppress("DEPRECATION") getParcelableExtra(name)
}
