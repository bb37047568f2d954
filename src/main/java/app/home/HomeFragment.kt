package app.home

import app.ads.DialogManager
import app.ads.FileShareHelper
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
import org.koin.androidx.viewmodel.ext.android.viewModel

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
import java.util.ArrayList

class HomeFragment : ViewBindingFragment<HomeBinding>(), View.OnClickListener {
    val viewModel: DocumentListViewModel by viewModel()
    private val sharedPref: StoragePermissions by lazy { StoragePermissions(requireActivity()) }
    private val itemManager by lazy { DialogManager(childFragmentManager, requireActivity()) }
    private val placeholder by lazy { ListAdapter(requireActivity()) }
    private val shareHelper by lazy { FileShareHelper(requireActivity()) }
    private val adapter: FileListAdapter by lazy { FileListAdapter() }
    private val bottomSheet by lazy { FileMenuSheet(requireActivity()) }
    private val sort by lazy { SettingsStore(requireActivity()) }
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val tracker by lazy { FirebaseAnalytics.getInstance(requireActivity()) }
    private var selectedSortOrder: FileFilter = FileFilter.NONE
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { data ->
                lifecycleScope.launch {
                    HomeItemIntentJob(data, this@HomeFragment).invoke()
                }
            }
        }

    var listener: HomeHost? = null

    override fun onClear() {
        adapter.clearItems()
    }

    override fun setSelectionMode(isSelected: Boolean) {
        adapter.setAllSelected(isSelected)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeBinding {
        return HomeBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (listener as HomeScreen?)?.openGalleryPreview(FileFilter.PPT)
        listener = null
    }

    override fun onTabSelected() {
        (listener as HomeScreen?)?.hideOverlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.e.itemAnimator = null
        binding.e.setHasFixedSize(true)
        binding.e.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(requireActivity())
        adapter.listener = this
        binding.e.adapter = adapter
        binding.f.setOnClickListener(this)
        listener = requireActivity() as HomeScreen
        viewModel.statusData.observe(viewLifecycleOwner, Observer { status ->
            placeholder.handleStatus(status)
        })
        viewModel.progressData.observe(viewLifecycleOwner, Observer { progress ->
            placeholder.reportProgress(progress)
        })
    }

    fun showStoragePrompt() {
        if (sharedPref.hasStoragePermission()) {
            binding.b.visibility = View.VISIBLE
        }
    }

    override fun hideStoragePrompt() {
        binding.b.visibility = View.GONE
    }

    override fun onHomeAction() {
        (listener as HomeScreen?)?.showTabs()
    }

    override fun releaseClickGuard() {
        (listener as HomeScreen?)?.clickGuardActive = false
    }

    override fun onStarted() {
        (listener as HomeScreen?)?.refreshHome()
    }

    override fun notifyHomeScreen() {
        (listener as HomeScreen?)?.showOverlay()
    }

    override fun showNativeAd(nativeAd: NativeAd, goToSetup: Boolean) {
        adapter.onAdLoaded(nativeAd, goToSetup)
    }

    override fun updateEmptyState() {
        showStoragePrompt()
    }

    override fun onItemTap(file: HomeItem, position: Int) {
        tracker.a(null, "HOME_FILE_TAP")
        if ((listener as HomeScreen?)?.isClickGuarded() == true) return
        viewModel.resetFilter()
        activity?.let {

            (listener as HomeScreen?)?.loadInterstitialAd()
            handler.postDelayed({
                when (file.state) {
                    FavouriteState.NEW -> {
                        if (file.filePath != null) {
                            adapter.requestDeleteSelected()
                        }
                    }

                    FavouriteState.FAVOURITE -> {
                        if (file.filePath != null) {
                            viewModel.openFile(
                                File(file.filePath),
                                selectedSortOrder
                            ) { result ->
                                if (result) {
                                    adapter.applyClickedItem(file, position)
                                } else {
                                    placeholder.canRefreshUi()
                                }
                            }
                        }
                    }

                    FavouriteState.REMOVED, FavouriteState.NONE -> {
                        if (file.filePath != null) {
                            viewModel.protectFile(
                                file.filePath,
                                selectedSortOrder
                            ) { file2 ->
                                adapter.applyClickedItem(file2, position)
                            }
                        } else {
                            adapter.requestDeleteSelected()
                        }
                    }
                }
            }, 150)
        }
    }

    override fun onItemMenu(file: HomeItem, position: Int) {
        tracker.a(null, "HOME_FILE_MENU")
        if ((listener as HomeScreen?)?.isClickGuarded() == true) return
        val bundle = Bundle()
        bundle.putParcelable("object", file)
        bundle.putInt("position", position)
        bundle.putBoolean(
            "is_recent",
            viewModel.getMode() == HomeSection.RECENT
        )
        if (!bottomSheet.isAdded && !bottomSheet.isResumed && !bottomSheet.isVisible)
            with(bottomSheet) {
                listener = this@HomeFragment
                arguments = bundle
                showSheet(childFragmentManager)
            }
    }

    override fun onItemPreview(file: HomeItem, position: Int) {
        file.filePath?.let {
            itemManager.showEditDialog(
                File(it).nameWithoutExtension,
                DocumentActionHandler(this, it, position)
            )
        }
    }

    override fun onItemShare(file: HomeItem, position: Int) {
        itemManager.showProgressDialog(ExportTask(this, file, position))
    }

    override fun onItemRemove(file: HomeItem, position: Int) {
        itemManager.removeItem(file)
    }

    override fun onItemConvert(file: HomeItem, position: Int) {
        activity?.let {
            if (file.filePath != null) {
                viewModel.protectFile(
                    file.filePath,
                    FileFilter.PPT
                ) { result ->
                    adapter.updateLatestItems(result, position)
                }
            }
        }
    }

    override fun onFilesChanged() {
        (listener as HomeScreen?)?.deselectAll()
    }

    override fun hideProgress() {
        binding.c.visibility = View.GONE
    }

    override fun showProgress() {
        binding.c.visibility = View.VISIBLE
    }

    override fun showPlaceholder() {
        binding.d.visibility = View.VISIBLE
    }

    override fun onItemsDelete(items: ArrayList<HomeItem>) {
        itemManager.showDeleteDialog(items.size) { isConfirmed ->
            if (isConfirmed) {
                adapter.updateItems(items)
            }
        }
    }

    override fun onRefreshData() {
        adapter.updateSelectionTitle()
    }

    override fun requestHomeUpdate() {
        (listener as HomeScreen?)?.selectAll()
    }

    override fun refreshAdapter() {
        adapter.requestDeleteSelected()
    }

    override fun onRefreshRequested() {
        adapter.refreshItems()
    }

    override fun onItemFavouriteChanged(file: HomeItem, position: Int, state: FavouriteState) {
        activity?.let {
            if (file.filePath != null) {
                if (state == FavouriteState.FAVOURITE)
                    viewModel.openFile(File(file.filePath), FileFilter.PPT) { _ ->
                    }
                else
                    viewModel.convertFile(file.filePath, FileFilter.PPT) { result ->
                        if (result)
                            adapter.requestSelectAll()
                    }
            }
        }
    }

    override fun onSortChanged() {
        adapter.sortItems()
    }

    override fun onClearSelection() {
        adapter.clearSelection()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // id of binding.f
            2131362919 -> {
                (listener as HomeScreen?)?.goToSetup()
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        (listener as HomeScreen?)?.setToolbarTitle(title)
    }

    override fun setSelectedDocuments(paths: String?) {
        if (paths != null) {
            shareHelper.shareFile(File(paths))
        }
    }

    override fun submitList(selectedFiles: ArrayList<HomeItem>) {
        shareHelper.shareFiles(selectedFiles)
    }


}
