package app.home

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.FileSorter
import app.databinding.HomeFileListBinding
import app.model.HomeItem
import app.model.SortBy
import app.model.SortOrder
import app.ui.base.ViewBindingFragment
import com.mbridge.msdk.advanced.signal.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

// What a file action of a home tab did, applied to the tab's list on the UI thread half a second
// later (once the action's dialog has closed). Kind DELETED takes the file's row out; RENAMED gives
// the row its new name, or re-sorts the list when it is sorted by name. The callback hears whether
// the action worked; a toast tells the user.
class TabResultRunnable(
    private val kind: Int,
    private val fragment: ViewBindingFragment<HomeFileListBinding>,
    private val success: Boolean,
    private val position: Int,
    private val file: File?,
    private val callback: Function1<Any?, Any?>,
    private val activity: FragmentActivity,
    private val delayed: Boolean = false
) : Runnable {

    override fun run() {
        if (!delayed) {
            Handler(Looper.getMainLooper()).postDelayed(
                TabResultRunnable(kind, fragment, success, position, file, callback, activity, true), 500L
            )
            return
        }
        if (kind == DELETED) {
            if (success) {
                val adapter = fragment.adapter()
                adapter.removeItemAt(position)
                if (adapter.items.size == 0) {
                    fragment.showEmptyState()
                } else {
                    fragment.binding?.emptyView?.visibility = View.GONE
                }
                callback.invoke(true)
            } else {
                callback.invoke(false)
            }
            c_2.r(activity, if (success) 2131951802 else 2131951803, activity, 0)
            return
        }
        if (!success || file == null) {
            callback.invoke(false)
            c_2.r(activity, 2131951807, activity, 0)
            return
        }
        val sort = fragment.viewModel.getState()
        if (SortBy.valueOf(sort.first) == SortBy.NAME) {
            fragment.lifecycleScope.launch(Dispatchers.IO, block = resort(fragment, SortBy.NAME, sort, callback, activity, 2131951806))
        } else {
            fragment.adapter().updateItemPaths(position, file.name, file.path)
            callback.invoke(true)
            c_2.r(activity, 2131951806, activity, 0)
        }
    }

    companion object {
        const val DELETED = 0
        const val RENAMED = 1

        // The tab's list sorted again (by `by`, in the saved order `sort.second`), shown on the UI
        // thread; then the callback hears success and the toast `message` shows.
        @JvmStatic
        fun resort(
            fragment: ViewBindingFragment<*>, by: SortBy, sort: Pair<String, String>,
            callback: Function1<Any?, Any?>, activity: FragmentActivity, message: Int
        ): suspend CoroutineScope.() -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val sorted = FileSorter.sortFiles(by, SortOrder.valueOf(sort.second), ArrayList(fragment.adapter().items)) as List<HomeItem>
            withContext(Dispatchers.Main) {
                fragment.adapter().sortItems(sorted)
                callback.invoke(true)
                c_2.r(activity, message, activity, 0)
            }
        }
    }
}
