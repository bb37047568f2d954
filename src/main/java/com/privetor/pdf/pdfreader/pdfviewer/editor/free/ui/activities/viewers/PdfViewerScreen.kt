/*
 * Shows one PDF document full screen and lets the user search it, annotate it (copy text,
 * highlight, strike out, underline, ink) with undo and redo, rotate, invert colours, share, print,
 * and rename or favourite it, while banner, native and interstitial ads are loaded around it.
 * onCreate reads the launch intent and routes to openDocument or to the in-app extras. openPdfFile
 * builds a PdfCore from a content stream or a path, then either asks for a password, reports a
 * corrupt file, or calls setupPdfView. setupPdfView attaches the page adapter, sets the scale
 * limits and pen palette, and starts the background load tasks. The shared fields pdfCore,
 * isPdfLoaded, viewMode and annotationMode decide what each click does. initViews unwinds search,
 * then the Done bar, then the annotation toolbar, before it leaves the screen with a result or an
 * ad.
 */
package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import app.ads.FileManager
import app.data.FileIndex
import app.encoding.LazyHandle
import app.encoding.TypedLazyHandle
import app.viewer.tasks.PdfViewerCloseTask
import app.viewer.tasks.UpdateButtonTints
import app.viewer.tasks.scanSavedFileTask

import app.files.adapter.ColorPickerAdapter
import adapters.DialogDismissListener
import adapters.PdfPrintAdapter
import app.files.adapter.PdfThumbAdapter
import adcallbacks.AdDismissCallback
import adloading.BannerSize
import adloading.MediaOptions
import adloading.MediaOptionsBuilder
import adloading.NativeLoaderBuilder
import adrequests.AdLoadListener
import adrequests.AdRequestData
import adrequests.FlagRegistry
import adrequests.MediaOptionsParcel
import adrequests.RequestParams
import adrequests.RequestParcelFactory
import adtasks.LoadRequestRunnable
import adutil.AdExecutors
import adutil.AdLog
import adviews.NativeAdBinding
import adviews.NativeAdLoadedListener
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.opengl.GLES10
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseLocalizedActivity
import callbacks.InsetsListener
import callbacks.PostedRunnable
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Aa
import com.google.android.gms.internal.ads.Ad
import com.google.android.gms.internal.ads.C9
import com.google.android.gms.internal.ads.ca
import com.google.android.gms.internal.ads.rl
import com.google.android.gms.internal.ads.z9
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.pdfseven.viewer.PdfView
import consent.ConsentManager
import databinding.ActivityPdfViewerBinding
import files.FileUtils
import app.dispatch.ScreenDelegate
import app.ads.ActivityNavigator
import app.ads.AppUtils
import helpers.BannerRunnable
import app.ads.DialogManager
import app.ads.LanguageCodes as DisplayHelper
import app.ads.InterstitialAdManager
import app.ads.NetworkMonitor
import helpers.PasswordSubmitListener
import helpers.PasswordVisibilityToggle
import helpers.SearchTextWatcher
import app.ads.StoragePermissions
import injection.ScreenInitializer
import interstitial.InterstitialCallback
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.FavouriteState
import app.model.HomeItem
import app.model.PenSetting
import motion.MotionEndRunnable
import pdfcore.AnnotationAction
import pdf.annotation.AnnotationCallback
import pdf.annotation.AnnotationResult as AnnotationItem
import pdf.annotation.AnnotationMode
import pdfcore.AnnotationSaveThread
import pdfcore.CancelListener
import pdfcore.CancellableTask
import pdf.annotation.LoadThread
import pdf.annotation.PageAdapter
import pdf.annotation.PageHost
import pdf.annotation.PageInfo
import pdfcore.PageItem
import pdf.annotation.PageView
import pdf.annotation.PdfCore
import pdfcore.PdfMode
import pdf.annotation.RenderThread
import pdf.ViewMode as SaveBeforeScan
import pdfcore.SearchProgressDialog
import pdfcore.SearchState
import pdfcore.SearchTask
import pdfcore.SevenPDFView
import postactions.ViewPostRunnable
import presenters.FileActionListener
import presenters.ViewerPresenter
import remoteconfig.RemoteFlags
import ripple.RippleEndAction
import scopes.ScopeResolver
import scrollcallbacks.ScrollHandleCallback
import scrollhandle.ScrollHandle
import app.convert.ViewerBottomSheet
import transitions.MotionTransitionListener
import viewer.ActionDialogCallback
import app.viewer.tasks.PdfBookmarkUpdater
import app.viewer.tasks.PdfCopyFromUriTask
import app.viewer.tasks.PdfEnterKeyListener
import viewer.PdfFileOpenTask
import viewer.PdfPageLoader
import app.viewer.tasks.PdfPageRefreshTask
import app.viewer.tasks.PdfPasswordCallback
import app.viewer.tasks.PdfRecentFileAdder
import app.viewer.tasks.PdfSearchEditorActionListener
import app.viewer.tasks.PdfViewerLazyFactory
import viewer.PdfViewerLoadTask
import app.viewer.tasks.PdfViewerPageListener
import app.viewer.tasks.PdfViewerServiceLookup
import app.viewer.tasks.PdfViewerTask
import app.viewer.tasks.RecentFileUpdateTask
import viewer.RenameCallback
import viewer.SaveChangesTask
import viewer.ScreenUiRunnable
import app.viewer.tasks.ThumbnailSaver
import app.viewer.tasks.ViewerDialogCallback
import app.documents.NativeAdViewModel
import app.documents.FolderViewModel as ViewerSessionViewModel
import zoom.ZoomRestoreRunnable

