/*
 * Hosts a home-screen file list: it builds its view binding, attaches a lazily created
 * FileListAdapter to the list, and sends row actions (tap, long press, delete, rename, password,
 * share, menu) to dialog or view-model calls. Each of those calls gets a handler object carrying
 * the tab's mode numbers. Subclasses change only tabFilter, the mode properties, listLive and
 * onListShown, so one flow serves several tabs. The HomeScreen host is captured in onViewCreated
 * and cleared in onDestroyView, and every call to it uses a safe call, so calls outside that
 * window do nothing. Three LiveData sources are observed against the view lifecycle, and delayed
 * tap work is posted on a Handler that onDestroy empties.
 */
package app.home

import app.databinding.HomeFileListBinding
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.base.ViewBindingFragment
import app.host.HomeHost
import app.viewmodel.NativeAdBinding
import app.ui.base.AnalyticsInitializer
import app.util.ViewModelOwner
import app.contracts.ResultContract
import app.results.ResultCallback
import app.documents.DocumentListViewModel
import app.search.actions.PasswordActionHandler
import app.search.actions.DocumentActionHandler
import app.search.actions.ExportTask
import app.model.FileFilter
import app.model.HomeItem
import app.model.HomeSection
import app.model.FavouriteState
import app.files.adapter.FileListAdapter
import app.ads.ActivityNavigator
import app.ads.DialogManager
import app.ads.StoragePermissions
import app.convert.FileMenuSheet
import app.callbacks.DispatchRunnable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.util.ArrayList

