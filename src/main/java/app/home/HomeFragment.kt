/*
 * Shows the PPT-filtered document list on the home screen, fed by two observers of the
 * activity-shared DocumentListViewModel that report through PptListObserver. Taps, menu actions,
 * renames, deletes, favourites and shares come in through callbacks this fragment overrides. They
 * are passed on to dialogs, the view model or the hosting HomeScreen. The host sits in listener
 * from onViewCreated until onDestroyView and is reached through nullable casts, so host calls
 * outside that span are skipped. Results from started activities come back through resultLauncher
 * into HomeItemIntentJob.
 */
package app.home

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import app.ads.DialogManager
import app.ads.ActivityNavigator
import app.ads.StoragePermissions
import app.documents.DocumentListViewModel
import app.files.adapter.FileListAdapter
import app.model.FileFilter
import app.model.FavouriteState
import app.model.HomeItem
import app.model.HomeSection
import app.search.actions.DocumentActionHandler
import app.search.actions.ExportTask
import app.convert.FileMenuSheet
import app.ui.base.ViewBindingFragment
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import java.io.File
import app.callbacks.DispatchRunnable
import app.host.HomeHost
import java.util.ArrayList

class HomeFragment : ViewBindingFragment<HomeBinding>(), View.OnClickListener {
    /**
     * Scoped to the activity, so every fragment of the same activity that asks for it gets this
     * one instance and its LiveData.
     */
    override val viewModel: DocumentListViewModel by activityViewModel()
    /**
     * Built on first use; requireActivity() throws if that first use comes before attach or after
     * detach.
     */
    private val storagePermissions: StoragePermissions by lazy { StoragePermissions(requireActivity()) }
    val itemManager by lazy { ProviderFactory(18, this, ActivityProvider(this, 0)).invoke() as DialogManager }
    private val pptListObserver by lazy { PptListObserver(this) }
    private val shareHelper by lazy { ProviderFactory(20, this, ActivityProvider(this, 2)).invoke() as ActivityNavigator }
    val adapter: FileListAdapter by lazy { ProviderFactory(21, this, ActivityProvider(this, 3)).invoke() as FileListAdapter }
    /**
     * One sheet instance serves every menu tap; onItemMenu checks its state before showing it
     * again.
     */
    private val bottomSheet by lazy { ServiceProvider(this, 1).invoke() as FileMenuSheet }
    private val sort by lazy { ServiceProvider(this, 2).invoke() }
    /**
     * Bound to the main looper, so posted runnables run on the UI thread; onDestroy empties it.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    @JvmField val handlerLazy = app.encoding.LazyHandle(lazy { handler }) // the name the Java result runnables use
    private val tracker by lazy { FirebaseAnalytics.getInstance(requireActivity()) }
    // Under the names the Java result callbacks call them by
    fun getHomeAdapter(): FileListAdapter = adapter
    @JvmField val sortSettings = app.encoding.LazyHandle(lazy { sort })
    var selectedSortOrder: FileFilter = FileFilter.NONE
    /**
     * Registered as a property so that registration happens before the fragment is created, as the
     * result API requires. A result without data is dropped. Otherwise HomeItemIntentJob runs in
     * lifecycleScope, which is cancelled when the fragment is destroyed.
     */
    override val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { data ->
                lifecycleScope.launch {
                    HomeItemIntentJob(data, this@HomeFragment).invoke()
                }
            }
        }

    var listener: HomeHost? = null

    override fun destroyAd() {
        adapter.onAdDestroyed()
    }

    override fun onSwipeRefresh(isSelected: Boolean) {
        adapter.onAdLoadStarted(isSelected)
    }

    override fun onDestroy() {
        // A null token removes every pending callback, so a runnable posted by onItemTap cannot
        // run after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeBinding {
        return HomeBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (listener as HomeScreen?)?.clearTabAd(FileFilter.PPT)
        listener = null
    }

    override fun hideShare() {
        (listener as HomeScreen?)?.hideOverlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.e.itemAnimator = null
        binding.e.setHasFixedSize(true)
        binding.e.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(requireActivity())
        // The adapter calls back into this fragment, so it must be set before the adapter is
        // attached and used.
        adapter.listener = this
        binding.e.adapter = adapter
        binding.f.setOnClickListener(this)
        // The cast throws if any activity other than HomeScreen hosts this fragment.
        listener = requireActivity() as HomeScreen
        // Observed with viewLifecycleOwner, so these observers are removed in onDestroyView and do
        // not pile up when the view is recreated.
        viewModel.statusLive.observe(viewLifecycleOwner, Observer { status ->
            pptListObserver.handleStatus(status)
        })
        viewModel.pptFilesLive.observe(viewLifecycleOwner, Observer { files ->
            pptListObserver.showFiles(files)
        })
    }

    fun showStoragePrompt() {
        // The prompt is shown only when storage permission is already granted; otherwise its
        // visibility is left as it was.
        if (storagePermissions.hasStoragePermission()) {
            binding.b.visibility = View.VISIBLE
        }
    }

    override fun hideEmptyState() {
        binding.b.visibility = View.GONE
    }

    override fun onSelectionCleared() {
        (listener as HomeScreen?)?.showTabs()
    }

    override fun onSheetDismissed() {
        (listener as HomeScreen?)?.clickLocked = false
    }

    override fun onSelectionModeEntered() {
        (listener as HomeScreen?)?.enterSelectionMode()
    }

    override fun showShare() {
        (listener as HomeScreen?)?.showOverlay()
    }

    override fun showNativeAd(nativeAd: NativeAd, goToSetup: Boolean) {
        adapter.onAdLoaded(nativeAd, goToSetup)
    }

    override fun showEmptyState() {
        // Routed through showStoragePrompt, so this shows nothing without storage permission.
        showStoragePrompt()
    }

    override fun onItemTap(file: HomeItem, position: Int) {
        tracker.a(null, "HOME_FILE_TAP")
        // When listener is null the comparison with true fails, so the tap is not blocked.
        if ((listener as HomeScreen?)?.isClickGuarded() == true) return
        // The filter is reset even if the fragment turns out to be detached below.
        viewModel.resetFilter()
        activity?.let {

            (listener as HomeScreen?)?.loadInterstitialAd()
            // Handled 150 ms later on the main handler, after the interstitial load has been
            // requested; onDestroy drops it if it is still pending.
            handler.postDelayed(DispatchRunnable(this, file, position, 17), 150)
        }
    }

    override fun onItemMenu(file: HomeItem, position: Int) {
        tracker.a(null, "HOME_FILE_MENU")
        if ((listener as HomeScreen?)?.isClickGuarded() == true) return
        val bundle = Bundle()
        bundle.putParcelable("object", file)
        bundle.putInt("position", position)
        // is_recent is true only while the repository's current section is RECENT.
        bundle.putBoolean(
            "is_recent",
            viewModel.repository.currentNav == HomeSection.RECENT
        )
        // Showing a fragment that is already added throws. The sheet is therefore shown only when
        // it is not added, resumed or visible, and a second tap while it is open does nothing.
        if (!bottomSheet.isAdded && !bottomSheet.isResumed && !bottomSheet.isVisible)
            with(bottomSheet) {
                listener = this@HomeFragment
                arguments = bundle
                showSheet(this@HomeFragment.childFragmentManager)
            }
    }

    override fun onRename(file: HomeItem, position: Int) {
        // Items without a path are ignored. The dialog is prefilled with the bare name, so
        // /storage/x/report.pptx offers report.
        file.filePath?.let {
            itemManager.showEditDialog(
                File(it).nameWithoutExtension,
                DocumentActionHandler(this, it, position, 4)
            )
        }
    }

    override fun onDelete(file: HomeItem, position: Int) {
        itemManager.showProgressDialog(ExportTask(this, file, position, 4))
    }

    override fun onItemRemove(file: HomeItem, position: Int) {
        itemManager.showFileInfoDialog(file)
    }

    override fun onRemoveRecent(file: HomeItem, position: Int) {
        // Needs an attached activity; its runOnUiThread brings the view model's callback back onto
        // the UI thread.
        activity?.let {
            if (file.filePath != null) {
                viewModel.protectFile(
                    file.filePath!!,
                    FileFilter.PPT
                ) {
                    it.runOnUiThread(DispatchRunnable(this, position, it, 15))
                }
            }
        }
    }

    override fun showSelectAll() {
        (listener as HomeScreen?)?.deselectAll()
    }

    override fun hideNoFiles() {
        binding.c.visibility = View.GONE
    }

    override fun showNoFiles() {
        binding.c.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.d.visibility = View.VISIBLE
    }

    override fun onDeleteRequested(items: ArrayList<HomeItem>) {
        // The dialog receives the selection count, for example 3 for three selected items, and an
        // ExportOptionAction over the same list.
        itemManager.showSelectionCountDialog(items.size, ExportOptionAction(this, items, 3))
    }

    override fun selectAll() {
        adapter.updateSelectionTitle()
    }

    override fun hideSelectAll() {
        (listener as HomeScreen?)?.selectAll()
    }

    override fun deleteSelected() {
        adapter.requestDeleteSelected()
    }

    override fun onAdLoadFailed() {
        adapter.onAdFailed()
    }

    override fun onFavouriteChanged(file: HomeItem, position: Int, state: FavouriteState) {
        activity?.let {
            if (file.filePath != null) {
                // FAVOURITE goes through openFile and any other state through convertFile. Both
                // hand the returned section to pptListObserver on the UI thread, with true only
                // for the favourite case.
                if (state == FavouriteState.FAVOURITE)
                    viewModel.openFile(File(file.filePath), FileFilter.PPT) { section ->
                        it.runOnUiThread { pptListObserver.favouriteChanged(file, position, section, true, it) }
                    }
                else
                    viewModel.convertFile(file.filePath!!, FileFilter.PPT) { section ->
                        it.runOnUiThread { pptListObserver.favouriteChanged(file, position, section, false, it) }
                    }
            }
        }
    }

    override fun shareSelected() {
        adapter.requestShareSelected()
    }

    override fun exitSelectionMode() {
        adapter.clearSelection()
    }

    override fun onClick(v: View?) {
        // Only the go-to-setup view is handled; other ids and a null view fall through.
        when (v?.id) {
            // id of binding.f
            R.id.tvGoToSetup -> {
                (listener as HomeScreen?)?.goToSetup()
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        (listener as HomeScreen?)?.setToolbarTitle(title)
    }

    override fun onShare(paths: String?) {
        // A null path is ignored; otherwise the single file is shared.
        if (paths != null) {
            shareHelper.shareFile(File(paths))
        }
    }

    override fun onShareRequested(selectedFiles: ArrayList<HomeItem>) {
        shareHelper.shareFiles(selectedFiles)
    }

    /**
     * Both accessors return the same lazy instances, creating them on first call.
     */
    override fun adapter(): FileListAdapter = adapter

    override fun navigator(): ActivityNavigator = shareHelper
}