class PdfViewerScreen : BaseLocalizedActivity<ActivityPdfViewerBinding>(), SeekBar.OnSeekBarChangeListener,
    ViewerPresenter, PageHost, FileActionListener {

    /**
     * Read as a ViewerSessionViewModel only when the screen is left, so that folderName can be
     * handed on; nothing else in this class touches it.
     */
    @JvmField val recentFilesStore = LazyHandle(lazy(LazyThreadSafetyMode.SYNCHRONIZED, PdfViewerServiceLookup(this, 6)))
    /**
     * Each lazy below is built on its first read, under a lock. The getters further down cast its
     * untyped value to the concrete helper, so a wrong type only fails at that first use.
     */
    private val dialogs = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenInitializer(16, this, PdfViewerLazyFactory(this, 5)))
    private val shareHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenInitializer(17, this, PdfViewerLazyFactory(this, 6)))
    private val storagePermission = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenInitializer(18, this, PdfViewerLazyFactory(this, 7)))
    /**
     * Holds one PdfPrintAdapter for the screen's lifetime; the print click sets its filePath each
     * time before passing it to PrintManager.
     */
    val printAdapter = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenInitializer(19, this, PdfViewerLazyFactory(this, 0)))
    /**
     * The ColorPickerAdapter behind rvPenColors. setupPdfView replaces its colour list and
     * selection, and registers this screen as its listener.
     */
    private val penColorAdapter = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenInitializer(20, this, PdfViewerLazyFactory(this, 1)))
    private val resourceHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenInitializer(21, this, PdfViewerLazyFactory(this, 2)))
    private val adUtils = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenInitializer(22, this, PdfViewerLazyFactory(this, 3)))
    /**
     * Its context's display density sizes the page thumbnails in setupPdfView, at 80 dp per
     * thumbnail.
     */
    private val displayProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PdfViewerServiceLookup(this, 7))
    /**
     * A single ViewerBottomSheet instance that is reused; openPdfToolsBottomSheet shows it only
     * when it is not already added, resumed or visible.
     */
    private val menuFragment = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PdfViewerServiceLookup(this, 0))
    val viewerSettings = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PdfViewerServiceLookup(this, 1).invoke() as FileManager }
    @JvmField val viewerViewModel = TypedLazyHandle(lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PdfViewerServiceLookup(this, 2).invoke() as FileIndex })
    @JvmField val billingProvider = TypedLazyHandle(lazy(LazyThreadSafetyMode.SYNCHRONIZED, PdfViewerServiceLookup(this, 3)))
    private val analytics = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PdfViewerServiceLookup(this, 4))
    /**
     * Read as RemoteFlags; its flags decide whether the banner, the native ad or the tap
     * interstitial may load.
     */
    private val remoteConfig = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PdfViewerServiceLookup(this, 5))

    /**
     * getAdState casts this binding's value to NativeAdViewModel. Its adCache keeps an already
     * loaded bannerView or nativeAd, which initBannerAds reuses instead of sending a new request.
     */
    private val adViewModel = NativeAdBinding(
        NativeAdViewModel::class,
        PdfViewerServiceLookup(this, 8),
        ScreenInitializer(23, this, ScopeResolver.resolve(this))
    )

    /**
     * The screen's mode. It is Main after search is closed, Search while the search bar owns the
     * keyboard, Accept once a tool is chosen, and More after resetViewerState or a Done tap.
     */
    @JvmField var viewMode: SaveBeforeScan = SaveBeforeScan.Main
    /**
     * Stays -1 unless the in-app extras supply it; it goes back to the caller in the result intent
     * so that the caller can find the item.
     */
    @JvmField var position = -1
    /**
     * Restored from the saved state; otherwise it is the current time in milliseconds as text. It
     * is handed to the session view model when the screen is left.
     */
    @JvmField var folderName: String = ""

    /**
     * The NetworkMonitor is registered at the end of onCreate and unregistered in onDestroy;
     * isConnected decides whether ads may load at start.
     */
    private val appState = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenInitializer(15, this, PdfViewerLazyFactory(this, 4)))

    /**
     * Assigned first thing in onCreate. Each ad path checks canRequestAds before loading, so none
     * of them may run before onCreate.
     */
    private lateinit var googleMobileAdsConsentManager: ConsentManager

    var curZoom = 0

    /**
     * Set once a banner or native load starts and never cleared in this class. initBannerAds
     * therefore starts at most one load per screen instance.
     */
    private var bannerLoading = false
    private var visibleRect: Rect? = null
    /**
     * Null until openPdfFile or createPdfCore succeeds, and set back to null for a document with
     * zero pages. onStart and onStop start and stop it.
     */
    @JvmField var pdfCore: PdfCore? = null
    /**
     * The last path passed to createPdfCore, kept even when opening it failed; it is read back
     * through lastOpenedPath.
     */
    private var corePath: String? = null
    /**
     * Lets showCollapsibleLayouts and hideSearchLayout act only on a real change. onCreate starts
     * it as true, so the first show call does nothing until a hide has run.
     */
    private var layoutsShown = false
    @JvmField var annotationMode: AnnotationMode = AnnotationMode.None
    /**
     * Built in onCreate and handed to the PDF view in setupPdfView, so setupPdfView must run after
     * onCreate.
     */
    private var touchListener: ScreenDelegate? = null
    /**
     * Assigned only in setupPdfView, when a core exists. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mupdfAdapter: PageAdapter
    @JvmField var filePath: String? = null
    /**
     * onCreate and openPdfFile set it to true. Printing is refused while it is false, and the edit
     * ripple is only brought back in showCollapsibleLayouts while it is true.
     */
    @JvmField var withoutPassword = false
    private var launchIntent: Intent? = null
    /**
     * The context received in attachBaseContext; printing gets PrintManager from it, not from the
     * activity itself.
     */
    private var baseContext: Context? = null
    /**
     * Rebuilt in setupPdfView from this screen and the current core. Search reads the core from
     * its icon and the host from its root, and keeps the running SearchTask in its action so the
     * task can be cancelled.
     */
    private var annotationSession: NativeAdBinding? = null
    /**
     * Starts as the physical display height from onCreate and can later be replaced through
     * updateScreenHeight. configureZoom divides by it for landscape scaling.
     */
    private var screenHeight = 0f
    /**
     * Both bar heights come from the platform's dimen resources and stay 0 when the resource id is
     * not found or the lookup throws.
     */
    private var statusBarHeight = 0
    private var navigationBarHeight = 0
    /**
     * Becomes true at the end of setupPdfView. Until then the tool, search, rotate, invert, menu,
     * share and print clicks return early.
     */
    private var isPdfLoaded = false
    var collapsed = false
    /**
     * With hasEdits it picks the result code on a plain back: 3 when both are false, RESULT_OK
     * otherwise.
     */
    private var hasChanges = false
    @JvmField var hasEdits = false
    @JvmField var isHorizontal = false
    @JvmField var isInverted = false
    /**
     * True after ivEditMode opens the annotation toolbar. While true, back closes the toolbar
     * instead of leaving the screen.
     */
    private var isAnnotating = false
    /**
     * The HomeItem from the in-app extras. It stays null for files opened from outside the app,
     * which hides the overflow menu and skips rename, details and reopen steps.
     */
    @JvmField var currentItem: HomeItem? = null
    /**
     * The item's path as it was at launch; it is returned with "old_path" so that the caller can
     * match the item even after a rename.
     */
    @JvmField var oldPath: String? = null
    @JvmField var currentPage = 0
    private var lastPage = 0
    /**
     * Makes performMotionTransaction post at most one MotionEndRunnable at a time; it is cleared
     * again if posting throws.
     */
    private var isPerformingMotion = false
    /**
     * Set on the first onResume; before that, onWindowFocusChanged does not reapply the legacy
     * immersive flags.
     */
    private var hasResumed = false
    private var reqCloseAdOnceForSession = false
    /**
     * The "tap a tool" toast is shown only the first time edit mode opens in this screen instance.
     */
    private var hasShownEditHint = false
    /**
     * Turned on when the network is connected in onCreate, or later through onNetworkAvailable.
     * The banner, native and interstitial loaders all require it.
     */
    private var canLoadAds = false

    fun getDialogs(): DialogManager = dialogs.value as DialogManager

    fun getAnalytics(): FirebaseAnalytics = analytics.value as FirebaseAnalytics

    fun getShareHelper(): ActivityNavigator = shareHelper.value as ActivityNavigator

    fun getStoragePermission(): StoragePermissions = storagePermission.value as StoragePermissions

    fun getCurrentZoom(): Float = binding.pdfView.currentScale

    /**
     * Opens a document that came in through a URI. When the URI has no path it returns without
     * doing anything. With storage permission, it uses realPath when given, shows the edit ripple
     * (animated until the edit button has been clicked once), and opens the file. Without
     * permission, a file-manager launch copies the content on the IO dispatcher with
     * PdfCopyFromUriTask behind a progress bar. Any other launch opens the URI path directly. Each
     * case reaches openPdfFile at most once: a file-manager launch with permission opens it in the
     * first branch, and a launch from outside the file manager opens it in the last line.
     */
    fun openDocument(uri: Uri, realPath: String?, fromFileManager: Boolean) {
        val path = uri.path ?: return
        filePath = path
        if (getStoragePermission().hasStoragePermission()) {
            filePath = realPath ?: path
            binding.rippleEdit.visibility = View.VISIBLE
            if (!preferences.prefs.getBoolean("EDIT_BUTTON_CLICKED_FIRST_TIME", false))
                binding.rippleEdit.startRipple()
            if (fromFileManager)
                openPdfFile(0)
        } else if (fromFileManager) {
            binding.progressBar.visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) { PdfCopyFromUriTask(this@PdfViewerScreen, uri).run(this) }
        }
        if (!fromFileManager) openPdfFile(0)
    }

    /**
     * Leaves annotation tooling: it hides the Done bar and the tool options, and clears the
     * highlight from all five tool rows.
     */
    fun hideAnnotationBackgrounds() {
        binding.rlDone.visibility = View.GONE
        binding.llToolOptions.visibility = View.GONE
        binding.rlCopy.setBackgroundColor(Color.TRANSPARENT)
        binding.rlHighlight.setBackgroundColor(Color.TRANSPARENT)
        binding.rlStrikeOut.setBackgroundColor(Color.TRANSPARENT)
        binding.rlUnderline.setBackgroundColor(Color.TRANSPARENT)
        binding.rlDraw.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Runs only while the layouts count as shown, and clears that flag. The edit ripple is hidden
     * only when the search bar is not visible and the hide did not come from a tap. For a document
     * without a HomeItem, this also requires storage permission.
     */
    fun hideSearchLayout(isByTap: Boolean) {
        if (layoutsShown) {
            layoutsShown = false
            hideKeyboard()
            if (currentItem != null) {
                if (binding.rlSearch.visibility != View.VISIBLE && !isByTap)
                    binding.rippleEdit.visibility = View.GONE
            } else if (getStoragePermission().hasStoragePermission()) {
                if (binding.rlSearch.visibility != View.VISIBLE && !isByTap)
                    binding.rippleEdit.visibility = View.GONE
            }
        }
    }

    /**
     * Posts variant 2 of ScreenUiRunnable to the UI thread, so background tasks can call it.
     */
    fun refreshViewerUi() {
        runOnUiThread(ScreenUiRunnable(this, 2))
    }

    /**
     * Uses the search field's window token, so it hides the keyboard whichever view has focus in
     * this window.
     */
    fun hideKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    /**
     * The overflow menu is shown only for an in-app item, while the other five actions are always
     * shown. hideMenuItems hides all six.
     */
    fun showMenuItems() {
        if (currentItem != null)
            binding.menuVert.visibility = View.VISIBLE
        binding.menuSearch.visibility = View.VISIBLE
        binding.menuRotate.visibility = View.VISIBLE
        binding.menuInvert.visibility = View.VISIBLE
        binding.menuShare.visibility = View.VISIBLE
        binding.menuPrint.visibility = View.VISIBLE
    }

    /**
     * The first call, while the Done bar is still hidden, sets up the Done, undo and redo bar with
     * every control disabled and grey, then runs resetViewerState. Later calls only move the
     * selection. Exactly one of the five tool rows gets the selected background; the ink options
     * show only for Ink, and an open details banner is closed.
     */
    fun applyAnnotationTool(tool: AnnotationMode) {
        with(binding) {
            if (rlDone.visibility != View.VISIBLE) {
                hideMenuItems()
                rlDone.visibility = View.VISIBLE
                ivUndo.visibility = View.VISIBLE
                ivRedo.visibility = View.VISIBLE
                ivUndo.isEnabled = false
                ivRedo.isEnabled = false
                tvDone.isEnabled = false
                ivUndo.imageTintList = ContextCompat.getColorStateList(this@PdfViewerScreen, R.color.color_disabled)
                ivRedo.imageTintList = ContextCompat.getColorStateList(this@PdfViewerScreen, R.color.color_disabled)
                tvDone.backgroundTintList = ContextCompat.getColorStateList(this@PdfViewerScreen, R.color.gray_disabled)
                resetViewerState()
            }

            rlInkOptions.visibility = if (tool == AnnotationMode.Ink) View.VISIBLE else View.GONE
            rlCopy.setBackgroundColor(if (tool == AnnotationMode.CopyText) getColor(R.color.selected_tool_bg) else Color.TRANSPARENT)
            rlHighlight.setBackgroundColor(if (tool == AnnotationMode.Highlight) getColor(R.color.selected_tool_bg) else Color.TRANSPARENT)
            rlStrikeOut.setBackgroundColor(if (tool == AnnotationMode.StrikeOut) getColor(R.color.selected_tool_bg) else Color.TRANSPARENT)
            rlUnderline.setBackgroundColor(if (tool == AnnotationMode.Underline) getColor(R.color.selected_tool_bg) else Color.TRANSPARENT)
            rlDraw.setBackgroundColor(if (tool == AnnotationMode.Ink) getColor(R.color.selected_tool_bg) else Color.TRANSPARENT)
            if (rlViewDetails.visibility == View.VISIBLE) rlViewDetails.visibility = View.GONE
        }
    }

    /**
     * Needs a page to be displayed: a null or non-SevenPDFView displayed view makes the cast
     * throw. It refreshes the UI, pushes the displayed page's annotation changes, then moves to
     * More mode.
     */
    fun resetViewerState() {
        refreshViewerUi()
        (binding.pdfView.displayedView as SevenPDFView).updateAnnotations()
        viewMode = SaveBeforeScan.More
    }

    /**
     * The path is stored before the attempt, so lastOpenedPath holds it even when opening fails.
     * Any Exception or OutOfMemoryError while building the core is logged and returns null, and
     * the existing pdfCore is then left as it was.
     */
    fun createPdfCore(path: String): PdfCore? {
        corePath = path
        val core = try {
            PdfCore(this@PdfViewerScreen, path)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            return null
        }
        pdfCore = core
        return core
    }

    override fun showFileDetails() {
        currentItem?.let {
            getDialogs().showDetails(it)
        }
    }

    /**
     * Needs both an in-app item and an open core; the dialog gets the page count as its limit and
     * reports the chosen page through PdfViewerPageListener.
     */
    override fun showPageNumberDialog() {
        if (currentItem != null) {
            val core = pdfCore
            if (core != null) {
                getDialogs().showGoToPage(core.countPages(), PdfViewerPageListener(this@PdfViewerScreen))
            }
        }
    }

    /**
     * Resets the scale limits and scroll of the PDF view for the current orientation and, on a
     * first load, drops every page view so that rendering restarts at index. When the view has a
     * fixed scale, or in portrait, the scale runs from 1 up to baseMaxScale. In landscape with the
     * current page laid out, the minimum scale fits the page height. For example, with a measured
     * page of 1000 x 1414 the ratio is 1.414; a display height of 1080 gives 763, and dividing by
     * screenHeight 1000 plus a navigation bar of 80 gives a minimum of about 0.706, with
     * baseMaxScale times 0.706 as the maximum.
     */
    fun configureZoom(index: Int, isFirstLoad: Boolean) {
        binding.contentLayout.height
        val screenHeight = this.screenHeight
        val navigationBarHeight = this.navigationBarHeight.toFloat()
        val view = binding.pdfView

        // Set before the scale fields change, so that the next layout of the view starts over from
        // these values.
        view.layoutReset = true

        val fixedScale = view.fixedScale
        val viewCache = view.viewCache
        val childViews = view.childViews

        if (fixedScale) {
            view.minScale = 1.0f
            view.maxScale = view.baseMaxScale
            view.currentScale = 1.0f

            // The child views are detached and removed in layout, then both the live map and the
            // cache are emptied, so no page view from the old layout is reused. currentIndex is
            // set only after this.
            if (isFirstLoad) {
                for (i in 0 until childViews.size()) {
                    val child = childViews.valueAt(i) as View
                    view.detachChild(child)
                    view.removeViewInLayout(child)
                }
                childViews.clear()
                viewCache.clear()
                view.currentIndex = index
            }
        } else {
            if (view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Without a laid-out child at the current index there is nothing to measure, so
                // landscape falls back to the portrait limits.
                if (childViews.get(view.currentIndex) != null) {
                    val childView = childViews.get(view.currentIndex) as View
                    val aspectRatio = childView.measuredHeight.toFloat() / childView.measuredWidth
                    val minScale = (Resources.getSystem().displayMetrics.heightPixels / aspectRatio).toInt() /
                        (screenHeight + navigationBarHeight)
                    view.minScale = minScale
                    view.maxScale = view.baseMaxScale * minScale
                } else {
                    view.minScale = 1.0f
                    view.maxScale = view.baseMaxScale
                }
                view.currentScale = view.minScale
            } else {
                view.minScale = 1.0f
                view.maxScale = view.baseMaxScale
                view.currentScale = 1.0f
            }

            if (isFirstLoad) {
                for (i in 0 until childViews.size()) {
                    val child = childViews.valueAt(i) as View
                    view.detachChild(child)
                    view.removeViewInLayout(child)
                }
                childViews.clear()
                viewCache.clear()
                view.currentIndex = index
            }
        }

        Log.d("dasdad", "min scale = ${view.minScale}")
        Log.d("dasdad", "max scale = ${view.maxScale}")

        // Scrolling returns to the origin, then a layout is requested so the view re-places its
        // pages with the new scale.
        view.xScroll = 0
        view.yScroll = 0

        view.requestLayout()
    }

    /**
     * Runs ThumbnailSaver for one page on the IO dispatcher, with the caller's first bitmap and
     * pipeline flag. The callback is invoked with the string that ThumbnailSaver produces, off the
     * main thread.
     */
    fun renderPageBitmap(
        pageIndex: Int,
        initialBitmap: Bitmap,
        allowPipeline: Boolean,
        callback: (String) -> Unit
    ) {
        lifecycleScope.launch(
            Dispatchers.IO,
            block = { ThumbnailSaver(this@PdfViewerScreen, pageIndex, allowPipeline, initialBitmap, callback).save() }
        )
    }

    /**
     * Searches forward for direction 1 and backward for -1. It starts one page past the last hit,
     * or on the displayed page when there is no hit yet. For example, with the last hit on page 4,
     * Next starts at 5 and Previous at 3. Nothing happens until setupPdfView has created
     * annotationSession with a core.
     */
    fun startSearchTask(direction: Int) {
        hideKeyboard()

        val displayedIndex = binding.pdfView.displayedViewIndex
        val lastResult = SearchState.lastResult
        val resultPage = lastResult?.page ?: -1
        val session = annotationSession
        if (session != null) {
            val text = binding.etSearch.text.toString()

            val core = session.icon as PdfCore?
            if (core != null) {
                // cancel previous search
                val runningTask = session.action as SearchTask?
                if (runningTask != null) {
                    runningTask.cancelTask()
                    session.action = null
                }
                val startIndex = if (resultPage != -1) resultPage + direction else displayedIndex

                val host = session.root as PdfViewerScreen
                // The dialog's maximum is the page count and cancelling it goes to CancelListener
                // with the session. wasCancelled is reset so that a new search does not inherit an
                // earlier cancel.
                val progress = SearchProgressDialog(host)
                progress.wasCancelled = false
                progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                progress.setTitle(host.getString(R.string.searching))
                progress.setOnCancelListener(CancelListener(session))
                progress.max = core.countPages()

                val task: CancellableTask = SearchTask(session, startIndex, text, direction, progress)
                session.action = task
                task.execute()
            }
        }
    }

    /**
     * Reads the same PEN_SIZE and PEN_INK keys, with the same defaults, that setupPdfView and
     * onProgressChanged use, so the pen, the slider and the palette stay in agreement.
     */
    fun applyPenSettings() {
        val size = preferences.prefs.getFloat("PEN_SIZE", 10f)
        val colorHex = preferences.getString("PEN_INK", "FFFE0001")
        binding.pdfView.setInkColor(AppUtils.parseHexInt(colorHex))
        binding.pdfView.setPaintStrockWidth(size)
    }

    /**
     * Lets the layout draw behind the system bars, and leaves inset handling on mainLayout to
     * InsetsListener variant 20.
     */
    fun setImmersiveMode() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout, InsetsListener(20, this))
    }

    /**
     * Needs both an item and its path; the dialog is filled with the file name without its
     * extension, and RenameCallback receives the result.
     */
    override fun showRenameDialog() {
        val item = currentItem ?: return
        val path = item.path ?: return
        val name = FileUtils.nameWithoutExtension(File(path))
        getDialogs().showRename(name, RenameCallback(this, 1))
    }

    /**
     * Does nothing until a core exists, and acts only when the layouts are currently hidden, then
     * marks them shown. The counter is 1-based: the displayed index 2 of a 10-page file shows "3 /
     * 10". In Search mode the search field takes focus and the keyboard again.
     */
    fun showCollapsibleLayouts(isByTap: Boolean) {
        pdfCore ?: return
        Log.d("czczxc", "showCollapsAbleLayouts called")
        if (!layoutsShown) {
            layoutsShown = true
            val curr = binding.pdfView.displayedViewIndex
            if (pdfCore != null) {
                binding.tvPageCount.text = String.format(
                    Locale.ENGLISH,
                    "%d / %d",
                    curr + 1,
                    pdfCore?.countPages()
                )
            }
            if (viewMode == SaveBeforeScan.Search) {
                binding.etSearch.requestFocus()
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.etSearch, 0)
            }
            // The edit ripple comes back only for a document opened without a password, while the
            // search bar is hidden, when the show did not come from a tap, and, for a document
            // without a HomeItem, only with storage permission.
            if (withoutPassword) {
                Log.d("czczxc", "showCollapsAbleLayouts called isWithoutPassword")
                if (currentItem != null) {
                    if (binding.rlSearch.visibility != View.VISIBLE) {
                        Log.d(
                            "czczxc",
                            "showCollapsAbleLayouts called isWithoutPassword binding.rlSearch.visibility != View.VISIBLE and isByTap = $isByTap"
                        )
                        if (!isByTap)
                            binding.rippleEdit.visibility = View.VISIBLE
                    }
                } else if (getStoragePermission().hasStoragePermission()) {
                    if (binding.rlSearch.visibility != View.VISIBLE && !isByTap)
                        binding.rippleEdit.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Hides every top-bar action, including the overflow menu; callers bring them back with
     * showMenuItems.
     */
    fun hideMenuItems() {
        binding.menuSearch.visibility = View.GONE
        binding.menuRotate.visibility = View.GONE
        binding.menuInvert.visibility = View.GONE
        binding.menuShare.visibility = View.GONE
        binding.menuPrint.visibility = View.GONE
        binding.menuVert.visibility = View.GONE
    }

    /**
     * Kept so that printing can look up PrintManager from this context; it is stored before the
     * superclass wraps it.
     */
    override fun attachBaseContext(baseContext: Context) {
        this.baseContext = baseContext
        super.attachBaseContext(baseContext)
    }

    /**
     * Needs an item with a path. FAVOURITE adds the file through PdfRecentFileAdder, and any other
     * state removes it through PdfViewerCloseTask; both run on the IO dispatcher. The toast is
     * shown at once, before the task has finished.
     */
    override fun onFileActionSelected(action: FavouriteState) {
        val item = currentItem ?: return
        val path = item.path ?: return
        if (action == FavouriteState.FAVOURITE) {
            val file = File(path)
            lifecycleScope.launch(
                Dispatchers.IO,
                block = { PdfRecentFileAdder(this@PdfViewerScreen, file, null).invokeSuspend(Unit) }
            )
            Toast.makeText(this, getString(R.string.add_to_favorites), Toast.LENGTH_SHORT).show()
        } else {
            lifecycleScope.launch(
                Dispatchers.IO,
                block = { PdfViewerCloseTask(this@PdfViewerScreen, path, null).invokeSuspend(Unit) }
            )
            Toast.makeText(this, getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show()
        }
    }

    override fun createBinding(): ActivityPdfViewerBinding = ActivityPdfViewerBinding.inflate(layoutInflater)

    /**
     * Serves as the back action for backView and undoes one layer per call, in this order: an open
     * search bar, then the Done bar (which saves), then the annotation toolbar, and only then
     * leaving the screen.
     */
    override fun initViews() {
        when {
            // Cancelling search clears the query and brings the menu back. If the screen was still
            // in Search mode, it also drops the last hit and the highlights, returns to Main, and
            // hides the keyboard.
            binding.rlSearch.visibility == View.VISIBLE -> {
                getAnalytics().a(null, "PDF_SEARCH_CANCEL")
                binding.rlSearch.visibility = View.GONE
                binding.etSearch.setText("")
                showMenuItems()

                if (viewMode == SaveBeforeScan.Search) {
                    viewMode = SaveBeforeScan.Main
                    hideKeyboard()
                    SearchState.lastResult = null
                    binding.pdfView.clearSearch()
                }

                binding.rippleEdit.visibility = View.VISIBLE
                binding.llToolOptions.visibility = View.GONE
            }

            // Done pending: the mode becomes More and SaveChangesTask writes the changes through
            // the core on the IO dispatcher. With no core, nothing is saved and the bar stays.
            binding.rlDone.visibility == View.VISIBLE -> {
                getAnalytics().a(null, "PDF_ANNOTATION_DONE")
                println("xcvnxcmvn: binding.rlDone.isVisible")
                viewMode = SaveBeforeScan.More
                pdfCore?.let { lifecycleScope.launch(Dispatchers.IO, block = SaveChangesTask(this, it, null)) }
            }

            // Leaves the annotation toolbar without saving: thumbnails, dividers, scroll handle,
            // viewing mode, back icon and menu all return, and every tool highlight is cleared.
            isAnnotating -> {
                getAnalytics().a(null, "PDF_ANNOTATION_DONE")
                binding.rippleEdit.visibility = View.VISIBLE
                binding.rlInkOptions.visibility = View.GONE
                binding.annotationToolbar.visibility = View.GONE
                binding.rvThumbnails.visibility = View.VISIBLE
                binding.viewDividerTop.visibility = View.VISIBLE
                binding.viewDividerBottom.visibility = View.VISIBLE
                binding.scrollContainer.showScrollHandle(true)
                binding.pdfView.setMode(PdfMode.Viewing)
                binding.ivBack.setImageResource(R.drawable.ic_nav_back)
                resetViewerState()
                hideAnnotationBackgrounds()
                showMenuItems()
                isAnnotating = false
            }

            else -> {
                getAnalytics().a(null, "PDF_VIEWER_BACK")
                // With no stored launch intent this branch does nothing, so the screen stays open.
                launchIntent?.let { intent ->
                    val isConverterView = intent.action == Intent.ACTION_VIEW
                        || intent.action == Intent.ACTION_SEND

                    // Opened from inside the app: the caller gets the item, position and old path,
                    // and the session view model gets the folder name, before any ad or finish.
                    if (!isConverterView) {
                        val resultIntent = Intent().apply {
                            putExtra("home_item", currentItem)
                            putExtra("position", position)
                            putExtra("old_path", oldPath)
                        }
                        if (!hasChanges && !hasEdits) {
                            setResult(3, resultIntent)
                        } else {
                            setResult(RESULT_OK, resultIntent)
                        }
                        (recentFilesStore.value as ViewerSessionViewModel).setFolderName(folderName)

                        val isViaConvertedScreen = intent.extras?.getBoolean("isViaConvertedScreen", false) ?: false
                        val isConvertedFile = intent.extras?.getBoolean("is_converted", false) ?: false
                        val isViaTap = intent.extras?.getBoolean("isViaTap", false) ?: false

                        Log.d("asddsasd", "isViaConvertedScreen = $isViaConvertedScreen")
                        Log.d("asddsasd", "isConvertedFile = $isConvertedFile")

                        // An ad is shown on the way out when the file came from a tap with an odd
                        // counter of at most 10, or when a converted file was not reached through
                        // the converted screen. For example, counters 3 and 9 show an ad, while 4
                        // and 11 do not.
                        val result = preferences.getFileTapCounter()
                        val adDisplayedThisSession =
                            ((isViaTap && result % 2 != 0 && result <= 10) || (isConvertedFile && !isViaConvertedScreen))

                        Log.d("asddsasd", "isConvertedFile = $isConvertedFile")
                        if (!adDisplayedThisSession) {
                            finish()
                        } else if (getAdUtils().isInterstitialReady()) {
                            performMotionTransaction(this, resumeTutorial = true)
                            showCollapsibleLayouts(true)
                            getAdUtils().showInterstitial(this, InterstitialCallback(27, this))
                        } else if (getAdUtils().isTapAdReady()) {
                            performMotionTransaction(this, resumeTutorial = true)
                            showCollapsibleLayouts(true)
                            getAdUtils().showTapAd(this, AdDismissCallback(22, this))
                        } else {
                            finish()
                        }
                    } else {
                        if (getStoragePermission().hasStoragePermission()) {
                            getShareHelper().openHome()
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (preferences.prefs.getBoolean("IS_PERMISSION_SCREEN_SHOWN_10", false)) {
                                getShareHelper().openHome()
                            } else {
                                getShareHelper().openPermissionScreen()
                            }
                        } else {
                            getShareHelper().openPermissionScreen()
                        }
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Closes the details banner first. Negative pages and calls made while no core is open are
     * ignored; otherwise the page becomes currentPage and is shown.
     */
    override fun goToPage(page: Int) {
        getAnalytics().a(null, "PDF_VIEWER_BITMAP")
        if (binding.rlViewDetails.visibility == View.VISIBLE) {
            binding.rlViewDetails.visibility = View.GONE
        }
        val core = pdfCore
        if (core != null && page >= 0 && page <= core.countPages()) {
            currentPage = page
            binding.pdfView.setDisplayedViewIndex(currentPage)
        }
    }

    /**
     * Only for versions below R, where the legacy flags are used. The light navigation bar flag is
     * added only in day mode on O and later, and both flag sets keep sticky immersive full screen
     * with a stable layout.
     */
    override fun initBeforeContent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val currentNightMode =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val flags =
                if (currentNightMode == Configuration.UI_MODE_NIGHT_NO && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                else
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
            window.decorView.systemUiVisibility = flags
        }
    }

    /**
     * The event is recorded before the loaded check, so a tap before loading is still counted.
     * editStarted is set even when the same tool is tapped again while already in Accept mode, and
     * that repeat tap changes nothing else. Otherwise the tool is highlighted, the mode becomes
     * Accept, the view switches to Selecting, and a "select text" toast is shown.
     */
    private fun handleToolSelection(eventName: String, mode: AnnotationMode) {
        getAnalytics().a(null, eventName)
        if (!isPdfLoaded) return
        binding.pdfView.editStarted = true
        if (annotationMode == mode && viewMode == SaveBeforeScan.Accept) return
        applyAnnotationTool(mode)
        hideMenuItems()
        viewMode = SaveBeforeScan.Accept
        annotationMode = mode
        binding.pdfView.setMode(PdfMode.Selecting)
        val string = getString(R.string.select_text)
        Toast.makeText(applicationContext, string, Toast.LENGTH_SHORT).show()
    }

    /**
     * The caller has already popped lastAction from the undo stack. This finds the page's
     * annotation list and removes the entry at its index. If no list exists for that page, history
     * is unlocked and the action is not pushed to redo. A list left empty is dropped.
     */
    private fun undoAnnotation(pdfView: PdfView, lastAction: AnnotationAction, core: PdfCore?) {
        val entry = lastAction.entry
        val annotations = pdfView.pageAnnotations
        val page = lastAction.page
        var index = 0
        var remaining = 0
        var found = false
        while (index < annotations.size) {
            val info = annotations[index]
            if (info.page != page) {
                index++
                continue
            }
            val items = info.items
            items.removeAt(entry.index)
            remaining = items.size
            found = true
            break
        }
        if (!found) {
            pdfView.historyIdle = true
            return
        }
        if (remaining == 0 && index <= annotations.size - 1) {
            annotations.removeAt(index)
        }
        // The undone action goes onto the redo stack before the page is redrawn, so a redo is
        // possible while the reload thread runs.
        pdfView.redoStack.push(lastAction)
        val adapter = pdfView.pageAdapter ?: return
        if (adapter !is PageAdapter) {
            pdfView.historyIdle = true
            return
        }
        // Redraw order: a live child view for the page first, then a cached page view, and only
        // when neither exists does AnnotationSaveThread work on the core directly. The index sent
        // is entry index plus base index; for example, entry 1 with base 3 gives 4.
        var updated = false
        val entryIndex = entry.index
        val baseIndex = lastAction.baseIndex
        val childViews = pdfView.childViews
        for (i in 0 until childViews.size()) {
            val key = childViews.keyAt(i)
            val pageView = childViews.valueAt(i) as PageView?
            if (pageView != null && key == page) {
                val callback = AnnotationCallback(pdfView, 0)
                val view = pageView as SevenPDFView
                view.beginUpdate()
                LoadThread(view, page, entryIndex + baseIndex, callback).start()
                updated = true
            }
        }
        if (!updated) {
            for (item in pdfView.viewCache) {
                val cached = item as PageView?
                if (cached != null && (cached as PageItem).getPage() == page) {
                    val callback = AnnotationCallback(pdfView, 1)
                    val view = cached as SevenPDFView
                    view.beginUpdate()
                    LoadThread(view, page, entryIndex + baseIndex, callback).start()
                    updated = true
                }
            }
        }
        if (!updated) {
            AnnotationSaveThread(pdfView, page, entryIndex, core, baseIndex).start()
        }
    }

    /**
     * The mirror of undoAnnotation: the caller popped lastAction from the redo stack, and the item
     * is reinserted at its original index. When the page has no list yet, a new PageInfo is made
     * with the action's base index; adding to that empty list needs entry index 0, or it throws
     * IndexOutOfBoundsException.
     */
    private fun redoAnnotation(pdfView: PdfView, lastAction: AnnotationAction, core: PdfCore?) {
        val entry = lastAction.entry
        val annotations = pdfView.pageAnnotations
        val page = lastAction.page
        var index = -1
        var found = false
        for (i in annotations.indices) {
            if (annotations[i].page == page) {
                index = i
                found = true
                break
            }
        }
        val entryIndex = entry.index
        val item = entry.item
        if (found) {
            annotations[index].items.add(entryIndex, item)
        } else {
            val newItems = ArrayList<AnnotationItem>()
            newItems.add(entryIndex, item)
            annotations.add(PageInfo(newItems, lastAction.baseIndex, page))
        }
        // Pushed back onto the undo stack before the redraw, so the action can be undone again
        // once history is unlocked.
        pdfView.undoStack.push(lastAction)
        val itemKind = item.kind
        val adapter = pdfView.pageAdapter ?: return
        if (adapter !is PageAdapter) {
            pdfView.historyIdle = true
            return
        }
        // Same redraw order as undo: a live view, then a cached view, then a RenderThread given
        // the core. The first two RenderThread calls pass 0 as their last argument and the last
        // one passes 1.
        var updated = false
        val childViews = pdfView.childViews
        for (i in 0 until childViews.size()) {
            val key = childViews.keyAt(i)
            val pageView = childViews.valueAt(i) as PageView?
            if (pageView != null && key == page) {
                val callback = AnnotationCallback(pdfView, 3)
                val view: PageItem = pageView as SevenPDFView
                view.beginUpdate()
                RenderThread(view, itemKind, page, item, callback, 0).start()
                updated = true
            }
        }
        if (!updated) {
            for (cachedItem in pdfView.viewCache) {
                val cached = cachedItem as PageView?
                if (cached != null && (cached as PageItem).getPage() == page) {
                    val callback = AnnotationCallback(pdfView, 4)
                    val view: PageItem = cached as SevenPDFView
                    view.beginUpdate()
                    RenderThread(view, itemKind, page, item, callback, 0).start()
                    updated = true
                }
            }
        }
        if (!updated) {
            RenderThread(pdfView, page, itemKind, item, core, 1).start()
        }
    }

    /**
     * Routes every registered click by view id; ids not listed here are ignored.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.rlCopy -> handleToolSelection("PDF_VIEWER_COPY", AnnotationMode.CopyText)
            R.id.rlHighlight -> handleToolSelection("PDF_VIEWER_HIGHLIGHT", AnnotationMode.Highlight)
            R.id.rlStrikeOut -> handleToolSelection("PDF_VIEWER_STRIKE_OUT", AnnotationMode.StrikeOut)
            R.id.rlUnderline -> handleToolSelection("PDF_VIEWER_UNDERLINE", AnnotationMode.Underline)

            // Like handleToolSelection, but it also loads the saved pen colour and width, uses
            // Drawing mode instead of Selecting, and shows no toast.
            R.id.rlDraw -> {
                getAnalytics().a(null, "PDF_VIEWER_DRAW")
                if (!isPdfLoaded) return
                binding.pdfView.editStarted = true
                if (annotationMode == AnnotationMode.Ink && viewMode == SaveBeforeScan.Accept) return
                applyAnnotationTool(AnnotationMode.Ink)
                applyPenSettings()
                hideMenuItems()
                viewMode = SaveBeforeScan.Accept
                annotationMode = AnnotationMode.Ink
                binding.pdfView.setMode(PdfMode.Drawing)
            }

            R.id.ivSearchPrevious -> startSearchTask(-1)

            R.id.ivSearchNext -> startSearchTask(1)

            R.id.close_button -> binding.etSearch.setText("")

            // Runs only while history is idle. historyIdle is cleared before the pop, so a second
            // undo or redo cannot start while the previous redraw thread is still working.
            R.id.ivUndo -> {
                getAnalytics().a(null, "PDF_ANNOTATION_UNDO")
                val core = pdfCore
                with(binding.pdfView) {
                    if (historyIdle && !undoStack.isEmpty()) {
                        historyIdle = false
                        val action: AnnotationAction = undoStack.pop()
                        undoAnnotation(this, action, core)
                    }
                }
            }

            R.id.ivRedo -> {
                getAnalytics().a(null, "PDF_ANNOTATION_REDO")
                val core = pdfCore
                with(binding.pdfView) {
                    if (historyIdle && !redoStack.isEmpty()) {
                        historyIdle = false
                        val action: AnnotationAction = redoStack.pop()
                        redoAnnotation(this, action, core)
                    }
                }
            }

            // Needs a core. scanSavedFileTask runs on the IO dispatcher with the core, this screen
            // and the tapped view.
            R.id.tvDone -> {
                getAnalytics().a(null, "PDF_ANNOTATION_DONE")
                pdfCore?.let { lifecycleScope.launch(Dispatchers.IO) { scanSavedFileTask(it, this@PdfViewerScreen, v) } }
            }

            R.id.tvViewDetails -> {
                getAnalytics().a(null, "PDF_VIEWER_VIEW_DETAILS")
                currentItem?.let { getDialogs().showDetails(it) }
                binding.rlViewDetails.visibility = View.GONE
            }

            R.id.ivCloseDetails -> {
                getAnalytics().a(null, "PDF_VIEWER_VIEW_DETAILS_CLOSE")
                binding.rlViewDetails.visibility = View.GONE
            }

            // Opens the annotation toolbar without choosing a tool. The first use ever stores
            // EDIT_BUTTON_CLICKED_FIRST_TIME and stops the ripple, so openDocument will not
            // animate it again. The hint toast is shown once per screen instance.
            R.id.ivEditMode -> {
                getAnalytics().a(null, "PDF_VIEWER_INSIDE")
                if (!isPdfLoaded)
                    return

                if (!hasShownEditHint) {
                    hasShownEditHint = true
                    Toast.makeText(this, v.context.getString(R.string.tap_a_tool_to_edit), Toast.LENGTH_SHORT).show()
                }

                if (!preferences.prefs.getBoolean("EDIT_BUTTON_CLICKED_FIRST_TIME", false)) {
                    preferences.putBoolean("EDIT_BUTTON_CLICKED_FIRST_TIME", true)
                    binding.rippleEdit.stopRipple()
                }
                binding.rippleEdit.visibility = View.GONE
                binding.annotationToolbar.visibility = View.VISIBLE
                binding.rvThumbnails.visibility = View.GONE
                binding.viewDividerBottom.visibility = View.GONE
                binding.viewDividerTop.visibility = View.GONE
                binding.scrollContainer.showScrollHandle(false)
                binding.pdfView.setMode(PdfMode.Annotating)
                binding.ivBack.setImageResource(R.drawable.ic_close)
                if (binding.rlViewDetails.visibility == View.VISIBLE) {
                    binding.rlViewDetails.visibility = View.GONE
                }
                annotationMode = AnnotationMode.None
                hideMenuItems()
                isAnnotating = true
            }

            R.id.backView -> initViews()

            // Showing the bar always hides the menu and the edit ripple, but Search mode, focus
            // and the keyboard are set only when the screen is not already searching.
            R.id.menuSearch -> {
                getAnalytics().a(null, "PDF_VIEWER_SEARCH")
                if (!isPdfLoaded)
                    return

                binding.rlSearch.visibility = View.VISIBLE
                hideMenuItems()
                if (viewMode != SaveBeforeScan.Search) {
                    viewMode = SaveBeforeScan.Search
                    binding.etSearch.requestFocus()
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.etSearch, 0)
                }
                binding.rippleEdit.visibility = View.GONE
                if (binding.rlViewDetails.visibility == View.VISIBLE) {
                    binding.rlViewDetails.visibility = View.GONE
                }
            }

            // Asks for the opposite of the view's current orientation; the resulting configuration
            // change is handled in onConfigurationChanged.
            R.id.menuRotate -> {
                getAnalytics().a(null, "PDF_VIEWER_ROTATE")
                if (isPdfLoaded) {
                    requestedOrientation =
                        if (v.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        else
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                    if (binding.rlViewDetails.visibility == View.VISIBLE)
                        binding.rlViewDetails.visibility = View.GONE
                }
            }

            // The new state is the opposite of what invertLayout currently shows, and it is
            // applied to both the page layout and the list layout so they match. For an in-app
            // item, PdfFileOpenTask then runs on the IO dispatcher with its first argument set to
            // true.
            R.id.menuInvert -> {
                getAnalytics().a(null, "PDF_VIEWER_INVERSION")
                if (!isPdfLoaded)
                    return
                isInverted = !binding.invertLayout.invertColors
                binding.menuInvert.setImageResource(if (isInverted) R.drawable.ic_invert_selected else R.drawable.ic_invert)
                if (binding.rlViewDetails.visibility == View.VISIBLE)
                    binding.rlViewDetails.visibility = View.GONE

                val stringResId = if (isInverted) R.string.color_inversion_on else R.string.color_inversion_off
                Toast.makeText(this, v.context.getString(stringResId), Toast.LENGTH_SHORT).show()
                binding.invertLayout.setInvertColors(
                    isInverted
                )
                binding.invertListLayout.setInvertColors(
                    isInverted
                )
                if (currentItem != null) {
                    filePath?.let { path ->
                        lifecycleScope.launch(Dispatchers.IO, block = PdfFileOpenTask(true, this, path, null))
                    }
                }
            }

            R.id.menuVert -> {
                getAnalytics().a(null, "PDF_VIEWER_MENU")
                if (!isPdfLoaded)
                    return
                if (binding.rlViewDetails.visibility == View.VISIBLE)
                    binding.rlViewDetails.visibility = View.GONE
                openPdfToolsBottomSheet()
            }

            // setShowAppOpen(false) is called before the share sheet opens; sharing needs a file
            // path.
            R.id.menuShare -> {
                getAnalytics().a(null, "PDF_VIEWER_SHARE")
                if (!isPdfLoaded)
                    return
                preferences.setShowAppOpen(false)
                if (binding.rlViewDetails.visibility == View.VISIBLE)
                    binding.rlViewDetails.visibility = View.GONE
                filePath?.let { getShareHelper().shareFile(File(it)) }
            }

            // Only documents opened without a password are printed. The adapter's filePath is set
            // before print is called, and any exception from print is logged. Password documents
            // get a toast instead.
            R.id.menuPrint -> {
                getAnalytics().a(null, "PDF_VIEWER_PRINT")
                if (!isPdfLoaded)
                    return
                preferences.setShowAppOpen(false)
                if (binding.rlViewDetails.visibility == View.VISIBLE)
                    binding.rlViewDetails.visibility = View.GONE
                if (withoutPassword) {
                    val printManager = baseContext?.getSystemService(PRINT_SERVICE) as PrintManager
                    try {
                        val path = filePath ?: return
                        val adapter = printAdapter.value as PdfPrintAdapter
                        adapter.filePath = path
                        printManager.print(
                            "Document",
                            printAdapter.value as PdfPrintAdapter,
                            PrintAttributes.Builder().build()
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else
                    Toast.makeText(this, "Cannot Print Password Files", Toast.LENGTH_SHORT).show()
            }

            R.id.ivQuickAction -> runOnUiThread(ScreenUiRunnable(this, 3))
        }
    }

    /**
     * The arguments are replaced on every show, so the sheet gets the current item and scroll
     * direction; this screen is set as its listener.
     */
    private fun openPdfToolsBottomSheet() {
        val args = Bundle()
        args.putParcelable("home_item", currentItem)
        args.putBoolean("isHorizontal", isHorizontal)
        val sheet = menuFragment.value as ViewerBottomSheet
        if (!sheet.isAdded && !sheet.isResumed && !sheet.isVisible) {
            sheet.listener = this@PdfViewerScreen
            sheet.arguments = args
            sheet.showSheet(supportFragmentManager)
        }
    }

    /**
     * Restores zoom for the page shown before the change, posted so that it runs after the new
     * layout, and also posts a layout step for the scroll container.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val viewBinding = binding
        val pdfView = viewBinding.pdfView
        val displayedViewIndex = pdfView.displayedViewIndex
        pdfView.post(ZoomRestoreRunnable(viewBinding, this, displayedViewIndex, 5))
        binding.scrollContainer.post(PostedRunnable(19, viewBinding))
        performMotionTransaction(this, true)
    }

    /**
     * Startup order: consent manager, the initial flags, bar heights, immersive mode, ads if
     * online, click and text listeners, network registration, and last the launch routing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        googleMobileAdsConsentManager = ConsentManager.getInstance(this)
        // The layouts count as shown, and nothing counts as loaded until setupPdfView runs.
        withoutPassword = true
        layoutsShown = true
        isPdfLoaded = false

        try {
            // Status Bar
            val resourceIdStatus =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceIdStatus > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceIdStatus)
            }

            // Navigation Bar
            val resourceIdNav =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceIdNav > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceIdNav)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Posted so that variant 1 of ScreenUiRunnable runs once contentLayout has been laid out.
        binding.contentLayout.post(ScreenUiRunnable(this, 1))
        // The saved name survives recreation; a new screen gets the current time in milliseconds
        // as its name.
        folderName = savedInstanceState?.getString("folder_name") ?: System.currentTimeMillis().toString()
        val nightModeFlags = resources.configuration.uiMode

        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        screenHeight = Resources.getSystem().displayMetrics.heightPixels.toFloat()

        System.currentTimeMillis()

        launchIntent = intent
        setImmersiveMode()
        // On R and later the status bar is hidden and comes back only temporarily after a swipe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController
            controller?.let {
                it.hide(WindowInsets.Type.statusBars())
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
        binding.mainLayout.requestApplyInsets()

        // Ads load right away only when connected; otherwise onNetworkAvailable starts them later,
        // at most once.
        if ((appState.value as NetworkMonitor).isConnected()) {
            canLoadAds = true
            initBannerAds()
        }

        val pdfView = binding.pdfView
        pdfView.post(ViewPostRunnable(29, this, pdfView))

        // Click Listeners
        binding.rlCopy.setOnClickListener(this)
        binding.rlHighlight.setOnClickListener(this)
        binding.rlStrikeOut.setOnClickListener(this)
        binding.rlUnderline.setOnClickListener(this)
        binding.rlDraw.setOnClickListener(this)

        binding.ivClearSearch.setOnClickListener(this)
        binding.ivSearchPrevious.setOnClickListener(this)

        binding.ivSearchNext.setOnClickListener(this)
        binding.ivUndo.setOnClickListener(this)
        binding.ivRedo.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)
        binding.tvViewDetails.setOnClickListener(this)
        binding.ivCloseDetails.setOnClickListener(this)
        binding.ivEditMode.setOnClickListener(this)

        binding.ivBack.setOnClickListener(this)

        binding.menuSearch.setOnClickListener(this)
        binding.menuRotate.setOnClickListener(this)
        binding.menuInvert.setOnClickListener(this)
        binding.menuShare.setOnClickListener(this)
        binding.menuPrint.setOnClickListener(this)

        binding.menuVert.setOnClickListener(this)
        binding.ivQuickAction.setOnClickListener(this)

        touchListener = ScreenDelegate(
            this,
        )

        binding.etSearch.addTextChangedListener(SearchTextWatcher(this, 2))
        binding.etSearch.setOnEditorActionListener(PdfSearchEditorActionListener(this))
        binding.etSearch.setOnKeyListener(PdfEnterKeyListener(this))
        binding.seekPenSize.setOnSeekBarChangeListener(this)
        binding.motionLayout.setTransitionListener(MotionTransitionListener(21, this))
        binding.viewDividerTop.visibility = View.GONE
        binding.viewDividerBottom.visibility = View.GONE
        binding.rvThumbnails.visibility = View.GONE
        binding.motionLayout.setTransition(R.id.start, R.id.end)
        (appState.value as NetworkMonitor).register()
        // Routing: a VIEW or SEND intent opens the "uri_of_file" extra; an intent with
        // "file_manager_uri" opens its data URI as a file-manager launch; anything else is read as
        // in-app extras.
        val intent = launchIntent ?: return
        val isViaViewAction = intent.action == Intent.ACTION_VIEW
            || intent.action == Intent.ACTION_SEND
        if (isViaViewAction) {
            getAnalytics().a(null, "PDF_VIEWER_OUTSIDE")
            val uri = launchIntent?.let { i ->
                when {
                    i.action == Intent.ACTION_VIEW || i.action == Intent.ACTION_SEND -> i
                    else -> null
                }
            }?.getParcelableExtra<Uri>("uri_of_file")
            uri?.let {
                openDocument(
                    it,
                    launchIntent?.getStringExtra("real_path_of_file"),
                    false
                )
            }
            return
        }

        if (intent.hasExtra("file_manager_uri")) {
            getAnalytics().a(null, "PDF_VIEWER_FILE_MANGER")
            intent.data?.let { uri ->
                try {
                    // Write access to the URI is given up before opening, and a failure to revoke
                    // it is only logged.
                    revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                openDocument(uri, launchIntent?.getStringExtra("real_path_of_file"), true)
            }
            return
        }

        getAnalytics().a(null, "PDF_VIEWER_INSIDE")
        binding.menuVert.visibility = View.VISIBLE
        // With no extras, the in-app branch stops after showing the overflow menu.
        val extras = intent.extras ?: return
        currentItem = extras.getParcelable("home_item")
        position = extras.getInt("position")
        val isConverted = extras.getBoolean("is_converted", false)
        val isViaConvertedScreen = extras.getBoolean("isViaConvertedScreen", false)

        // A converted file that was not reached through the converted screen shows the details
        // banner. RecentFileUpdateTask runs on the IO dispatcher with the original path and the
        // item.
        currentItem?.let { item ->
            oldPath = item.path
            if (isConverted && !isViaConvertedScreen) binding.rlViewDetails.visibility = View.VISIBLE
            oldPath?.let { path ->
                File(path)
                lifecycleScope.launch(
                    Dispatchers.IO,
                    block = { RecentFileUpdateTask(
                        this@PdfViewerScreen,
                        path,
                        item,
                    ).run()
                    }
                )
            }
        }
    }

    /**
     * Before the superclass runs, every live page view has its render cancelled and its bitmaps
     * recycled and set to null. A recycle error is only logged, and the overlay is recycled only
     * if it is not already recycled.
     */
    override fun onDestroy() {
        (appState.value as NetworkMonitor).unregister()
        binding.rippleEdit.stopRipple()
        val childViews = binding.pdfView.childViews
        for (i in 0 until childViews.size()) {
            val childView = childViews.valueAt(i) as View
            val pageItem = childView as PageItem
            Log.d("mxncmnzv", "releaseBitmaps called")
            pageItem.cancelRender()

            pageItem.pageBitmap?.let {
                try {
                    it.recycle()
                } catch (e: Exception) {
                    Log.w("Bitmap", "Error recycling bitmap", e)
                }
                pageItem.pageBitmap = null
            }

            pageItem.overlayBitmap?.let {
                if (!it.isRecycled) {
                    try {
                        pageItem.overlayBitmap?.recycle()
                    } catch (e: Exception) {
                        Log.w("Bitmap", "Error recycling bitmap", e)
                    }
                }
                pageItem.overlayBitmap = null
            }
        }

        super.onDestroy()
    }

    /**
     * A search still running when the screen pauses is cancelled and cleared, so it does not keep
     * going in the background.
     */
    override fun onPause() {
        super.onPause()
        annotationSession?.let { session ->
            (session.action as SearchTask?)?.let {
                it.cancelTask()
                session.action = null
            }
        }
    }

    /**
     * Only drags by the user count. The width is saved to PEN_SIZE, shown in the label, and
     * applied to the pen at once.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            val size = progress.toFloat()
            val editor = preferences.prefs.edit()
            editor.putFloat("PEN_SIZE", size)
            editor.apply()
            binding.tvPenSize.text = progress.toString()
            binding.pdfView.setPaintStrockWidth(size)
        }
    }

    public override fun onResume() {
        super.onResume()
        hasResumed = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate, so the folder name survives recreation.
        outState.putString("folder_name", folderName)
    }

    /**
     * Toggles search: when the layouts are shown and the screen is in Search mode the search
     * layout is hidden; otherwise the layouts are shown and Search mode with the keyboard is
     * entered. The superclass result is returned either way.
     */
    override fun onSearchRequested(): Boolean {
        if (layoutsShown && viewMode == SaveBeforeScan.Search) hideSearchLayout(false) else {
            showCollapsibleLayouts(false)
            if (viewMode != SaveBeforeScan.Search) {
                viewMode = SaveBeforeScan.Search
                binding.etSearch.requestFocus()
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.etSearch, 0)
            }
        }
        return super.onSearchRequested()
    }

    public override fun onStart() {
        // The core is started before the superclass and stopped before it in onStop; both are
        // skipped when no core is open.
        pdfCore?.start()
        super.onStart()
    }

    public override fun onStop() {
        pdfCore?.stop()
        super.onStop()
    }

    /**
     * Below R the legacy flags can be cleared while the window is unfocused, so they and the inset
     * handling are applied again when focus returns after the first resume.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && hasResumed && hasFocus) {
            initBeforeContent()
            setImmersiveMode()
        }
    }

    override fun showActionDialog() {
        getDialogs().showAction(ActionDialogCallback(this, 1))
    }

    /**
     * Chooses the ad by remote flags: a banner when NEW_IS_BANNER_VIEWER_ON is set, otherwise a
     * native ad when NEW_IS_NATIVE_VIEWER_ON is set. Both need consent, connectivity, no load
     * already started, and a live activity, and both mark the load as started.
     */
    fun initBannerAds() {
        val isInlineAllowed = (remoteConfig.value as RemoteFlags).isEnabled("NEW_IS_BANNER_VIEWER_ON")

        if (isInlineAllowed) {
            Log.e("AdLoad", "loadBannerAd called")
            val isBannerEnabled = (remoteConfig.value as RemoteFlags).isEnabled("NEW_IS_BANNER_VIEWER_ON")
            if (isBannerEnabled) {
                if (!googleMobileAdsConsentManager.canRequestAds()) return
                if (!canLoadAds) return
                if (bannerLoading) return
                if (isDestroyed || isFinishing) return

                bannerLoading = true

                val shimmer = binding.shimmerLayout
                val adFrame = binding.adContainer

                val loadedBanner = getAdState().adCache.bannerView
                // A banner from the cache is reused. It is removed from its old parent first,
                // because a view can have only one parent, then placed alone in the container.
                if (loadedBanner != null) {
                    Log.w("AdLoad", "Already running, skipping and added")

                    shimmer.visibility = View.GONE
                    adFrame.visibility = View.VISIBLE

                    (loadedBanner.parent as? ViewGroup)?.removeView(loadedBanner)

                    adFrame.removeAllViews()
                    adFrame.addView(loadedBanner)
                } else {
                    Log.e("AdLoad", "loadBannerAd call proceed")

                    getAdState().adCache.bannerView = null
                    shimmer.visibility = View.VISIBLE
                    shimmer.b()
                    adFrame.visibility = View.GONE

                    Log.e("AdLoad", "Shimmer Visible")

                    // The banner width is in dp: for example, 1080 px at density 2.75 gives 392.
                    // BannerRunnable is posted on the shimmer so that it runs after layout.
                    val adWidth = (resources.displayMetrics.widthPixels / resources.displayMetrics.density).toInt()
                    val adSize = BannerSize.forWidth(this, adWidth)

                    shimmer.post(BannerRunnable(4, shimmer, adSize, this, adFrame))
                }
            }
        } else {
            val isNativeAllowed = (remoteConfig.value as RemoteFlags).isEnabled("NEW_IS_NATIVE_VIEWER_ON")
            if (isNativeAllowed) {
                val isNativeEnabled = (remoteConfig.value as RemoteFlags).isEnabled("NEW_IS_NATIVE_VIEWER_ON")
                if (isNativeEnabled) {
                    if (!googleMobileAdsConsentManager.canRequestAds()) return
                    if (!canLoadAds) return
                    if (bannerLoading) return
                    if (isDestroyed || isFinishing) return

                    bannerLoading = true

                    val shimmer = binding.shimmerLayout
                    val adFrame = binding.adContainer

                    val loadedNative = getAdState().adCache.nativeAd
                    // A cached native ad is bound into a newly inflated layout, which then
                    // replaces whatever the container held; the shimmer is hidden.
                    if (loadedNative != null) {
                        val nativeBinding = NativeAdBinding.inflate(layoutInflater)

                        populateNativeAd(loadedNative, nativeBinding)

                        adFrame.removeAllViews()
                        adFrame.addView(nativeBinding.root as NativeAdView)

                        shimmer.c()
                        shimmer.visibility = View.GONE
                        adFrame.visibility = View.VISIBLE
                    } else {
                        Log.d("sadsadsdsa", "loadNativeAd is called")

                        shimmer.visibility = View.VISIBLE
                        shimmer.b()
                        // With no cached ad, a loader is built for the native ad unit with a
                        // loaded listener, muted video, and an ad listener; a failure to set the
                        // options is logged, and the load goes ahead.
                        val loaderBuilder = NativeLoaderBuilder(this, getString(R.string.native_ad_id))
                        loaderBuilder.setNativeAdListener(NativeAdLoadedListener(8, this, adFrame, shimmer))
                        val mediaOptionsBuilder = MediaOptionsBuilder()
                        mediaOptionsBuilder.startMuted = true
                        val mediaOptions = MediaOptions(mediaOptionsBuilder)
                        try {
                            loaderBuilder.delegate.C2(
                                Aa(4, false, -1, false, 1, MediaOptionsParcel(mediaOptions), false, 0, 0, false, 0)
                            )
                        } catch (e: RemoteException) {
                            AdLog.logWarning("Failed to specify native ad options", e)
                        }
                        loaderBuilder.setAdListener(AdLoadListener(this, shimmer, adFrame, 3))
                        val adLoader = loaderBuilder.build()
                        val requestParams = RequestParams()
                        (requestParams.testDeviceIds as HashSet<String>).add("B3EEABB8EE11C2BE770B684D95219ECB")
                        val adRequest = AdRequestData(requestParams)
                        val loaderContext = adLoader.context
                        C9.a(loaderContext)
                        // When both checks here return true, the request is handed to
                        // AdExecutors.background and the method returns. Otherwise it is sent from
                        // this thread, and a RemoteException is only logged.
                        if (ca.c.v() as Boolean) {
                            val flag: z9 = C9.vc
                            if (FlagRegistry.instance.flagReader.a(flag) as Boolean) {
                                AdExecutors.background.execute(LoadRequestRunnable(10, adLoader, adRequest))
                                return
                            }
                        }
                        try {
                            adLoader.delegate.n0(RequestParcelFactory.create(loaderContext, adRequest))
                        } catch (e: RemoteException) {
                            AdLog.logError("Failed to load ad.", e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Works only in Viewing mode. Scrolling flips direction, and continuous scroll takes the old
     * horizontal value, so vertical scrolling is continuous and horizontal scrolling is not. For
     * example, vertical becomes horizontal with continuous off. Page views are kept, and the new
     * direction is stored on the item, which is reopened through PdfFileOpenTask.
     */
    override fun toggleScrollDirection() {
        val viewBinding = binding
        val pdfView = viewBinding.pdfView
        if (pdfView.mode == PdfMode.Viewing) {
            val horizontalScrolling = pdfView.horizontalScrolling
            val newHorizontal = !horizontalScrolling
            pdfView.setHorizontalScrolling(newHorizontal)
            pdfView.setScrollContinuous(horizontalScrolling)
            isHorizontal = newHorizontal
            pdfView.refreshScrollMode()
            refreshViewerUi()
            configureZoom(pdfView.displayedViewIndex, false)
            viewBinding.scrollContainer.setUpLayout(false)
            val item = currentItem
            if (item != null) {
                item.isHorizontal = newHorizontal
            }
            if (item != null) {
                filePath?.let { path ->
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = PdfFileOpenTask(true, this@PdfViewerScreen, path, null)
                    )
                }
            }
        }
    }

    /**
     * Binds the open core to the PDF view, then sets up the pen controls and starts the background
     * loads. Without a core only the view part is skipped: the palette, visibility changes, tasks
     * and isPdfLoaded still run.
     */
    fun setupPdfView(startIndex: Int) {
        val core = pdfCore
        if (core != null) {
            val pdfView = binding.pdfView
            pdfView.setHorizontalScrolling(isHorizontal)
            pdfView.setScrollContinuous(!isHorizontal)
            val pageCount = core.countPages()
            // The drag handle is attached only to documents with more than one page.
            if (pageCount > 1) {
                val handleCallback = ScrollHandleCallback(23, this)
                val scrollHandle = ScrollHandle(this, handleCallback)
                binding.scrollContainer.setScrollHandle(scrollHandle)
            }
            pdfView.setListener(touchListener)
            // Thumbnails are 80 dp in pixels: for example, density 2.75 gives 220.
            val thumbnailSize =
                (80.0f * (displayProvider.value as DisplayHelper).context.resources.displayMetrics.density).toInt()
            mupdfAdapter = PageAdapter(this, core, thumbnailSize)
            // A reading of zero or less, or an exception from the GL query, keeps 4096 as the
            // texture limit.
            var maxTextureSize = 4096
            try {
                val sizes = IntArray(1)
                GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, sizes, 0)
                val reported = sizes[0]
                if (reported > 0) {
                    maxTextureSize = reported
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val displayMetrics = resources.displayMetrics
            val widthPixels = displayMetrics.widthPixels
            val heightPixels = displayMetrics.heightPixels
            val textureSize = maxTextureSize.toFloat()
            // The maximum zoom is the smaller of texture/width and texture/height, held between
            // 2.5 and 5. For example, with 4096 on 1080 x 2340 the ratios are 3.79 and 1.75, so
            // the result is 2.5; with 8192 they are 7.58 and 3.5, so the result is 3.5.
            val max = Math.max(2.5f, Math.min(Math.min(textureSize / widthPixels, textureSize / heightPixels), 5.0f))
            Log.d("xzczczxc", "scaleMax = $max")
            println("xzczczxc: scaleMax = $max")
            pdfView.setMaxScale(max)
            pdfView.setAdapter(mupdfAdapter)
            // A start index at or beyond the page count falls back to the first page.
            if (startIndex < pageCount) {
                pdfView.setDisplayedViewIndex(startIndex)
            } else {
                pdfView.setDisplayedViewIndex(0)
            }
        }

        // The value handed to the adapter is true whenever the configuration's night bits are
        // anything other than NIGHT_NO.
        val isLightMode =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_NO
        val penSettings = ArrayList<PenSetting>()
        // Fourteen ARGB hex strings. The saved PEN_INK string selects a swatch only on an exact
        // match: the default string is entry 3, and a value outside the list leaves selectedIndex
        // at -1, so no swatch is selected.
        val penColors = arrayOf(
            "FF000000", "FFFFFFFF", "FF888888", "FFFE0001", "FF00F301", "FF2020FC",
            "FFFF00AA", "FFFF5C01", "FFFFC44E", "FFA6F763", "FF4BFFB5", "FF4BBEFF",
            "FF8B02FF", "FFFB6773"
        )
        val savedHex = preferences.getString("PEN_INK", "FFFE0001")
        var selectedIndex = -1
        penColors.forEachIndexed { index, hex ->
            val isSelected = hex == savedHex
            if (isSelected) selectedIndex = index
            penSettings.add(PenSetting().apply {
                colorHex = hex
                this.isSelected = isSelected
            })
        }

        val savedSize = preferences.prefs.getFloat("PEN_SIZE", 10f)
        // The slider and label take the saved width truncated to a whole number: 12.7 shows as 12.
        binding.seekPenSize.progress = savedSize.toInt()
        binding.tvPenSize.text = savedSize.toInt().toString()

        (penColorAdapter.value as ColorPickerAdapter).apply {
            this.selectedIndex = selectedIndex
            this.isLightMode = isLightMode
            colors.clear()
            colors.addAll(penSettings)
        }
        (penColorAdapter.value as ColorPickerAdapter).listener = this@PdfViewerScreen
        binding.rvPenColors.run {
            layoutManager = LinearLayoutManager(this@PdfViewerScreen, LinearLayoutManager.HORIZONTAL, false)
            adapter = penColorAdapter.value as ColorPickerAdapter
        }
        binding.viewDividerTop.visibility = View.VISIBLE
        binding.viewDividerBottom.visibility = View.VISIBLE
        binding.rvThumbnails.visibility = View.VISIBLE

        // annotationSession is rebuilt for the current core, so search always works on the
        // document that is open now. isPdfLoaded is set before PdfPageLoader starts.
        lifecycleScope.launch(Dispatchers.IO, block = PdfViewerLoadTask(startIndex, this@PdfViewerScreen, null))
        annotationSession = NativeAdBinding(this, pdfCore)
        binding.llToolOptions.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.tvPageCount.visibility = View.VISIBLE

        isPdfLoaded = true

        lifecycleScope.launch(Dispatchers.IO, block = PdfPageLoader(startIndex, this@PdfViewerScreen, null))
    }

    /**
     * Makes sure a core exists and then shows the document. It reuses a core passed over a
     * configuration change, reads content URIs fully into memory, and otherwise opens the file
     * path. A password-protected core stops at the password dialog, and a missing core or one with
     * no pages ends in the corrupted-file dialog. Only a usable core reaches setupPdfView.
     */
    fun openPdfFile(startIndex: Int) {
        binding.menuInvert.run {
            setImageResource(if (isInverted) R.drawable.ic_invert_selected else R.drawable.ic_invert)
            visibility = View.VISIBLE
        }
        binding.invertLayout.setInvertColors(isInverted)
        binding.invertListLayout.setInvertColors(isInverted)
        // Reset for every open; the password flow is left to change it for protected files.
        withoutPassword = true
        val path = filePath
        val file = if (path != null) File(path) else null
        // A core passed over a configuration change is taken over instead of opening the file
        // again.
        if (pdfCore == null && lastNonConfigurationInstance is PdfCore) {
            pdfCore = lastNonConfigurationInstance as PdfCore
        }
        if (pdfCore == null) {
            val intent = intent
            var uri = Uri.fromFile(file)
            val uriString = uri.toString()
            var buffer: ByteArray? = null
            // A content URI is copied into a byte array in 16 KiB chunks. Running out of memory
            // makes the error text the reason; any other failure falls back to the "_data" column,
            // and when that works the URI is replaced by the real path it holds.
            if (uriString.startsWith("content://")) {
                val reason: String? = try {
                    val stream: InputStream? = contentResolver.openInputStream(uri)
                    val baos = ByteArrayOutputStream()
                    val buf = ByteArray(16384)
                    while (true) {
                        val count = stream?.read(buf, 0, 16384)!!
                        if (count == -1) break
                        baos.write(buf, 0, count)
                    }
                    baos.flush()
                    buffer = baos.toByteArray()
                    stream?.close()
                    null
                } catch (e: OutOfMemoryError) {
                    e.toString()
                } catch (e: Exception) {
                    try {
                        val cursor = contentResolver.query(uri, arrayOf("_data"), null, null, null)
                        if (cursor == null) null
                        else cursor.use {
                            if (it.moveToFirst()) {
                                val str = it.getString(0)
                                if (str == null) "Couldn't parse data in intent"
                                else {
                                    uri = Uri.parse(str)
                                    null
                                }
                            } else null
                        }
                    } catch (e1: Exception) {
                        e1.toString()
                    }
                }
                // Any reason becomes an error dialog, and the method stops before a core is built.
                if (reason != null) {
                    getDialogs().showError(reason, ViewerDialogCallback(this, 0))
                    return
                }
            }
            // Bytes read from the stream open the core in memory with the intent's MIME type, and
            // a failure leaves it null. Otherwise the encoded path is decoded, so "%20" becomes a
            // space, and passed to createPdfCore.
            if (buffer != null) {
                val mimetype = intent.type
                pdfCore = try {
                    PdfCore(this@PdfViewerScreen, buffer, mimetype)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                val decodedPath = Uri.decode(uri.encodedPath)
                pdfCore = createPdfCore(decodedPath ?: uri.toString())
            }
            // The last hit belongs to the previous document, so it is dropped before a new search
            // can start from it.
            SearchState.lastResult = null
            val core = pdfCore
            if (core != null) {
                // The dialog is built only when a file path is known, but the method returns
                // either way, so setupPdfView waits for PdfPasswordCallback, which carries
                // startIndex. The dialog cannot be dismissed by back or an outside touch.
                if (core.needsPassword()) {
                    if (filePath != null) {
                        val dialogManager = getDialogs()
                        val callback = PdfPasswordCallback(this, startIndex)
                        val activity = dialogManager.activity
                        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_password, null)
                        val dialog = AlertDialog.Builder(activity, R.style.AlertDialog).setView(dialogView).create()
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        val etPassword: EditText = dialogView.findViewById(R.id.etPassword)!!
                        val tvTitle: AppCompatTextView = dialogView.findViewById(R.id.tvTitle)!!
                        val tvOpen: AppCompatTextView = dialogView.findViewById(R.id.tvPasswordAction)!!
                        val tvCancel: AppCompatTextView = dialogView.findViewById(R.id.tvCancel)!!
                        val ivToggle: AppCompatImageView = dialogView.findViewById(R.id.ivToggle)!!
                        val progress: ProgressBar = dialogView.findViewById(R.id.progress)!!
                        etPassword.inputType = 129
                        tvTitle.text = activity.getString(R.string.enter_password)
                        dialog.window?.setSoftInputMode(16)
                        dialog.show()
                        etPassword.requestFocus()
                        tvOpen.setOnClickListener(
                            PasswordSubmitListener(etPassword, callback, progress, tvCancel, tvOpen, dialog, dialogManager)
                        )
                        tvCancel.setOnClickListener(DialogDismissListener(3, dialog, callback))
                        ivToggle.setOnClickListener(PasswordVisibilityToggle(etPassword, ivToggle, 2))
                    }
                    return
                }

                // A document with no pages is treated like a failed open and ends in the
                // corrupted-file dialog.
                if (core.countPages() == 0)
                    pdfCore = null
            }
        }
        if (pdfCore == null) {
            getDialogs().showError(getString(R.string.this_file_is_corrupted), ViewerDialogCallback(this, 1))
            return
        }

        setupPdfView(startIndex)
    }

    /**
     * Requires storage permission. The ripple is disabled and grows from 30% to full size over 350
     * ms with deceleration, and RippleEndAction runs when it ends.
     */
    fun showEditRipple() {
        if (!getStoragePermission().hasStoragePermission()) {
            return
        }
        val ripple = binding.rippleEdit
        ripple.isEnabled = false
        ripple.scaleX = 0.3f
        ripple.scaleY = 0.3f
        ripple.visibility = View.VISIBLE
        ripple.animate().scaleX(1.0f).scaleY(1.0f).setDuration(350L).setInterpolator(DecelerateInterpolator())
            .withEndAction(RippleEndAction(ripple, 2)).start()
    }

    fun getAdUtils(): InterstitialAdManager = adUtils.value as InterstitialAdManager

    fun getAdState(): NativeAdViewModel = adViewModel.value as NativeAdViewModel

    fun getResourceHelper(): PdfThumbAdapter = resourceHelper.value as PdfThumbAdapter

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    /** Set for a document opened with its password: it cannot be annotated, the edit tools stay hidden. */
    @JvmField var isToolbarHidden = false

    /** The area the pages are shown in (the annotation popup stays inside it). */
    var clipRect: Rect?
        get() = visibleRect
        set(value) {
            visibleRect = value
        }

    /** The path the core was opened from (a discard opens it again). */
    val lastOpenedPath: String?
        get() = corePath

    /** The open document's core, as the page listener reads it. */
    val core: PdfCore?
        get() = pdfCore

    /** The page shown in the middle of the screen while scrolling: the current page. */
    var visiblePage: Int
        get() = currentPage
        set(value) {
            currentPage = value
        }

    /** Whether the bars are sliding in or out now. */
    var performingMotion: Boolean
        get() = isPerformingMotion
        set(value) {
            isPerformingMotion = value
        }

    fun getViewModel(): FileIndex = viewerViewModel.value

    /** True when page [page] has text: the text tools work on it. */
    fun isPageBlank(page: Int): Boolean = hasTextOnPage(this, page)

    /**
     * The tool has done its annotation: back to the annotation toolbar with no tool chosen. The Done / undo / redo
     * bar stays while it is up (UpdateButtonTints enables them by the annotation counts): Done or back saves.
     */
    fun finishEditing() {
        // enterAnnotationMode hides rlDone through hideAnnotationBackgrounds, so its visibility is
        // read first and restored afterwards.
        val doneShown = binding.rlDone.visibility == View.VISIBLE
        enterAnnotationMode(this)
        if (doneShown) binding.rlDone.visibility = View.VISIBLE
    }

    fun restoreCollapsedLayouts(isByTap: Boolean) {
        // Cleared before the show, so readers of collapsed see the new state while the layouts are
        // coming back.
        collapsed = false
        showCollapsibleLayouts(isByTap)
    }

    /**
     * Uses the defaults: not entering, and no tutorial resume.
     */
    fun performMotionTransaction() = performMotionTransaction(this)

    /** Whether the document may be annotated now. */
    fun editState(): PdfViewerScreen = this

    /**
     * False until setupPdfView finishes, and always false while the toolbar is hidden.
     */
    fun canEdit(): Boolean = isPdfLoaded && !isToolbarHidden

    /** The height the pages are fitted to, once the PDF view is laid out. */
    fun updateScreenHeight(height: Float) {
        // Only the next configureZoom call uses the new height; the current scale is not
        // recomputed here.
        screenHeight = height
    }

    /** The device is online: the screen may load its ads now. */
    fun onNetworkAvailable() {
        // The first call after an offline start allows ads and starts loading them; later calls do
        // nothing.
        if (!canLoadAds) {
            canLoadAds = true
            initBannerAds()
        }
    }

    /**
     * Can be called from any thread; the tint update is posted to the UI thread with the three
     * counts.
     */
    override fun onAnnotationCountChanged(annotations: Int, undoSteps: Int, redoSteps: Int) {
        runOnUiThread(UpdateButtonTints(this, annotations, undoSteps, redoSteps))
    }

    companion object {

        const val defaultFlag = 0

        const val screenFlags = 0

        /** The same read, under the name BackgroundTask makes it by. */
        const val SCREEN_ID = 0

        @JvmStatic
        fun getBinding(screen: PdfViewerScreen): ActivityPdfViewerBinding = screen.binding

        @JvmStatic
        fun getViewModel(screen: PdfViewerScreen): FileIndex = screen.viewerViewModel.value

        /** The result for Home, set before the screen finishes after an ad. */
        @JvmStatic
        fun onBeforeFinish(screen: PdfViewerScreen) = handleBackNavigation(screen)

        /**
         * Acts only when enter is false, no motion is running, and the view is in Viewing mode, so
         * a call with enter set to true returns at once. It reapplies immersive mode, marks the
         * motion as running, and posts MotionEndRunnable on the motion layout; if posting throws,
         * the mark is removed.
         */
        @JvmStatic
        fun performMotionTransaction(
            screen: PdfViewerScreen,
            enter: Boolean = false,
            resumeTutorial: Boolean = false
        ) {
            Log.d("mcvnxnvc", "performMotionTransaction start")
            if (!enter && !screen.isPerformingMotion) {
                if (screen.binding.pdfView.currentMode == PdfMode.Viewing) {
                    Log.d("mcvnxnvc", "performMotionTransaction end")
                    screen.setImmersiveMode()
                    screen.isPerformingMotion = true
                    try {
                        screen.binding.motionLayout.post(MotionEndRunnable(resumeTutorial, screen))
                    } catch (e: Exception) {
                        screen.isPerformingMotion = false
                    }
                }
            }
        }

        /**
         * Each asset view is registered with the NativeAdView before it is filled. The headline is
         * always set, while the body, the call-to-action and the icon are hidden whenever their
         * value is null. setNativeAd is called last, once every asset is in place.
         */
        @JvmStatic
        fun populateNativeAd(
            nativeAd: Ad,
            adView: NativeAdBinding
        ) {
            val nativeAdView = adView.root as NativeAdView

            val headlineView = adView.headline as AppCompatTextView
            nativeAdView.headlineView = headlineView
            val bodyView = adView.body as AppCompatTextView
            nativeAdView.bodyView = bodyView
            val callToActionView = adView.action as MaterialButton
            nativeAdView.callToActionView = callToActionView
            val iconView = adView.icon as ShapeableImageView
            nativeAdView.iconView = iconView

            headlineView.text = nativeAd.c()

            if (nativeAd.a() == null) {
                bodyView.visibility = View.GONE
            } else {
                bodyView.visibility = View.VISIBLE
                bodyView.text = nativeAd.a()
            }

            if (nativeAd.b() == null) {
                callToActionView.visibility = View.GONE
            } else {
                callToActionView.visibility = View.VISIBLE
                callToActionView.text = nativeAd.b()
            }

            val icon: rl? = nativeAd.c
            if (icon == null) {
                iconView.visibility = View.GONE
            } else {
                iconView.setImageDrawable(icon.c as Drawable?)
                iconView.visibility = View.VISIBLE
            }

            nativeAdView.setNativeAd(nativeAd)
        }

        /**
         * Pushes the displayed page's pending annotation changes, when a page view is shown, then
         * runs PdfPageRefreshTask on the IO dispatcher.
         */
        @JvmStatic
        fun commitDisplayedView(screen: PdfViewerScreen) {
            println("cnzmczcnmx: dontDaveChangesToFile")
            val current = screen.binding.pdfView.displayedView as? PageView
            if (current != null) {
                (current as SevenPDFView).updateAnnotations()
            }
            screen.lifecycleScope.launch(Dispatchers.IO) { PdfPageRefreshTask(screen).run() }
        }

        // True unless the page's text lookup returns an empty result or fails.
        @JvmStatic
        fun hasTextOnPage(screen: PdfViewerScreen, pageIndex: Int): Boolean {
            // With no core the lookup yields null, and null != true makes the result true; only an
            // empty result or an exception gives false.
            return try {
                val pageText = screen.pdfCore?.textLines(pageIndex)
                pageText?.isEmpty() != true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Needs consent, the NEW_IS_INTER_TAP_ON flag, connectivity, and a live activity. It skips
         * the load only when both the interstitial and the tap ad have been requested and are
         * ready; any other combination asks for a new load.
         */
        @JvmStatic
        fun loadInterstitialAd(screen: PdfViewerScreen) {
            Log.d("SAdsadasd", "loadInterAd called")
            if (!screen.googleMobileAdsConsentManager.canRequestAds()) return
            Log.d("SAdsadasd", "loadInterAd called googleMobileAdsConsentManager.canRequestAds")
            if (!(screen.remoteConfig.value as RemoteFlags).isEnabled("NEW_IS_INTER_TAP_ON")) return
            if (!screen.canLoadAds) return
            if (screen.isDestroyed || screen.isFinishing) return
            if (screen.canLoadAds.not()) return
            if (screen.getAdUtils().interstitialRequested && screen.getAdUtils().isInterstitialReady() &&
                screen.getAdUtils().isTapAdReady() && screen.getAdUtils().tapAdRequested
            ) return
            Log.d("SAdsadasd", "loadInterAd called adUtils.loadInterTapAd")
            screen.getAdUtils().loadInterTapAd(screen)
        }

        /**
         * The same exit as initViews' last branch, but without an ad: in-app launches always
         * return result 3 with the item, position and old path; outside launches go to Home or to
         * the permission screen. With no launch intent it returns without finishing.
         */
        @JvmStatic
        fun handleBackNavigation(screen: PdfViewerScreen) {
            val launchIntent = screen.launchIntent ?: return
            if (Intent.ACTION_VIEW != launchIntent.action && Intent.ACTION_SEND != launchIntent.action) {
                val intent = Intent()
                intent.putExtra("home_item", screen.currentItem)
                intent.putExtra("position", screen.position)
                intent.putExtra("old_path", screen.oldPath)
                screen.setResult(3, intent)
                (screen.recentFilesStore.value as ViewerSessionViewModel).setFolderName(screen.folderName)
            } else if (screen.getStoragePermission().hasStoragePermission()) {
                screen.getShareHelper().openHome()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (screen.preferences.prefs.getBoolean("IS_PERMISSION_SCREEN_SHOWN_10", false)) {
                    screen.getShareHelper().openHome()
                } else {
                    screen.getShareHelper().openPermissionScreen()
                }
            } else {
                screen.getShareHelper().openPermissionScreen()
            }
            screen.finish()
        }

        /**
         * Returns to the annotation toolbar with no tool selected. The view goes back to
         * Annotating mode, and the ink options, the Done bar and every tool highlight are hidden.
         */
        @JvmStatic
        fun enterAnnotationMode(screen: PdfViewerScreen) {
            screen.annotationMode = AnnotationMode.None
            screen.binding.rlInkOptions.visibility = View.GONE
            screen.binding.pdfView.setMode(PdfMode.Annotating)
            screen.hideAnnotationBackgrounds()
        }
    }
}
