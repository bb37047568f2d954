package app.home

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.BannerController
import app.ads.DialogManager
import app.ads.FileListManager
import app.ads.FileSorter
import app.callbacks.DispatchRunnable
import app.contracts.PickFiles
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

class HomeFragment2 : ViewBindingFragment<HomeBinding>(),
    HomeItemInteractionListener, OnChoreographerQucikListener, View.OnClickListener {

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): HomeBinding =
        HomeBinding.inflate(inflater, group, false)

    // ── Dependencies ──────────────────────────────────────────────────────────
    private val viewModel by activityViewModel<DocumentListViewModel>()

    var host: HomeHost? = null
    val optionsDialog by lazy { FileMenuSheet.create() }
    private val preferences by lazy { PreferenceManager(requireContext()) }
    private val itemActions by lazy { DialogManager(requireActivity(), childFragmentManager) }
    private val bannerChecker by lazy { BannerController(requireActivity()) }
    private val fileListManager by lazy { FileListManager(requireActivity(), searchView = null) }
    private val homeAdapter by lazy { FileListAdapter(requireContext(), this) }

    private val sorter by lazy { FileSorter() }
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val analytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }

    // ── State ─────────────────────────────────────────────────────────────────

    var viewMode = FileFilter.NONE

    // ── Activity Results ──────────────────────────────────────────────────────

    private val launcher = registerForActivityResult(PickFiles()) { _: Uri? -> }

    // ── HomeItemInteractionListener ───────────────────────────────────────────

    override fun onFileTap(file: HomeItem, position: Int) {
        itemActions.showFileInfoDialog(file)
    }

    override fun onItemMenu(file: HomeItem?, position: Int) {
        analytics.a(null, "HOME_FILE_MENU")
        if ((host as HomeScreen?)?.isClickGuarded() == true) return
        val bundle = Bundle().apply {
            putParcelable("object", file)
            putInt("position", position)
            putBoolean("is_recent", viewModel.repository.currentSection() == HomeSection.RECENT)
        }
        if (!optionsDialog.isAdded && !optionsDialog.isResumed && !optionsDialog.isVisible) {
            optionsDialog.listener = this@HomeFragment2
            optionsDialog.arguments = bundle
            optionsDialog.show(childFragmentManager)
        }
    }

    override fun onItemFavouriteToggle(file: HomeItem, position: Int, favourite: FavouriteState?) {
        activity?.let { act ->
            file.filePath?.let { path ->
                if (favourite == FavouriteState.FAVOURITE) {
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
        viewModel.resetFilter()
        activity?.let {
            (host as HomeScreen?)?.loadInterstitialAd()
            handler.postDelayed(DispatchRunnable(this, file, position, 11), 150L)
        }
    }

    override fun onItemDelete(list: ArrayList<HomeItem>) {
        itemActions.showSelectionCountDialog(
            count = list.size,
            listener = ExportOptionAction(this, list, 1)
        )
    }

    override fun onItemSelect(file: HomeItem, position: Int) {
        itemActions.showProgressDialog(ExportTask(this@HomeFragment2, file, position, 2))
    }

    override fun onDrawerRequested() {
        (host as HomeScreen?)?.showOverlay()
    }

    override fun onItemDetails(file: HomeItem, position: Int) {
        file.filePath?.let { path ->
            itemActions.showEditDialog(
                u7.i.e(File(path)),
                DocumentActionHandler(this@HomeFragment2, path, position, 2)
            )
        }
    }

    override fun openItem(file: HomeItem, position: Int) {
        activity?.let { act ->
            file.filePath?.let { path ->
                viewModel.protectFile(path, FileFilter.EXCEL, UiThreadAction(act, this@HomeFragment2, position, 0))
            }
        }
    }

    // ── OnChoreographerQucikListener ───────────────────────────────────────────────

    override fun onFileRenamed(path: String?) {
        path?.let { fileListManager.shareFile(File(it)) }
    }

    override fun onShareFiles(list: ArrayList<HomeItem>) {
        fileListManager.shareFiles(list)
    }

    // ── UI Helpers ─────────────────────────────────────────────────────────────

    override fun showEmptyState() { binding.c.visibility = View.VISIBLE }
    override fun hideEmptyState() { binding.c.visibility = View.GONE }

    override fun showProgressBar() { binding.d.visibility = View.VISIBLE }

    override fun setHostTitle(title: String) {
        (host as HomeScreen?)?.setToolbarTitle(title)
    }

    override fun setSelectionMode(selectionMode: Boolean) {
        homeAdapter.onAdLoadStarted(selectionMode)
    }

    override fun resetHostFlag() {
        (host as HomeScreen?)?.clickGuarded = false
    }

    override fun showTabs() {
        (host as HomeScreen?)?.showTabs()
    }

    override fun hideBanner() { binding.b.visibility = View.GONE }
    override fun refreshBanner() { showBannerIfPermitted() }

    override fun onAdLoaded(ad: NativeAd, active: Boolean) {
        homeAdapter.onAdLoaded(ad, active)
    }

    override fun resumeAds() {
        homeAdapter.clearSelection()
    }

    override fun clearSelection() {
        homeAdapter.onAdDestroyed()
    }

    override fun pauseAds() {
        homeAdapter.updateSelectionTitle()
    }

    override fun expandAds() {
        homeAdapter.requestShareSelected()
    }

    override fun reloadFiles() {
        homeAdapter.requestDeleteSelected()
    }

    override fun onSelectAllRequested() {
        homeAdapter.selectAllItems()
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.e.apply {
            itemAnimator = null
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
            homeAdapter.listener = this@HomeFragment2
            adapter = homeAdapter
        }

        binding.f.setOnClickListener(this)

        host = (requireActivity() as HomeScreen)

        viewModel.statusLive.observe(viewLifecycleOwner, PreferenceAdapter(this@HomeFragment2, 0))
        viewModel.errorLive.observe(viewLifecycleOwner, PreferenceAdapter(this@HomeFragment2, 1))
    }

    override fun onHostStart() {
        (host as HomeScreen?)?.selectAll()
    }

    override fun onHostStop() {
        (host as HomeScreen?)?.deselectAll()
    }

    override fun onHostRefresh() {
        (host as HomeScreen?)?.enterSelectionMode()
    }

    override fun onHostReady() {
        (host as HomeScreen?)?.hideOverlay()
    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.tvOpenSetting) (host as HomeScreen?)?.goToSetup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (host as HomeScreen?)?.clearTabAd(FileFilter.EXCEL)
        host = null
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // ── Private Logic ──────────────────────────────────────────────────────────

    private fun showBannerIfPermitted() {
        if (bannerChecker.hasStoragePermission()) binding.b.visibility = View.VISIBLE
    }
}
