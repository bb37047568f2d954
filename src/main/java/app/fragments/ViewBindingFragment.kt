package app.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ads.ActivityNavigator
import app.documents.DocumentListViewModel
import app.files.adapter.FileListAdapter
import app.model.HomeItem
import com.google.android.gms.ads.nativead.NativeAd
import listener.ListCallback
import listeners.FileActionListener

/**
 * A home tab: a fragment showing one list of files through its view binding. It hears its
 * list (ListCallback) and the file menu (FileActionListener); the home screen drives it
 * through the members below.
 */
abstract class ViewBindingFragment<VB : ViewBinding> : Fragment(), ListCallback, FileActionListener,
    View.OnClickListener {

    /** The binding of the tab's view (set when the view is created; Java reads the field). */
    lateinit var binding: VB

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        val created = createBinding(inflater, container) as VB
        binding = created
        return created.root
    }

    /** The home list's view model, shared with the screen. */
    abstract val viewModel: DocumentListViewModel

    abstract fun adapter(): FileListAdapter

    abstract fun navigator(): ActivityNavigator

    // The tab's adapter and navigator under the names DispatchRunnable reads them by
    val fileAdapter: FileListAdapter get() = adapter()
    val navigator: Lazy<ActivityNavigator> = lazy { navigator() }

    /** Opens a file in a viewer; what the viewer returns comes back to the tab. */
    abstract val resultLauncher: ActivityResultLauncher<Intent>

    // The tab's list as the home screen drives it. Each call has two names: the one Home and the
    // handlers call (exitSelectionMode, showAd, ...) and the one the tabs implement (onLoadAll,
    // showNativeAd, ...); each defaults to the other, so a tab overrides one name of every pair.

    /** Leaves the selection mode: every item unselected. */
    open fun exitSelectionMode(): Unit = onLoadAll()
    open fun onLoadAll(): Unit = exitSelectionMode()

    /** Selects every item, or unselects them all when all are selected. */
    open fun selectAll(): Unit = onLoadRecent()
    open fun onLoadRecent(): Unit = selectAll()

    open fun shareSelected(): Unit = onLoadFavourite()
    open fun onLoadFavourite(): Unit = shareSelected()

    open fun deleteSelected(): Unit = reloadItems()
    open fun reloadItems(): Unit = deleteSelected()

    /** The progress while the list loads. */
    open fun showLoading(): Unit = showLoadingIndicator()
    open fun showLoadingIndicator(): Unit = showLoading()

    /** The empty view, when the list has no files. */
    abstract fun showEmptyState()

    abstract fun hideEmptyState()

    /** The view that leads to the storage setup. */
    open fun showNoFiles(): Unit = hideLoadingIndicator()
    open fun hideLoadingIndicator(): Unit = showNoFiles()

    open fun hideNoFiles(): Unit = hideEmptyText()
    open fun hideEmptyText(): Unit = hideNoFiles()

    /** The native ad row starts loading (its placeholder shows). */
    abstract fun onSwipeRefresh(loading: Boolean)

    open fun showAd(ad: NativeAd, visible: Boolean): Unit = showNativeAd(ad, visible)
    open fun showNativeAd(ad: NativeAd, visible: Boolean): Unit = showAd(ad, visible)

    open fun onAdLoadFailed(): Unit = onNativeAdFailed()
    open fun onNativeAdFailed(): Unit = onAdLoadFailed()

    /** Takes the native ad row out of the list. */
    open fun destroyAd(): Unit = onLoadFinished()
    open fun onLoadFinished(): Unit = destroyAd()

    /** Takes the native ad row out (the user subscribed). */
    fun hideAd() = destroyAd()

    /** The list's native ad row has no running state of its own to pause. */
    fun pause() {}

    /** Only the tabs that list PDFs lock files (they override this); the others leave the action out. */
    override fun onItemFavouriteToggle(item: HomeItem, position: Int) {}
}
