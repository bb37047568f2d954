package app.home

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.model.FileFilter
import app.model.HomeSection
import com.mbridge.msdk.advanced.signal.c_2
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import app.model.HomeItem
import app.model.LoadState
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen

// The PPT tab's observer of the home lists (as PdfListObserver is the PDF tab's): the tab that
// changed the lists, and the list of PowerPoint files to show.
class PptListObserver(private val fragment: HomeFragment) {

    /** The tab whose own action changed the lists: it has updated its rows itself. */
    fun handleStatus(status: FileFilter?) {
        if (status != null) fragment.selectedSortOrder = status
    }

    /** The PowerPoint files (first), and whether they are to be shown now (second). */
    fun showFiles(files: Pair<ArrayList<HomeItem>?, Boolean>?) {
        if (files == null) return
        Log.d("smdfamsnf", fragment.javaClass.name + " observer called")
        if (fragment.selectedSortOrder == FileFilter.PPT || !files.second) return
        val list = files.first ?: return
        val binding = fragment.binding!!
        binding.loadingView.visibility = View.GONE
        if (list.isEmpty()) {
            fragment.showStoragePrompt()
            fragment.adapter.clearItems()
        } else {
            binding.emptyView.visibility = View.GONE
            val items = ArrayList(list)
            val screen = fragment.listener as HomeScreen?
            if (items.size >= 3 && screen != null) {
                when (screen.getNativeListStatus()) {
                    LoadState.LOADING -> {
                        items.add(3, HomeItem(fileType = "AD_PLACEHOLDER"))
                        fragment.onSwipeRefresh(true)
                    }
                    LoadState.LOADED -> {
                        val nativeAd = screen.getNativeAd()
                        if (nativeAd != null) {
                            items.add(3, HomeItem(fileType = "AD_PLACEHOLDER"))
                            fragment.showAd(nativeAd, true)
                        }
                    }
                    else -> Unit
                }
            }
            fragment.adapter.setItems(items)
        }
        (fragment.listener as HomeScreen?)?.resetSelectionIfConnected()
        fragment.itemManager.dismissDialog()
    }

    /** A file was starred or unstarred: its row changes (in Favourites it comes or goes); a toast tells it. */
    fun favouriteChanged(item: HomeItem, position: Int, section: HomeSection, favourite: Boolean, activity: FragmentActivity) {
        fragment.adapter.updateItemState(item, favourite, position, section) { size: Any? ->
            if (section == HomeSection.FAVOURITES) {
                if (size == 0) fragment.showStoragePrompt() else fragment.binding.emptyView.visibility = View.GONE
            }
        }
        c_2.r(activity, if (favourite) R.string.added_to_suggest_text else R.string.temp_remove_text, activity, 0)
    }
}