open class HomeFileListFragment : ViewBindingFragment<HomeFileListBinding>() {
    /**
     * Set in onViewCreated and nulled in onDestroyView; while it is null, every call through it is
     * a no-op.
     */
    @JvmField var homeScreen: HomeScreen? = null
    /**
     * One instance backs documentViewModel, viewModel, fileDataViewModel and getFileListViewModel,
     * so state set through one getter is seen through all the others.
     */
    private val searchViewModel: DocumentListViewModel by ServiceLookupLambda(this, 6).let { ownerProducer ->
        NativeAdBinding(
            DocumentListViewModel::class,
            AnalyticsInitializer(8, ownerProducer),
            ProviderFactory(
                16,
                ownerProducer,
                ViewModelOwner(this)
            )
        )
    }
    private val recentViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLookupLambda(this, 1).invoke() }
    /**
     * Each SYNCHRONIZED lazy is built on first access, and concurrent first reads still get one
     * instance; nothing is created until a callback or lifecycle method touches it.
     */
    @get:JvmName("dialogManager") private val fileListViewModel: DialogManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ProviderFactory(
            12,
            this,
            FragmentActivityLookup(this, 0)
        ).invoke() as DialogManager
    }
    private val storagePermissions: StoragePermissions by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ProviderFactory(
            13,
            this,
            FragmentActivityLookup(this, 1)
        ).invoke() as StoragePermissions
    }
    /**
     * Returned by navigator(); submitItems and onFilterChanged also go through this object rather
     * than through the list adapter.
     */
    private val adapterLazy: ActivityNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ProviderFactory(
            14,
            this,
            FragmentActivityLookup(this, 2)
        ).invoke() as ActivityNavigator
    }
    /**
     * The instance adapter() returns; onViewCreated attaches it to the list, and the sort loaders
     * read its items.
     */
    private val homeViewModelLazy: FileListAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ProviderFactory(
            15,
            this,
            FragmentActivityLookup(this, 3)
        ).invoke() as FileListAdapter
    }
    private val fileDataViewModelLazy: FileMenuSheet by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLookupLambda(this, 2).invoke() as FileMenuSheet }
    /**
     * The same handle is exposed as sorterLazy and, cast, as fileSorterLazy; the sort loaders take
     * its value as their FileSorter.
     */
    @JvmField val analyticsLazy = app.encoding.LazyHandle(lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLookupLambda(this, 3).invoke() })
    private val handlerLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLookupLambda(this, 4).invoke() }
    /**
     * Carries the delayed tap dispatch; onDestroy removes everything still pending on it.
     */
    private val adsLazy: Handler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLookupLambda(this, 5).invoke() as Handler }
    private val firebaseLazy: FirebaseAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceLookupLambda(this, 0).invoke() as FirebaseAnalytics }
    private val activityDependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ProviderFactory(
            11,
            this,
            FragmentActivityLookup(this, 4)
        ).invoke()
    }
    /**
     * Starts as NONE, and nothing in this class assigns it.
     */
    @JvmField var viewType: FileFilter = FileFilter.NONE

    // The tab this list is: PDF here; the All and Word tabs (ListFragment, HomeFragment3) are this
    // list with their own file filter and the numbers their shared actions give each tab.
    open val tabFilter: FileFilter get() = FileFilter.PDF
    /** Mode of the delete and rename actions (ExportTask, DocumentActionHandler) for this tab. */
    open val actionMode: Int get() = 3
    /** Mode of the password action (PasswordActionHandler) for this tab. */
    open val passwordMode: Int get() = 2
    /** Mode of the delete-selected action (ExportOptionAction) for this tab. */
    open val exportMode: Int get() = 2
    /** DispatchRunnable kind that opens a tapped file from this tab. */
    open val tapKind: Int get() = 14
    /**
     * Registered in a property initializer so it exists before the fragment is started, which
     * registerForActivityResult requires.
     */
    override val resultLauncher: androidx.activity.result.ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ResultContract(6), ResultCallback(23, this))

    override fun reloadItems() {
        adapter().requestDeleteSelected()
    }

    /**
     * passwordMode is the only per-tab input here; the item and its position travel inside the
     * handler for use once the dialog answers.
     */
    override fun onItemFavouriteToggle(item: HomeItem, position: Int) {
        listViewModel().showPasswordDialog(
            item.isPassword,
            PasswordActionHandler(this, item, position, passwordMode)
        )
    }

    override fun onItemShare(item: HomeItem, position: Int) {
        // Nothing happens when the fragment has no activity or the item has no file path.
        val activity = activity ?: return
        item.filePath?.let { path ->
            documentViewModel().protectFile(
                path,
                tabFilter,
                SaveRecentFileTask(activity, this, position, 1)
            )
        }
    }

    override fun showLoadingIndicator() {
        // binding!! throws NullPointerException if the binding is null, so these visibility
        // toggles must only run while the view exists.
        binding!!.d.visibility = View.VISIBLE
    }

    override fun showEmptyState() {
        showEmptyIfNeeded()
    }

    override fun hideLoadingIndicator() {
        binding!!.c.visibility = View.VISIBLE
    }

    override fun submitItems(list: ArrayList<HomeItem>) {
        adapterLazy.shareFiles(list)
    }

    override fun adapter(): FileListAdapter = homeViewModelLazy

    override fun onItemDelete(item: HomeItem, position: Int) {
        // ExportTask keeps the item, its position and this tab's actionMode for the delete flow.
        listViewModel().showProgressDialog(ExportTask(this, item, position, actionMode))
    }

    override fun onItemOpenFolder(item: HomeItem, position: Int) {
        // Rows without a file path are skipped; DocumentActionHandler keeps the full path, the
        // position and actionMode.
        item.filePath?.let { path ->
            val name = u7.i.e(File(path))
            listViewModel().showEditDialog(
                name,
                DocumentActionHandler(this, path, position, actionMode)
            )
        }
    }

    override fun onOpenSearch() {
        homeScreen?.showOverlay()
    }

    fun handler(): Handler = adsLazy

    /**
     * Only ever unlocks; nothing in this class sets clickLocked to true.
     */
    override fun releaseClickLock() {
        homeScreen?.clickLocked = false
    }

    override fun onSelectAll() {
        homeScreen?.selectAll()
    }

    override fun onDeselectAll() {
        homeScreen?.deselectAll()
    }

    fun listViewModel(): DialogManager = fileListViewModel

    fun recentFilesViewModel(): FileMenuSheet = fileDataViewModelLazy

    fun documentViewModel(): DocumentListViewModel = searchViewModel

    override val viewModel: DocumentListViewModel get() = searchViewModel

    fun fileDataViewModel(): DocumentListViewModel = searchViewModel

    // Under the names the Java result callbacks call them by
    fun getFileListViewModel(): DocumentListViewModel = searchViewModel
    fun getHandler(): Handler = adsLazy
    fun getAdapter(): FileListAdapter = adapter()
    /**
     * The same object as analyticsLazy, assigned by reference.
     */
    @JvmField val sorterLazy = analyticsLazy
    @Suppress("UNCHECKED_CAST") val fileSorterLazy get() = analyticsLazy as Lazy<app.ads.FileSorter> // the tab's FileSorter

    override fun navigator(): ActivityNavigator = adapterLazy

    // After the list has shown: the All tab shows the toolbar's sort and search then (ListFragment)
    open fun onListShown() {}

    // The list this tab shows: the PDF tab's (ListFragment: All's, HomeFragment3: Word's)
    open fun listLive(): androidx.lifecycle.LiveData<*> = documentViewModel().pdfFilesLive

    override fun onRefreshDone() {
        homeScreen?.hideOverlay()
    }

    /**
     * Reveals the view only when storage permission is granted; without it, visibility is left as
     * it was.
     */
    fun showEmptyIfNeeded() {
        if (storagePermissions.hasStoragePermission()) {
            binding!!.b.visibility = View.VISIBLE
        }
    }

    override fun onScrollEnd() {
        homeScreen?.enterSelectionMode()
    }

    override fun setTitle(title: String) {
        homeScreen?.setToolbarTitle(title)
    }

    override fun onNativeAdFailed() {
        adapter().onAdFailed()
    }

    override fun onItemMenuAction(item: HomeItem, position: Int, state: FavouriteState?) {
        // Both branches need an attached activity and a file path. FAVOURITE goes to openFile with
        // handler kind 0; any other state, null included, goes to convertFile with kind 1.
        val activity = activity ?: return
        val path = item.filePath ?: return
        val filter = tabFilter
        if (state == FavouriteState.FAVOURITE) {
            documentViewModel().openFile(
                File(path),
                filter,
                ItemClickHandler(activity, this, item, position, 0)
            )
        } else {
            documentViewModel().convertFile(
                path,
                filter,
                ItemClickHandler(activity, this, item, position, 1)
            )
        }
    }

    override fun onSwipeRefresh(loading: Boolean) {
        adapter().onAdLoadStarted(loading)
    }

    override fun onItemTap(item: HomeItem?, position: Int) {
        // The event call comes before the guard, so it runs even for taps that are then ignored.
        firebaseLazy.a(null, "HOME_FILE_TAP")
        if (homeScreen?.isClickGuarded() == true) return
        // resetFilter runs before the activity check, so it happens even when the open is not
        // posted.
        documentViewModel().resetFilter()
        if (getActivity() != null) {
            homeScreen?.loadInterstitialAd()
            // The open runs 150 ms after the interstitial load is requested, with tapKind choosing
            // the dispatch; onDestroy cancels it if the fragment goes first.
            handler().postDelayed(
                DispatchRunnable(this, item, position, tapKind),
                150L
            )
        }
    }

    override fun showNativeAd(ad: NativeAd, visible: Boolean) {
        adapter().onAdLoaded(ad, visible)
    }

    override fun onItemLongPress(item: HomeItem?, position: Int) {
        firebaseLazy.a(null, "HOME_FILE_MENU")
        if (homeScreen?.isClickGuarded() == true) return
        val args = Bundle()
        args.putParcelable("object", item)
        args.putInt("position", position)
        // True only while the repository's current navigation is RECENT.
        args.putBoolean(
            "is_recent",
            documentViewModel().repository.currentNav == HomeSection.RECENT
        )
        // Shown only when the sheet is not added, not resumed and not visible, so a second long
        // press while it is up does nothing; the listener and arguments are set just before show.
        if (!recentFilesViewModel().isAdded() &&
            !recentFilesViewModel().isResumed() &&
            !recentFilesViewModel().isVisible()
        ) {
            recentFilesViewModel().listener = this
            recentFilesViewModel().arguments = args
            recentFilesViewModel().show(childFragmentManager)
        }
    }

    override fun onLoadFinished() {
        adapter().onAdDestroyed()
    }

    override fun hideEmptyState() {
        binding!!.b.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        // Ignores a null view and any view other than the setup link.
        if (v == null || v.id != R.id.tvGoToSetup) return
        homeScreen?.goToSetup()
    }

    override fun onDestroy() {
        // A null token makes removeCallbacksAndMessages drop every pending post on this handler,
        // so a queued DispatchRunnable cannot run after destroy.
        handler().removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears this tab's ad while homeScreen is still set, then drops the reference.
        homeScreen?.clearTabAd(tabFilter)
        homeScreen = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Item animations are turned off and a fixed size is declared before the layout manager
        // and adapter are attached; orientation 1 is vertical, and false means not reversed.
        binding.e.itemAnimator = null
        binding.e.setHasFixedSize(true)
        binding.e.layoutManager = LinearLayoutManager(requireActivity(), 1, false)
        // Set before attaching, so the listener is in place from the first layout.
        adapter().listener = this
        binding.e.adapter = adapter()
        binding!!.f.setOnClickListener(this)
        // requireActivity throws if the fragment is detached, and the cast fails if the host is
        // not a HomeScreen.
        homeScreen = requireActivity() as HomeScreen
        // All three observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed and re-added without duplicates on the next onViewCreated; PdfListObserver
        // kinds 0, 1 and 2 keep result, status and list apart.
        documentViewModel().resultLive.observe(
            viewLifecycleOwner,
            CallbackObserver(
                2,
                PdfListObserver(this, 0)
            )
        )
        documentViewModel().statusLive.observe(
            viewLifecycleOwner,
            CallbackObserver(
                2,
                PdfListObserver(this, 1)
            )
        )
        // listLive is open, so each subclass observes its own tab's list here with the same
        // observer kind.
        listLive().observe(
            viewLifecycleOwner,
            CallbackObserver(
                2,
                PdfListObserver(this, 2)
            )
        )
    }

    override fun onItemRemove(item: HomeItem, position: Int) {
        listViewModel().showFileInfoDialog(item)
    }

    override fun onItemsChanged(list: ArrayList<HomeItem>) {
        // The dialog receives only the count; ExportOptionAction keeps the list itself together
        // with exportMode.
        listViewModel().showSelectionCountDialog(
            list.size,
            ExportOptionAction(this, list, exportMode)
        )
    }

    override fun hideEmptyText() {
        binding!!.c.visibility = View.GONE
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.home_file_list_fragment, parent, false)
        // A missing required child throws NullPointerException naming its resource. Four lookups
        // keep no result and only assert that the view exists; the other five views, plus the root
        // cast to ConstraintLayout, build the binding.
        val emptyContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.emptyContainer)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.emptyContainer)
            )
        val noFilesContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.noFilesContainer)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.noFilesContainer)
            )
        ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivEmpty)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.ivEmpty)
            )
        ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivNoFiles)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.ivNoFiles)
            )
        val progress = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.progress)
            )
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvFileList)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.rvFileList)
            )
        val goToSetup = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvGoToSetup)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tvGoToSetup)
            )
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.emptyTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.emptyTitle)
            )
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.noFilesTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.noFilesTitle)
            )
        return HomeFileListBinding(
            root as ConstraintLayout,
            emptyContainer,
            noFilesContainer,
            progress,
            recyclerView,
            goToSetup
        )
    }

    override fun onBackPressed() {
        homeScreen?.showTabs()
    }

    override fun onFilterChanged(text: String?) {
        // A null text does nothing; otherwise the text is wrapped in a File and passed to the
        // navigator's shareFile.
        if (text != null) {
            adapterLazy.shareFile(File(text))
        }
    }

    override fun onLoadRecent() {
        adapter().updateSelectionTitle()
    }

    override fun onLoadFavourite() {
        adapter().requestShareSelected()
    }

    override fun onLoadAll() {
        adapter().clearSelection()
    }
}
