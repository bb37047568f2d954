/*
 * Hosts a RecyclerView of home items whose adapter reports taps, menus, selection and ad events
 * back to this fragment, which forwards each one to the shared DocumentListViewModel, a dialog
 * manager or the HomeScreen host. Collaborators are built lazily through provider factories, so
 * none exists until a callback or onViewCreated first touches it. onViewCreated must run first: it
 * wires the adapter, stores the host and starts observing the view model. onDestroyView drops the
 * host, after which every host-forwarding call does nothing. File operations here pass
 * FileFilter.EXCEL to the view model.
 */
package app.home

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.StoragePermissions
import app.ads.DialogManager
import app.ads.ActivityNavigator
import app.ads.FileSorter
import app.callbacks.DispatchRunnable
import androidx.activity.result.contract.ActivityResultContracts
import app.convert.FileMenuSheet
import app.databinding.HomeBinding
import app.documents.DocumentListViewModel
import app.files.adapter.FileListAdapter
import app.host.HomeHost
import app.model.FavouriteState
import app.model.FileFilter
import app.model.HomeItem
import app.model.HomeSection
import app.search.actions.DocumentActionHandler
import app.search.actions.ExportTask
import app.ui.base.ViewBindingFragment
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.io.File
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R

class HomeFragment2 : ViewBindingFragment<HomeBinding>(),
    View.OnClickListener {

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): HomeBinding =
        HomeBinding.inflate(inflater, group, false)

    // ── Dependencies ──────────────────────────────────────────────────────────
    override val viewModel by activityViewModel<DocumentListViewModel>()

    /**
     * Set in onViewCreated and cleared in onDestroyView; each use goes through a nullable cast and
     * a safe call, so events after the view is destroyed are ignored.
     */
    @JvmField var host: HomeHost? = null
    /**
     * One sheet instance is built on first use and reused for every item menu, which is why
     * onItemMenu resets its listener and arguments each time.
     */
    val optionsDialog by lazy { DependencyProvider2(this, 1).invoke() as FileMenuSheet }
    /**
     * Each of these is built on first access by a ProviderFactory and cast to the expected type,
     * so a wrong provider result fails with ClassCastException at first use rather than at
     * construction.
     */
    private val preferences by lazy { ProviderFactory(5, this, ActivityHelperProvider(this, 4)).invoke() }
    val itemActions by lazy { ProviderFactory(6, this, ActivityHelperProvider(this, 0)).invoke() as DialogManager }
    private val storagePermissions by lazy { ProviderFactory(7, this, ActivityHelperProvider(this, 1)).invoke() as StoragePermissions }
    private val fileListManager by lazy { ProviderFactory(8, this, ActivityHelperProvider(this, 2)).invoke() as ActivityNavigator }
    val homeAdapter by lazy { ProviderFactory(9, this, ActivityHelperProvider(this, 3)).invoke() as FileListAdapter }

    private val sorter by lazy { FileSorter() }
    /**
     * Wraps the same lazy as sorter, so the callbacks share this fragment's single FileSorter
     * instance.
     */
    @JvmField val sorterLazy = app.encoding.LazyHandle(lazy { sorter }) // the name the Java result callbacks use
    /**
     * Main-looper handler; anything still queued on it is cleared in onDestroy.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    @JvmField val handlerLazy = app.encoding.LazyHandle(lazy { handler }) // the name the Java result runnables use
    /**
     * Needs requireContext, so the first access must happen while the fragment is attached.
     */
    private val analytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }

    // ── State ─────────────────────────────────────────────────────────────────

    @JvmField var viewMode = FileFilter.NONE

    // ── Activity Results ──────────────────────────────────────────────────────

    override val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.results.ResultCallback(11, this))

    // ── HomeItemInteractionListener ───────────────────────────────────────────

    override fun onDetails(file: HomeItem, position: Int) {
        itemActions.showFileInfoDialog(file)
    }

    override fun onItemMenu(file: HomeItem?, position: Int) {
        // The event is logged before the click guard, so menu taps that are then rejected are
        // still counted.
        analytics.a(null, "HOME_FILE_MENU")
        if ((host as HomeScreen?)?.isClickGuarded() == true) return
        val bundle = Bundle().apply {
            putParcelable("object", file)
            putInt("position", position)
            // Tells the sheet whether the menu was opened from the recent section.
            putBoolean("is_recent", viewModel.repository.currentNav == HomeSection.RECENT)
        }
        // Shows the sheet only if it is not already added, resumed or visible, so a rapid second
        // tap cannot add the same fragment twice.
        if (!optionsDialog.isAdded && !optionsDialog.isResumed && !optionsDialog.isVisible) {
            optionsDialog.listener = this@HomeFragment2
            optionsDialog.arguments = bundle
            optionsDialog.show(childFragmentManager)
        }
    }

    override fun onFavouriteChanged(file: HomeItem, position: Int, favourite: FavouriteState?) {
        activity?.let { act ->
            file.filePath?.let { path ->
                if (favourite == FavouriteState.FAVOURITE) {
                    // Only FAVOURITE takes this branch; any other state, including null, goes to
                    // convertFile. Nothing runs if there is no activity or the item has no path.
                    viewModel.openFile(File(path), FileFilter.EXCEL, ResultCallback(act, this, file, position, 0))
                } else {
                    viewModel.convertFile(path, FileFilter.EXCEL, ResultCallback(act, this, file, position, 1))
                }
            }
        }
    }

    override fun onItemTap(file: HomeItem?, position: Int) {
        analytics.a(null, "HOME_FILE_TAP")
        if ((host as HomeScreen?)?.isClickGuarded() == true) return
        // The filter is reset before the delayed dispatch below runs.
        viewModel.resetFilter()
        activity?.let {
            (host as HomeScreen?)?.loadInterstitialAd()
            // The item is dispatched 150 ms later on the main handler, after the interstitial load
            // is requested; if the fragment is destroyed first, onDestroy removes the pending
            // runnable.
            handler.postDelayed(DispatchRunnable(this, file, position, 11), 150L)
        }
    }

    override fun onDeleteRequested(list: ArrayList<HomeItem>) {
        // The dialog receives only the count, while the list itself travels with the confirm
        // action.
        itemActions.showSelectionCountDialog(
            list.size,
            ExportOptionAction(this, list, 1)
        )
    }

    override fun onDelete(file: HomeItem, position: Int) {
        itemActions.showProgressDialog(ExportTask(this@HomeFragment2, file, position, 2))
    }

    override fun showShare() {
        (host as HomeScreen?)?.showOverlay()
    }

    override fun onRename(file: HomeItem, position: Int) {
        // Rename is skipped for items without a file path.
        file.filePath?.let { path ->
            itemActions.showEditDialog(
                u7.i.e(File(path)),
                DocumentActionHandler(this@HomeFragment2, path, position, 2)
            )
        }
    }

    override fun onRemoveRecent(file: HomeItem, position: Int) {
        // Requires both an attached activity and a path; otherwise the request is dropped.
        activity?.let { act ->
            file.filePath?.let { path ->
                viewModel.protectFile(path, FileFilter.EXCEL, UiThreadAction(act, this@HomeFragment2, position, 0))
            }
        }
    }

    // ── OnChoreographerQucikListener ───────────────────────────────────────────────

    override fun onShare(path: String?) {
        // A null path is ignored.
        path?.let { fileListManager.shareFile(File(it)) }
    }

    override fun onShareRequested(list: ArrayList<HomeItem>) {
        fileListManager.shareFiles(list)
    }

    // ── UI Helpers ─────────────────────────────────────────────────────────────

    override fun showNoFiles() { binding.c.visibility = View.VISIBLE }
    override fun hideNoFiles() { binding.c.visibility = View.GONE }

    override fun showLoading() { binding.d.visibility = View.VISIBLE }

    override fun setToolbarTitle(title: String) {
        (host as HomeScreen?)?.setToolbarTitle(title)
    }

    override fun onSwipeRefresh(selectionMode: Boolean) {
        homeAdapter.onAdLoadStarted(selectionMode)
    }

    override fun onSheetDismissed() {
        (host as HomeScreen?)?.clickLocked = false
    }

    override fun onSelectionCleared() {
        (host as HomeScreen?)?.showTabs()
    }

    override fun hideEmptyState() { binding.b.visibility = View.GONE }
    /**
     * Shows the banner only when storage permission is held; otherwise the banner visibility is
     * left unchanged.
     */
    override fun showEmptyState() { showBannerIfPermitted() }

    override fun showAd(ad: NativeAd, active: Boolean) {
        homeAdapter.onAdLoaded(ad, active)
    }

    override fun exitSelectionMode() {
        homeAdapter.clearSelection()
    }

    override fun destroyAd() {
        homeAdapter.onAdDestroyed()
    }

    override fun selectAll() {
        homeAdapter.updateSelectionTitle()
    }

    override fun shareSelected() {
        homeAdapter.requestShareSelected()
    }

    override fun deleteSelected() {
        homeAdapter.requestDeleteSelected()
    }

    override fun onAdLoadFailed() {
        homeAdapter.onAdFailed()
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.e.apply {
            // Disabling the item animator turns off change animations when rows are rebound.
            itemAnimator = null
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
            // The listener is set before the adapter is attached, so rows bound in the first
            // layout pass already report to this fragment.
            homeAdapter.listener = this@HomeFragment2
            adapter = homeAdapter
        }

        binding.f.setOnClickListener(this)

        // Throws ClassCastException if the hosting activity is not a HomeScreen.
        host = (requireActivity() as HomeScreen)

        // Both observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and are re-registered on the next onViewCreated.
        viewModel.statusLive.observe(viewLifecycleOwner, CallbackObserver(2, ListResultCallback(this@HomeFragment2, 0)))
        viewModel.excelFilesLive.observe(viewLifecycleOwner, CallbackObserver(2, ListResultCallback(this@HomeFragment2, 1)))
    }

    override fun hideSelectAll() {
        (host as HomeScreen?)?.selectAll()
    }

    override fun showSelectAll() {
        (host as HomeScreen?)?.deselectAll()
    }

    override fun onSelectionModeEntered() {
        (host as HomeScreen?)?.enterSelectionMode()
    }

    override fun hideShare() {
        (host as HomeScreen?)?.hideOverlay()
    }

    override fun onClick(v: View?) {
        // Only the setup button reacts; clicks from any other view, or a null view, are ignored.
        if (v != null && v.id == R.id.tvGoToSetup) (host as HomeScreen?)?.goToSetup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (host as HomeScreen?)?.clearTabAd(FileFilter.EXCEL)
        host = null
    }

    override fun onDestroy() {
        // Drops every pending post, including a delayed item-tap dispatch, before the fragment is
        // torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // ── Private Logic ──────────────────────────────────────────────────────────

    override fun adapter(): FileListAdapter = homeAdapter

    override fun navigator(): ActivityNavigator = fileListManager

    private fun showBannerIfPermitted() {
        if (storagePermissions.hasStoragePermission()) binding.b.visibility = View.VISIBLE
    }
}
