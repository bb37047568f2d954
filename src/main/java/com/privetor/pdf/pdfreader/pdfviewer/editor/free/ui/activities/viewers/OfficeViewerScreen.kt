/*
 * Shows Word, spreadsheet and presentation files full screen. A file arrives in one of two ways:
 * from the app's own list, as a HomeItem in the extras, or from an outside VIEW/SEND intent or
 * file-manager Uri. onCreate sorts the launch intent and passes the file to openUri or
 * loadFromPath, which both drive the ScreenAdapter. The toolbar buttons go through onClick and the
 * menu-sheet rows through the ViewerPresenter overrides; the menu, share, rotate, invert and
 * convert buttons do nothing until isReady is true. The three export methods rebuild the open
 * document page by page as a PdfDocument, and loadViewerAd fills the ad slot with one banner or
 * native ad per screen instance.
 */
package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import Q2.H0_2
import app.files.adapter.OfficeThumbAdapter
import adbinding.NativeAdBinding
import adbinding.NativeAdLoadedHandler
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseLocalizedActivity
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.CustomRecyclerView
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.InvertFrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.wxiwei.office.pg.control.Presentation
import com.wxiwei.office.ss.control.a_2
import com.wxiwei.office.wp.control.Word
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import consent.GoogleMobileAdsConsentManager
import data.FileIndex
import databinding.ViewerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ViewerMenuListener
import listeners.ViewerPresenter
import app.ads.ActivityNavigator
import managers.BannerLoadRunnable
import app.ads.DialogManager
import app.ads.FileManager
import app.ads.InterstitialAdManager
import app.ads.NetworkMonitor
import app.ads.StoragePermissions
import managers.getAdOccurrencesCount
import app.model.FavouriteState
import app.model.FileType
import app.model.HomeItem
import app.dispatch.ScreenDelegate
import app.convert.tasks.ScreenAdapter
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import runnables.SlideCheckRunnable
import app.convert.ViewerBottomSheet
import app.viewer.tasks.HideProgressTask
import app.viewer.tasks.importDocumentTask
import app.viewer.tasks.OfficeFileOpenTask
import app.viewer.tasks.OfficeBookmarkRemover
import app.viewer.tasks.OfficeResultCallback
import app.viewer.tasks.OfficeToPdfExporter
import tasks.PageJumpCallback
import app.viewer.tasks.recordOpenedFileTask
import app.viewer.tasks.ToggleStateRunnable
import app.viewer.tasks.UpdateRecentFileAction
import tasks.UpdateViewerStateTask
import app.viewer.tasks.ViewerDialogCallback
import app.viewer.tasks.ViewerLifecycleListener
import app.documents.FolderViewModel
import app.documents.NativeAdViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.suspendCoroutine

class OfficeViewerScreen : BaseLocalizedActivity<ViewerBinding>(), ViewerPresenter, ViewerMenuListener, adapter.DocumentLoader {
    /**
     * The intent the screen was started with, captured in onCreate. loadFromPath reads its action
     * and extras to decide when the convert button needs storage permission, and skips all button
     * setup while this is null.
     */
    var launchIntent: Intent? = null
    /**
     * The file on disk being shown. Share falls back to it when there is no HomeItem, convert
     * needs it, and invert and scroll-mode changes save viewer state against it. reloadDocument
     * reopens it.
     */
    var documentFile: File? = null
    /**
     * Created in onCreate with argument 1 and released in onDestroy and onDetachedFromWindow.
     * Almost every document operation goes through it, so methods return early or skip work while
     * it is null.
     */
    var screenAdapter: ScreenAdapter? = null
    @JvmField
    var homeItem: HomeItem? = null
    /**
     * The HomeItem's file path as it was when the screen opened. handleBackPress returns it as
     * old_path next to the possibly updated home_item.
     */
    @JvmField
    var oldPath: String? = null
    /**
     * True while the Word view is in the mode onScrollModeClick sets with I(2). It is passed to
     * the menu sheet and copied into the HomeItem.
     */
    var isHorizontal = false
    /**
     * Current colour inversion. loadFromPath and handleInvertButton are the only places that set
     * the two invert frames, and both give them this same value.
     */
    var isColorInverted = false
    /**
     * Only handleBackPress reads this flag and isSharedOpen: either one makes the result code
     * RESULT_OK instead of 3.
     */
    var isExternalOpen = false
    var isSharedOpen = false
    /**
     * The menu, share, rotate, invert and convert buttons each return at once while this is false.
     * Inside this class only the a0 setter writes it.
     */
    var isReady = false
    @JvmField
    var fileType: FileType? = null
    /**
     * Set to true whenever onPageSelected or onScrollModeClick moves the Word view to a page.
     */
    var pageChanged = false
    /**
     * Re-entry guard for refreshPage, also exposed as isAnimating.
     */
    var isCentering = false
    var pendingFlag = false
    var zoomLevel = 0.0f
    var resumed = false
    /**
     * Kept current by the networkMonitor callback and set once more in onCreate. The convert
     * button and both ad loaders refuse to act while it is false.
     */
    var isConnected = false
    /**
     * Limits loadViewerAd to one ad per screen instance. It is set before either a reused or a
     * newly loaded ad is shown and is never cleared here.
     */
    var adRequested = false
    /**
     * While true, handleConvertButton ignores taps; other code toggles it through isConverting.
     */
    var isBusy = false

    /**
     * Assigned right after super.onCreate. loadViewerAd and loadInterAd read canRequestAds from
     * it, so neither may run before that point.
     */
    lateinit var consentManager: GoogleMobileAdsConsentManager

    /**
     * The inject delegates pass this screen as a Koin parameter so each helper is built for this
     * activity. The lazy get() ones are resolved on first use.
     */
    val folderViewModel: FolderViewModel by lazy { get<FolderViewModel>() }
    val dialogManager: DialogManager by inject { parametersOf(this) }
    val storagePermissions: StoragePermissions by inject { parametersOf(this) }
    val thumbAdapter: OfficeThumbAdapter by inject { parametersOf(this) }
    val interstitialAdManager: InterstitialAdManager by inject { parametersOf(this) }
    val bottomSheet: ViewerBottomSheet by lazy { ViewerBottomSheet() }
    val fileManager: FileManager by lazy { get<FileManager>() }
    val fileIndex: FileIndex by lazy { get<FileIndex>() }
    /**
     * onDestroy clears every pending callback and message on this Handler, including any
     * SlideCheckRunnable that checkAndExportPdf posted and that has not run yet.
     */
    val handler: Handler by lazy { get<Handler>() }
    val analytics: FirebaseAnalytics by lazy { get<FirebaseAnalytics>() }
    val remoteConfig: RemoteConfig by lazy { get<RemoteConfig>() }

    /**
     * An activity-scoped ViewModel, so it outlives rotation. Its adHolder keeps the banner or
     * native ad, which loadViewerAd reuses instead of requesting again.
     */
    val nativeAdViewModel: NativeAdViewModel by viewModel()
    /** The ads view model under the name BackgroundTask (the banner, kind 3) reads it by. */
    val adViewModel: NativeAdViewModel get() = nativeAdViewModel

    /**
     * The item's index in the caller's list, read from the extras and returned in the result. It
     * stays -1 when another app opened the screen, because only the in-app branch reads it.
     */
    @JvmField
    var position = -1
    /**
     * Handed to folderViewModel on back and exposed as thumbnailFolder. onCreate restores it from
     * saved state, or else makes a millisecond timestamp string, so each fresh screen gets its own
     * name and that name survives recreation.
     */
    @JvmField
    var folderName = ""
    /**
     * Saved in onSaveInstanceState and exposed as g0 and pageIndex. It is -1 until something
     * assigns it.
     */
    var pageNum = -1

    val viewerBinding by lazy { createBinding() }
    /**
     * The monitor's callback keeps isConnected in step with the network. It is registered in
     * onCreate and unregistered in onDestroy.
     */
    val networkMonitor: NetworkMonitor by inject { parametersOf({ connected: Boolean -> isConnected = connected }) }

    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity starts. OfficeResultCallback(this) receives the results.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            OfficeResultCallback(this)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        consentManager = GoogleMobileAdsConsentManager.getInstance(this)

        // A missing key or a fresh start both fall back to the current time, so a new screen never
        // reuses an old folder name.
        folderName =
            savedInstanceState?.getString("folder_name") ?: System.currentTimeMillis().toString()

        savedInstanceState?.getInt("page_num")

        val nightModeFlags = this.resources.configuration.uiMode
        // Turns on edge-to-edge drawing and installs the insets listener before the insets
        // controller hides the status bar on R+. requestApplyInsets then makes the listener run
        // against the current insets.
        hideSystemUi()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars())
                // A swipe only brings the bars back for a moment, so the viewer stays full screen.
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
        binding!!.contentRoot.requestApplyInsets()

        // Ad loading starts here only if the network is already up. isConnected is set first
        // because loadViewerAd checks it.
        if (networkMonitor.isConnected()) {
            isConnected = true
            loadViewerAd()
        }

        // All six toolbar buttons share onClick, which dispatches on the view's layout ID.
        with(binding!!) {
            backButton.setOnClickListener(this@OfficeViewerScreen)
            convertButton.setOnClickListener(this@OfficeViewerScreen)
            rotateButton.setOnClickListener(this@OfficeViewerScreen)
            invertButton.setOnClickListener(this@OfficeViewerScreen)
            shareButton.setOnClickListener(this@OfficeViewerScreen)
            menuButton.setOnClickListener(this@OfficeViewerScreen)
        }
        screenAdapter = ScreenAdapter(this, 1)
        // ScreenDelegate receives the MotionLayout transition callbacks between the start and end
        // states set on the next line.
        binding!!.motionLayout.setTransitionListener(ScreenDelegate(this))
        binding!!.motionLayout.setTransition(R.id.start, R.id.end)
        networkMonitor.register()
        launchIntent = this.intent
        launchIntent?.let {
            // VIEW or SEND means another app launched the viewer, and the open is logged as coming
            // from outside.
            if (("android.intent.action.VIEW" == it.action || "android.intent.action.SEND" == it.action)) {
                run { analytics.logEvent("OFFICE_VIEWER_OUTSIDE", null) }

                launchIntent?.let { intent1 ->
                    if (("android.intent.action.VIEW" == intent1.action || "android.intent.action.SEND" == intent1.action)) {
                        // A shared file arrives as EXTRA_STREAM. The safe cast turns a missing or
                        // non-Uri extra into null, so the uri_of_file extra and then the intent
                        // data are tried next.
                        val uri =
                            intent1.getParcelableExtra<Parcelable?>(Intent.EXTRA_STREAM) as? Uri
                        if (uri != null) {
                            openUri(uri, null)
                        } else {
                            val usefulObject: Uri? =
                                intent1.getParcelableExtra("uri_of_file")
                            val data: Uri? = intent1.data
                            if (usefulObject != null) {
                                // A plain path is followed only if its canonical form lies outside
                                // the app's data directory. A path inside it, or one that cannot
                                // be resolved, is ignored and nothing opens.
                                usefulObject.path?.takeUnless { isInAppDataDir(it) }?.let { s ->
                                    binding!!.pageContainer.visibility = View.VISIBLE
                                    documentFile = File(s)
                                    loadFromPath(s)
                                }
                            } else if (data != null) {
                                // Drops any write grant on the incoming Uri before reading it. A
                                // failure here is only printed, and opening continues.
                                try {
                                    revokeUriPermission(
                                        data,
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace();
                                }
                                openUri(data, null)
                            }
                        }
                    } else {
                        if (intent1.hasExtra("file_manager_uri")) {
                            val data = intent1.data
                            val filePath = intent1.getStringExtra("real_path_of_file")
                            if (data != null && fileManager.getFileFromUri(data) != null) {
                                try {
                                    revokeUriPermission(
                                        data,
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace();
                                }

                                openUri(data, filePath)
                            }
                        }
                    }
                }
            } else {
                // File-manager launches carry the Uri as the intent data and the resolved path as
                // real_path_of_file; openUri receives both.
                if (intent.hasExtra("file_manager_uri")) {
                    analytics.logEvent("OFFICE_VIEWER_FILE_MANGER", null)
                    val filePath = intent.getStringExtra("real_path_of_file")

                    val data = intent.data
                    data?.let { uri ->
                        try {
                            revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        } catch (e: Exception) {
                            e.printStackTrace();
                        }

                        openUri(uri, filePath)
                    }
                } else {
                    // Opened from the app's own list. Only in this case is the menu button shown,
                    // and the HomeItem and position come from the extras.
                    run { analytics.logEvent("OFFICE_VIEWER_INSIDE", null) }
                    binding!!.menuButton.visibility = View.VISIBLE
                    val extras = intent.extras
                    extras?.let {
                        homeItem = extras.getParcelable("home_item")
                        position = extras.getInt("position")
                        homeItem?.let {
                            oldPath = it.filePath
                            oldPath?.let { path ->
                                documentFile = File(path)
                                // Records the open on the IO dispatcher with the path and the
                                // item.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    recordOpenedFileTask(
                                        this@OfficeViewerScreen,
                                        path,
                                        it
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares canonical paths, so symbolic links and ".." segments cannot hide a location inside
     * the data directory. File.startsWith compares whole path segments, so a sibling whose name
     * merely begins with the data directory's name does not match. An IOException while resolving
     * counts as inside, which makes the caller skip the path.
     */
    private fun isInAppDataDir(path: String): Boolean {
        return try {
            val dataDir = File(applicationInfo.dataDir).canonicalFile
            File(path).canonicalFile.startsWith(dataDir)
        } catch (e: IOException) {
            true
        }
    }

    /**
     * Stops the window from fitting content to the system bars, so content draws behind them, and
     * gives contentRoot's inset handling to a new OfficeResultCallback. onCreate, refreshPage and
     * onWindowFocusChanged all call this, and each call replaces the previous listener.
     */
    fun hideSystemUi() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val binding = binding!!
        val callback = OfficeResultCallback(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentRoot, callback)
    }

    /**
     * Hides the progress bar, bound as pageContainer, that openUri and the uri_of_file path make
     * visible.
     */
    fun hideProgress() {
        binding!!.pageContainer.visibility = View.GONE
    }

    override fun onInfoClick() {
        homeItem?.let {
            dialogManager.showDetailsDialog(it)
        }
    }

    /**
     * The dialog's page count depends on the document type named in the HomeItem: WORD uses
     * pageCount, PPT uses realSlideCount, and any other type or a null adapter gives 1.
     * FileType.valueOf throws if the stored name matches no constant, and the casts expect S() to
     * hold the control for that type.
     */
    override fun onGoToPageClick() {
        val hItem = homeItem
        if (hItem != null) {
            val dialogManager1 = dialogManager
            val adapter = screenAdapter
            val count = if (adapter != null) {
                val fileType = FileType.valueOf(hItem.fileType)
                val pageCount = when (fileType) {
                    FileType.WORD -> {
                        val currentControl = adapter.S() as Word
                        currentControl.pageCount
                    }

                    FileType.PPT -> {
                        val currentControl = adapter.S() as Presentation
                        currentControl.realSlideCount
                    }

                    else -> {
                        1
                    }

                }
                pageCount
            } else {
                1
            }
            dialogManager1.showGoToPageDialog(count, PageJumpCallback(this, hItem))
        }
    }

    /**
     * Offers the name without its extension, so report.docx becomes report. ViewerDialogCallback
     * kind 0 handles the answer, and nothing happens without a HomeItem and a path.
     */
    override fun onRenameClick() {
        homeItem?.let {
            it.filePath?.let { path ->
                val fileName = File(path).nameWithoutExtension
                dialogManager.showRenameDialog(fileName, ViewerDialogCallback(this, 0))
            } ?: return
        } ?: return
    }

    /**
     * currentState is the state to apply. FAVOURITE adds the file through UpdateRecentFileAction;
     * any other state removes it through OfficeBookmarkRemover. The toast shows at once, before
     * the background task finishes.
     */
    override fun onFavouriteClick(currentState: FavouriteState) {
        homeItem?.let {
            it.filePath?.let { path ->
                if (currentState == FavouriteState.FAVOURITE) {
                    val file = File(path)

                    lifecycleScope.launch(Dispatchers.IO) {
                        UpdateRecentFileAction(this@OfficeViewerScreen, file, null).invokeSuspend(Unit)
                    }

                    Toast.makeText(this, getString(R.string.add_to_favorites), Toast.LENGTH_SHORT)
                        .show()
                } else {

                    lifecycleScope.launch(Dispatchers.IO) {
                        OfficeBookmarkRemover(this@OfficeViewerScreen, path, null).invokeSuspend(Unit)
                    }
                    Toast.makeText(
                        this,
                        getString(R.string.removed_from_favorites),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } ?: return
        } ?: return
    }


    /**
     * Logs the back event and runs handleBackPress(false), the same path as the back button, so an
     * interstitial may show.
     */
    override fun initViews() {
        run { analytics.logEvent("OFFICE_VIEWER_BACK", null) }
        handleBackPress(false)
    }


    /**
     * Outside opens (VIEW/SEND) set no result. With storage permission they go home; without it
     * they go to the permission screen, except on R+ when that screen has already been shown,
     * where they also go home. Then the screen finishes. In-app opens return home_item, position
     * and old_path and may show an interstitial first.
     */
    fun handleBackPress(isSystemBack: Boolean) {
        if (("android.intent.action.VIEW" == intent.action || "android.intent.action.SEND" == intent.action)) {
            if (storagePermissions.hasStoragePermission()) {
                navigator.openHome()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val isPermissionScreenShown =
                        preferences.preferences.getBoolean("IS_PERMISSION_SCREEN_SHOWN_10", false)
                    if (isPermissionScreenShown) {
                        navigator.openHome()
                    } else {
                        navigator.openPermissionScreen()
                    }
                } else {
                    navigator.openPermissionScreen()
                }
            }
            finish()
        } else {
            val flag: Int
            val intent = Intent().apply {
                putExtra("home_item", homeItem)
                putExtra("position", position)
                putExtra("old_path", oldPath)
            }
            // Outside and shared opens report RESULT_OK, and every other open reports the custom
            // code 3.
            flag = if (isExternalOpen || isSharedOpen) {
                RESULT_OK
            } else {
                3
            }
            setResult(flag, intent)

            folderViewModel.setFolderName(folderName)

            // An interstitial is allowed only when the stored count is odd and at most 10: 1, 3,
            // 5, 7 and 9 qualify, but 4 and 11 do not. When isSystemBack is true, no ad is shown
            // at all.
            val number = preferences.getAdOccurrencesCount()
            var flagToShowAd = false
            if (number % 2 != 0) {
                if (number <= 10) {
                    flagToShowAd = true
                }
            }
            if (!isSystemBack && flagToShowAd) {

                // The splash ad is tried before the tap ad, and refreshPage(isbackPressed = true)
                // runs before either one. finish is handed to the ad call rather than run here;
                // when neither ad exists, the screen finishes at once.
                if (interstitialAdManager.hasSplashAd()) {
                    refreshPage(isbackPressed = true)
                    interstitialAdManager.showSplashAd(this@OfficeViewerScreen) {
                        finish()
                    }
                } else if (interstitialAdManager.hasTapAd()) {
                    refreshPage(isbackPressed = true)
                    interstitialAdManager.showTapAd(this@OfficeViewerScreen) {
                        finish()
                    }
                } else {
                    finish()
                }
            } else {
                finish()

            }
        }
    }

    /**
     * Refits Word documents to the new orientation. In portrait, R() true gives fitZoomOfPageRoot
     * and false calls E(). In landscape, R() true gives fitZoomOfWholeWidth and false gives
     * fitZoomOfPageRootSec. Other document types are left alone.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenAdapter?.let { control ->
                if (control.S() != null && control.S() is Word) {
                    if (control.R()) {
                        val kControl = control.S() as Word
                        kControl.G(kControl.fitZoomOfPageRoot, 0, 0)
                    } else {
                        (control.S() as Word).E()
                    }
                }
            }
        } else {
            screenAdapter?.let { control ->
                if (control.S() != null && control.S() is Word) {
                    if (control.R()) {
                        val kControl = control.S() as Word
                        (control.S() as Word).G(kControl.fitZoomOfWholeWidth, 0, 0)
                    } else {
                        val kControl = control.S() as Word
                        kControl.G(kControl.fitZoomOfPageRootSec, 0, 0)
                    }
                }
            }
        }
        refreshPage(true)
    }

    /**
     * onCreate restores folder_name from this bundle, so the thumbnail folder name stays the same
     * across recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("folder_name", folderName)
        outState.putInt("page_num", pageNum)
    }

    /**
     * Below API 30, hides the status bar with legacy visibility flags. uiMode is masked with 48
     * and compared with UI_MODE_NIGHT_NO, and the light navigation bar flag is added only on that
     * match on API 26 or later. From API 30 this does nothing, and the insets controller in
     * onCreate does the work.
     */
    override fun initBeforeContent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val nightModeFlags = this.resources.configuration.uiMode and 48
            val uiFlags =
                if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO && Build.VERSION.SDK_INT >= 26) {
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_FULLSCREEN
                } else {
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN
                }
            window.decorView.systemUiVisibility = uiFlags
        }
    }

    /**
     * The IDs matched here are the layout IDs behind the binding fields whose listeners onCreate
     * set; for example, backButton is R.id.backView and menuButton is R.id.menuVert.
     */
    override fun onClick(v: View?) {
        if (v == null) return

        when (v.id) {
            // back
            R.id.backView -> {
                run { analytics.logEvent("OFFICE_VIEWER_BACK", null) }
                handleBackPress(false)
            }

            // menu
            R.id.menuVert -> handleMenuButton()
            // share
            R.id.menuShare -> handleShareButton()
            // rotate
            R.id.menuRotate -> handleRotateButton(v)
            // invert colors
            R.id.menuInvert -> handleInvertButton(v)
            // convert to PDF
            R.id.menuConvert -> handleConvertButton()
        }
    }

    /**
     * bottomSheet is a single lazy instance. The return inside apply leaves handleMenuButton
     * itself, so a sheet that is already added, resumed or visible is not shown a second time.
     */
    private fun handleMenuButton() {
        run { analytics.logEvent("OFFICE_VIEWER_MENU", null) }
        if (!isReady) return
        val bundle = Bundle().apply {
            putParcelable("home_item", homeItem)
            putBoolean("isHorizontal", isHorizontal)
        }
        bottomSheet.apply {

            if (this.isAdded || this.isResumed || this.isVisible) {
                return
            }
            presenter = this@OfficeViewerScreen
            arguments = bundle
            showSheet(supportFragmentManager)
        }
    }

    /**
     * When a HomeItem exists it alone decides the file; if it has no path, nothing is shared and
     * documentFile is not tried.
     */
    private fun handleShareButton() {
        run { analytics.logEvent("OFFICE_VIEWER_SHARE", null) }
        if (!isReady) return

        preferences.setShouldShowAppOpen(false)
        homeItem?.let { hItem ->
            val path = hItem.filePath ?: return
            val file = File(path)
            navigator.shareFile(file)
            return
        }

        val fileDoc = documentFile ?: return
        navigator.shareFile(fileDoc)
    }

    /**
     * Locks the screen to the opposite of the orientation at tap time, so after the first tap the
     * screen no longer follows the device's rotation.
     */
    private fun handleRotateButton(v: View) {
        run { analytics.logEvent("OFFICE_VIEWER_ROTATE", null) }
        if (!isReady) return
        requestedOrientation =
            if (v.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
    }

    /**
     * The new state is the opposite of what invertFrame currently shows, not of isColorInverted,
     * and the icon, toast and both frames then follow it. Only in-app items that also have a
     * documentFile get the state saved through UpdateViewerStateTask.
     */
    private fun handleInvertButton(v: View) {
        run { analytics.logEvent("OFFICE_VIEWER_INVERSION", null) }
        if (!isReady) return
        isColorInverted = !binding!!.invertFrame.invertColors
        val iconRes = if (isColorInverted) R.drawable.ic_invert_selected else R.drawable.ic_invert
        binding!!.invertButton.setImageResource(iconRes)
        val messageRes = if (isColorInverted) R.string.color_inversion_on else R.string.color_inversion_off
        Toast.makeText(this, v.context.getString(messageRes), Toast.LENGTH_SHORT).show()
        binding!!.invertFrame.invertColors = isColorInverted
        binding!!.invertOverlay.invertColors = isColorInverted
        homeItem?.let {
            documentFile?.let { docFile ->
                lifecycleScope.launch(Dispatchers.IO) {
                    UpdateViewerStateTask(this@OfficeViewerScreen, docFile, null).invokeSuspend(Unit)
                }
            }
        }
    }

    /**
     * Checks run in this order: ready, not busy, online, adapter present, S() non-null and a Word,
     * Presentation or a_2, documentFile set. Being offline shows a toast; every other failed check
     * returns silently. The import runs on the IO dispatcher.
     */
    private fun handleConvertButton() {
        run { analytics.logEvent("OFFICE_VIEWER_PDF_CON", null) }
        if (!isReady) return
        if (isBusy) {
            return
        }
        if (isConnected) {
            val control = screenAdapter ?: return
            val currentDocument = control.S() ?: return
            if (currentDocument !is Word && currentDocument !is Presentation && currentDocument !is a_2) {
                return
            }
            val fileDoc = documentFile ?: return
            lifecycleScope.launch(Dispatchers.IO) {
                importDocumentTask(
                    this@OfficeViewerScreen,
                    fileDoc,
                    currentDocument
                )
            }
        } else {
            Toast.makeText(this, getString(R.string.please_turn_on_internet), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Below API 30, the legacy flags and the insets listener are applied again whenever the window
     * regains focus, but only once the first onResume has set resumed.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && resumed && hasFocus) {
            initBeforeContent()
            hideSystemUi()
        }
    }

    /**
     * Sets fileType from Q(path). WORD, EXCEL and PPT get the convert button, but outside and
     * file-manager opens get it only with storage permission. Any non-null type gets the invert
     * button, and all button setup is skipped while launchIntent is null. Then both invert frames
     * are synced and the path goes to t(false) and X(path); errors from those two calls are
     * printed, not rethrown.
     */
    fun loadFromPath(path: String) {
        val control = screenAdapter ?: return
        fileType = control.Q(path)
        launchIntent?.let { intent ->
            fileType?.let { type ->
                if (type == FileType.WORD || type == FileType.EXCEL || type == FileType.PPT) {
                    Log.d("LSDFMSDF", "fileEnum == FileEnum.WORD")
                    if (("android.intent.action.VIEW" == intent.action || "android.intent.action.SEND" == intent.action) || intent.hasExtra(
                            "file_manager_uri"
                        )
                    ) {
                        if (storagePermissions.hasStoragePermission()) {
                            binding!!.convertButton.visibility = View.VISIBLE
                        }
                    } else {
                        Log.d("LSDFMSDF", "Convert icon shown")
                        binding!!.convertButton.visibility = View.VISIBLE
                    }
                }
                val iconRes =
                    if (isColorInverted) R.drawable.ic_invert_selected else R.drawable.ic_invert
                binding!!.invertButton.setImageResource(iconRes)
                binding!!.invertButton.visibility = View.VISIBLE
            }
        }
        binding!!.invertFrame.invertColors = isColorInverted
        binding!!.invertOverlay.invertColors = isColorInverted
        try {
            control.t(false)

            control.X(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ViewerLifecycleListener kind 0 receives the answer from the delete dialog.
     */
    override fun onDeleteClick() {
        dialogManager.showDeleteDialog(ViewerLifecycleListener(this, 0))
    }

    /**
     * Only Word documents jump: the index goes to H unchanged, with 0 as the second argument. For
     * other types the event is still logged.
     */
    override fun onPageSelected(index: Int) {
        run { analytics.logEvent("OFFICE_VIEWER_BITMAP", null) }
        val control = screenAdapter
        if (control != null && control.S() is Word) {
            pageChanged = true
            (control.S() as Word).H(index, 0)
        }
    }

    /**
     * Toggles between two Word layouts. When R() is true it sets I(2), marks isHorizontal and
     * calls Z(false); otherwise it sets I(0), clears isHorizontal and calls Z(true). The zoom is
     * chosen by orientation. One less than currentPageNumber is captured before the switch and
     * passed to H afterwards, so page 5 gives H(4, 0). The cast throws if S() is not a Word.
     */
    override fun onScrollModeClick() {
        screenAdapter?.let { control ->
            val currentPage = (control.S() as Word).currentPageNumber - 1
            pageChanged = true
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (control.R()) {
                    isHorizontal = true
                    val currentView = control.S() as Word
                    currentView.I(2)
                    currentView.G(currentView.fitZoomOfPageRootSec, 0, 0)
                    control.Z(false)
                } else {
                    isHorizontal = false
                    val currentView = control.S() as Word
                    currentView.I(0)
                    currentView.G(currentView.fitZoomOfWholeWidth, 0, 0)
                    control.Z(true)
                }
            } else if (control.R()) {
                isHorizontal = true
                val currentView = control.S() as Word
                currentView.I(2)
                currentView.setFitSize(1)
                control.Z(false)
            } else {
                isHorizontal = false
                val currentView = control.S() as Word
                currentView.I(0)
                currentView.G(currentView.fitZoomOfPageRoot, 0, 0)
                control.Z(true)
            }
            // The HomeItem records the new mode, and the state is saved in the background only for
            // in-app items that have a documentFile.
            homeItem?.apply {
                this.isHorizontal = this@OfficeViewerScreen.isHorizontal
            }

            (control.S() as Word).H(currentPage, 0)
            if (homeItem != null) {
                val fileDoc = documentFile ?: return@let
                lifecycleScope.launch(Dispatchers.IO) {
                    UpdateViewerStateTask(this@OfficeViewerScreen, fileDoc, null).invokeSuspend(Unit)
                }
            }
        }
    }

    /**
     * Lets IO coroutines run HideProgressTask on the main thread and suspend until it finishes.
     */
    suspend fun runHideProgress() {
        withContext(Dispatchers.Main) {
            HideProgressTask(this@OfficeViewerScreen, null).invokeSuspend(Unit)
        }
    }

    /**
     * Loads a tap interstitial when consent allows, NEW_IS_INTER_TAP_ON is on, the device is
     * online and the activity is alive. The last clause is an OR, so loading is skipped only when
     * a splash ad was requested and is loaded and a tap ad is loaded and was requested. If any one
     * of these is missing, a load starts.
     */
    fun loadInterAd() {
        Log.d("SAdsadasd", "loadInterAd called")
        if (consentManager.canRequestAds) {
            Log.d("SAdsadasd", "loadInterAd called googleMobileAdsConsentManager.canRequestAds")
            if (remoteConfig.getBoolean("NEW_IS_INTER_TAP_ON") && isConnected && !isDestroyed
                && !isFinishing && isConnected
                && (!interstitialAdManager.isSplashRequested || !interstitialAdManager.hasSplashAd()
                        || !interstitialAdManager.hasTapAd() || !interstitialAdManager.isTapRequested)
            ) {
                Log.d("SAdsadasd", "loadInterAd called adUtils.loadInterTapAd")
                interstitialAdManager.loadInterTapAd(this)
            }
        }
    }

    /**
     * Touches the progress bar first, so it must be called on the main thread. The file task then
     * runs on IO inside lifecycleScope, which cancels it when the activity is destroyed.
     */
    fun openUri(uri: Uri, filePath: String?) {
        binding!!.pageContainer.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            OfficeFileOpenTask(this@OfficeViewerScreen, uri, filePath).run(this)
        }
    }


    override fun onResume() {
        super.onResume()
        // Set once and never cleared, so from the first resume onward onWindowFocusChanged may
        // reapply the system UI flags.
        resumed = true
    }

    /**
     * Unregisters the network callback before super. removeCallbacksAndMessages(null) drops every
     * pending message on that Handler, not only those this screen posted. Then the document views
     * are removed and the adapter is released.
     */
    override fun onDestroy() {
        networkMonitor.unregister()
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        binding!!.documentContainer.removeAllViews()
        screenAdapter?.let { control ->
            control.dispose()
            control.O()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the adapter the same way when the window detaches.
        screenAdapter?.let { control ->
            control.dispose()
            control.O()
        }
    }

    /**
     * Inflates the layout and looks up each required view in turn, storing the ID about to be
     * checked in i. The first lookup that returns null falls through to the throw, which names
     * that ID; a layout without titleText stops with i = R.id.titleText. The root ConstraintLayout
     * fills two constructor slots, and containerBottom, containerMain and containerNavigation are
     * only checked for presence.
     */
    override fun createBinding(): ViewerBinding {
        val view = layoutInflater.inflate(R.layout.activity_office_viewer, null, false)
        var i = R.id.adContainer
        val adContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.adContainer)
        if (adContainer != null) {
            i = R.id.topBar
            val topBar = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.topBar)
            if (topBar != null) {
                i = R.id.containerBottom
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.containerBottom) != null) {
                    i = R.id.invertFrame
                    val invertFrame = ViewBindings.findChildViewById<InvertFrameLayout>(view, R.id.invertFrame)
                    if (invertFrame != null) {
                        i = R.id.containerMain
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.containerMain) != null) {
                            i = R.id.containerNavigation
                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.containerNavigation) != null) {
                                val root = view as ConstraintLayout
                                i = R.id.documentContainer
                                val documentContainer =
                                    ViewBindings.findChildViewById<FrameLayout>(view, R.id.documentContainer)
                                if (documentContainer != null) {
                                    i = R.id.backView
                                    val backButton =
                                        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.backView)
                                    if (backButton != null) {
                                        i = R.id.menuConvert
                                        val convertButton =
                                            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.menuConvert)
                                        if (convertButton != null) {
                                            i = R.id.menuInvert
                                            val invertButton =
                                                ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.menuInvert)
                                            if (invertButton != null) {
                                                i = R.id.menuRotate
                                                val rotateButton =
                                                    ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.menuRotate)
                                                if (rotateButton != null) {
                                                    i = R.id.menuShare
                                                    val shareButton =
                                                        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.menuShare)
                                                    if (shareButton != null) {
                                                        i = R.id.menuVert
                                                        val menuButton =
                                                            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.menuVert)
                                                        if (menuButton != null) {
                                                            i = R.id.motionLayout
                                                            val motionLayout =
                                                                ViewBindings.findChildViewById<MotionLayout>(view, R.id.motionLayout)
                                                            if (motionLayout != null) {
                                                                i = R.id.pageProgress
                                                                val pageContainer =
                                                                    ViewBindings.findChildViewById<ProgressBar>(view, R.id.pageProgress)
                                                                if (pageContainer != null) {
                                                                    i = R.id.invertOverlay
                                                                    val invertOverlay =
                                                                        ViewBindings.findChildViewById<InvertFrameLayout>(view, R.id.invertOverlay)
                                                                    if (invertOverlay != null) {
                                                                        i = R.id.pageList
                                                                        val pageList =
                                                                            ViewBindings.findChildViewById<CustomRecyclerView>(view, R.id.pageList)
                                                                        if (pageList != null) {
                                                                            i = R.id.shimmerLayout
                                                                            val shimmerLayout =
                                                                                ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmerLayout)
                                                                            if (shimmerLayout != null) {
                                                                                i = R.id.titleText
                                                                                val titleText =
                                                                                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.titleText)
                                                                                if (titleText != null) {
                                                                                    i = R.id.viewLine04
                                                                                    val viewLine04 =
                                                                                        ViewBindings.findChildViewById<View>(view, R.id.viewLine04)
                                                                                    if (viewLine04 != null) {
                                                                                        i = R.id.viewLine05
                                                                                        val viewLine05 =
                                                                                            ViewBindings.findChildViewById<View>(view, R.id.viewLine05)
                                                                                        if (viewLine05 != null) {
                                                                                            i = R.id.viewLine06
                                                                                            val viewLine06 =
                                                                                                ViewBindings.findChildViewById<View>(view, R.id.viewLine06)
                                                                                            if (viewLine06 != null) {
                                                                                                return ViewerBinding(
                                                                                                    root,
                                                                                                    adContainer,
                                                                                                    topBar,
                                                                                                    invertFrame,
                                                                                                    root,
                                                                                                    documentContainer,
                                                                                                    backButton,
                                                                                                    convertButton,
                                                                                                    invertButton,
                                                                                                    rotateButton,
                                                                                                    shareButton,
                                                                                                    menuButton,
                                                                                                    motionLayout,
                                                                                                    pageContainer,
                                                                                                    invertOverlay,
                                                                                                    pageList,
                                                                                                    shimmerLayout,
                                                                                                    titleText,
                                                                                                    viewLine04,
                                                                                                    viewLine05,
                                                                                                    viewLine06
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message says exactly
        // which view is missing.
        val missingId = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    /**
     * Renders each Word page from 1 to pageCount through C(p) and makes a PDF page numbered p,
     * sized to the bitmap, over a white fill. A page whose bitmap is null, or that throws, is
     * skipped, so the PDF can have fewer pages than the document. Each bitmap is recycled after
     * drawing. Returns false when the file cannot be opened or the write fails, and true after
     * writing and starting a media scan.
     */
    fun exportImagesToPdf(kControl: Word, fileToWrite: File): Boolean {

        val totalPages = kControl.pageCount
        val pdfDocument = PdfDocument()

        for (p in 1..totalPages) {
            try {
                val bitmap = kControl.C(p) ?: continue
                // Page size follows the bitmap: an 800 by 1131 bitmap gives an 800 by 1131 page,
                // with the bitmap drawn at the origin.
                val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, p).create()
                val page = pdfDocument.startPage(pageInfo)
                val canvas = page.canvas
                val p_ = Paint()
                p_.color = Color.parseColor("#ffffff")
                canvas.drawPaint(p_)
                canvas.drawBitmap(bitmap, 0f, 0f, null)
                pdfDocument.finishPage(page)
                bitmap.recycle()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // deleteOnExit only marks the file for removal when the VM exits normally; the PDF is
        // written to it just below.
        fileToWrite.deleteOnExit()
        val fos = try {
            FileOutputStream(fileToWrite)
        } catch (ee: FileNotFoundException) {
            ee.printStackTrace()
            return false
        }

        return try {
            pdfDocument.writeTo(fos)
            pdfDocument.close()
            fos.close()

            // The scan makes the new PDF visible to other apps through the media store, and the
            // empty callback ignores the result.
            MediaScannerConnection.scanFile(this, arrayOf(fileToWrite.absolutePath), null) { _, _ -> }

            true
        } catch (ex: IOException) {
            ex.printStackTrace()
            false
        } catch (xx: Throwable) {
            xx.printStackTrace()
            pdfDocument.close()
            false
        }
    }

    /**
     * Suspends until SlideCheckRunnable, posted to the handler with 25 and the presentation,
     * resumes the continuation with a Boolean. False returns false without exporting; true runs
     * OfficeToPdfExporter on IO and returns whatever it yields. A runnable removed from the
     * handler before it runs leaves this call suspended.
     */
    suspend fun checkAndExportPdf(
        wControl: Presentation,
        fileToWrite: File
    ): Any? { //wControl is ppt control

        val shouldExport = suspendCoroutine<Boolean> { continuation ->
            Log.d("heqwhekjhsad", "1. Inside suspendCoroutine block")
            val r = SlideCheckRunnable(25, wControl, continuation, this)
            handler.post(r)
            Log.d("heqwhekjhsad", "4. After handler.post (still inside suspendCoroutine)")
        }

        Log.d("heqwhekjhsad", "matched code executed")
        if (!shouldExport) return false

        return withContext(Dispatchers.IO) { OfficeToPdfExporter(wControl, fileToWrite, this@OfficeViewerScreen, null).invokeSuspend(Unit) }
    }


    /**
     * Renders each sheet through excelToImage into one or more images, then gives each image its
     * own PDF page with a header band on top and a page-number band at the bottom, each paddingY
     * tall. The method returns true only when at least one page was drawn and the file was then
     * written and closed without error; otherwise it returns false.
     */
    fun saveSpreadsheetAsPdf(control: a_2, file: File): Boolean {
        val spreadsheet = control.spreadsheet
        val sheetCount = spreadsheet.sheetCount
        val pdfDocument = PdfDocument()
        var hasError = true
        // Page width is the smaller side of the physical display, so 1080 by 2340 and 2340 by 1080
        // both give 1080.
        val displayMetrics = Resources.getSystem().displayMetrics
        var pageWidthPixel = displayMetrics.widthPixels
        val pageHeightPixel = displayMetrics.heightPixels
        if (pageWidthPixel > pageHeightPixel) {
            pageWidthPixel = pageHeightPixel
        }
        for (i in 0 until sheetCount) {
            try {
                // excelToImage splits sheet i into items; each carries an image file path, a page
                // size, a matrix, paddingY, and the header and page texts.
                val bitmaps = control.excelToImage(i, pageWidthPixel)
                for (item in bitmaps) {
                    val path = item.path
                    val pageHeight = item.height
                    val paddingY = item.paddingY
                    var bitmap = BitmapFactory.decodeFile(path)
                    if (bitmap == null) {
                        continue
                    }
                    val pageWidth = item.width
                    try {
                        // The page number passed is the sheet index i, so every page of one sheet
                        // shares it.
                        val pageInfo = PdfDocument.PageInfo.Builder(
                            pageWidth.toInt(),
                            pageHeight.toInt(),
                            i
                        ).create()
                        val page = pdfDocument.startPage(pageInfo)
                        val canvas = page.canvas
                        // draw white background.
                        val paint1 = Paint()
                        paint1.color = Color.parseColor("#ffffff")
                        canvas.drawPaint(paint1)

                        //Add label

                        val PDF_HEADER_COLOR = "#217346"

                        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            color = Color.parseColor(PDF_HEADER_COLOR)
                            textAlign = Paint.Align.CENTER
                            typeface = Typeface.DEFAULT_BOLD
                            isFakeBoldText = true
                            // The header text size scales with the band: paddingY 100 gives 30 px.
                            textSize = 0.30f * paddingY
                        }
                        var text = item.sheetText
                        var xPos = (pageWidth / 2)
                        // ascent is negative, so subtracting half of descent plus ascent moves the
                        // baseline down until the text sits centred in the top band. With paddingY
                        // 100, ascent -28 and descent 7, yPos = 50 + 10.5 = 60.5.
                        var yPos = ((paddingY / 2f) - ((textPaint.descent() + textPaint.ascent()) / 2))
                        canvas.drawText(text, xPos, yPos, textPaint)

                        //Add page No
                        val textPaint2 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            color = Color.BLACK
                            textAlign = Paint.Align.CENTER
                            val tf = Typeface.DEFAULT_BOLD;
                            typeface = Typeface.create(tf, Typeface.BOLD)
                            textSize =  0.15f * paddingY
                        }
                        text = item.pageText
                        xPos = (pageWidth / 2)
                        // The same centring in the bottom band: with pageHeight 1000, paddingY 100
                        // and ascent plus descent of -8, yPos = 1000 - (-4 + 50) = 954.
                        yPos = (pageHeight - (((textPaint2.descent() + textPaint2.ascent()) / 2) + (paddingY / 2f)))
                        canvas.drawText(text, xPos, yPos, textPaint2)

                        //Add excel chart

                        canvas.drawBitmap(bitmap, item.matrix, null)
                        pdfDocument.finishPage(page)
                        bitmap.recycle()
                        // The temporary image file is deleted once it has been drawn into the
                        // page.
                        val file1 = File(item.path)
                        if (file1.exists()) {
                            file1.delete()
                        }
                        hasError = false
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                        hasError = false
                        break
                    } catch (th: Exception) {
                        th.printStackTrace()
                        hasError = false
                        break
                    }
                }
            } catch (e2: OutOfMemoryError) {
                e2.printStackTrace()
            } catch (th2: Exception) {
                th2.printStackTrace()
            }
        }
        // hasError is still true only if no item was drawn and none failed; in that case the
        // document is closed and false is returned. Any drawn or failed item clears it and leads
        // to writing the file.
        if (!hasError) {
            file.deleteOnExit()
            try {
                val fileOutputStream = FileOutputStream(file)
                try {
                    pdfDocument.writeTo(fileOutputStream)
                    pdfDocument.close()
                    fileOutputStream.close()
                    MediaScannerConnection.scanFile(
                        this,
                        arrayOf(file.absolutePath),
                        null
                    ) { _, _ -> }
                    // From here the flag means success: true is returned only after writeTo and
                    // both closes succeed.
                    hasError = true
                } catch (e3: IOException) {
                    e3.printStackTrace()
                    hasError = false
                } catch (e4: Throwable) {
                    e4.printStackTrace()
                    pdfDocument.close()
                    hasError = false
                }
            } catch (e5: FileNotFoundException) {
                e5.printStackTrace()
                hasError = false
            }
        } else {
            try {
                pdfDocument.close()
            } catch (e6: Exception) {
                e6.printStackTrace()
            }
            hasError = false
        }
        return hasError
    }

    /**
     * Posts ToggleStateRunnable on the motion layout, with kind 0 for Word and kind 1 for other
     * documents, and passes isbackPressed along. With forceReInit true it returns before anything
     * happens. isCentering blocks repeat calls; it is cleared here only if posting throws, and
     * while it stays true every later call returns at once.
     */
    fun refreshPage(forceReInit: Boolean = false, isbackPressed: Boolean = false) {
        if (forceReInit) {
            return
        }
        if (this@OfficeViewerScreen.isCentering) {
            return
        }
        hideSystemUi()
        this@OfficeViewerScreen.isCentering = true
        val control = screenAdapter
        if (control != null) {
            val currentView = control.S()
            if (currentView != null) {
                try {
                    if (currentView is Word) {
                        binding!!.motionLayout.post(ToggleStateRunnable(isbackPressed, this, 0))
                    } else {
                        binding!!.motionLayout.post(ToggleStateRunnable(isbackPressed, this, 1))
                    }
                } catch (e: Exception) {
                    this@OfficeViewerScreen.isCentering = false
                }
            }
        }
    }

    /**
     * Chooses a banner when NEW_IS_BANNER_VIEWER_ON is on, and a native ad only when it is off.
     * With the banner flag on, the native path is never tried, even if the banner's other
     * conditions fail. Both paths reuse the ad cached in nativeAdViewModel.adHolder before
     * requesting a new one.
     */
    fun loadViewerAd() {
        if (remoteConfig.getBoolean("NEW_IS_BANNER_VIEWER_ON")) {
            Log.e("AdLoad", "loadBannerAd called")
            if (remoteConfig.getBoolean("NEW_IS_BANNER_VIEWER_ON") && consentManager.canRequestAds && isConnected && !adRequested && !isDestroyed && !isFinishing) {
                adRequested = true
                val shimmer = binding!!.shimmerLayout
                val container = binding!!.adContainer
                val reusableAd = nativeAdViewModel.adHolder.bannerView
                if (reusableAd != null) {
                    Log.w("AdLoad", "Already running, skipping and added")
                    shimmer.visibility = View.GONE
                    container.visibility = View.VISIBLE
                    (reusableAd.parent as? ViewGroup)?.removeView(reusableAd)
                    container.removeAllViews()
                    container.addView(reusableAd)
                } else  {
                    Log.e("AdLoad", "loadBannerAd call proceed")
                    nativeAdViewModel.adHolder.bannerView = null

                    shimmer.visibility = View.VISIBLE
                    shimmer.startShimmer()
                    container.visibility = View.GONE
                    Log.e("AdLoad", "Shimmer Visible")
                    // The adaptive width in dp is the screen width in pixels divided by density:
                    // 1080 px at 2.75 gives 392.
                    val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (resources.displayMetrics.widthPixels / resources.displayMetrics.density).toInt())
                    // The load is posted to run after the current main-thread work, with kind 3
                    // and the shimmer, size, screen and container.
                    shimmer.post(BannerLoadRunnable(3, shimmer, adSize, this@OfficeViewerScreen, container))
                }
            }
        } else if (remoteConfig.getBoolean("NEW_IS_NATIVE_VIEWER_ON") && remoteConfig.getBoolean("NEW_IS_NATIVE_VIEWER_ON") && consentManager.canRequestAds && isConnected && !adRequested && !isDestroyed && !isFinishing) {
            adRequested = true

            val shimmer = binding!!.shimmerLayout
            val container = binding!!.adContainer

            val validAd = nativeAdViewModel.adHolder.nativeAd

            // A cached native ad is bound into a fresh NativeAdBinding and shown at once, without
            // a network request.
            if (validAd != null) {
                val nativeBinding = NativeAdBinding.inflate(layoutInflater)
                bindNativeAd(validAd, nativeBinding)

                container.removeAllViews()
                container.addView(nativeBinding.root)
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
                container.visibility = View.VISIBLE
                return
            }

            // Otherwise, show shimmer and load new
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmer()

            // NativeAdLoadedHandler kind 7 receives the loaded ad, H0_2 kind 2 is the AdListener,
            // and video ads start muted.
            val loader = AdLoader.Builder(this@OfficeViewerScreen, getString(R.string.native_ad_id))

            loader.forNativeAd(NativeAdLoadedHandler(7, this, container, shimmer))

            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()

            val nativeOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            loader.withNativeAdOptions(nativeOptions)

            loader.withAdListener(H0_2(this@OfficeViewerScreen, shimmer, container, 2))

            loader.build().loadAd(AdRequest.Builder().build())
        }

    }

    /**
     * Registers the headline, body, call-to-action and icon views with the NativeAdView, and calls
     * setNativeAd last so the ad is attached after every asset view is in place. Assets the ad
     * lacks are hidden, and the headline is always set.
     */
    fun bindNativeAd(nativeAd: NativeAd, nativeBinding: NativeAdBinding) {
        val adView = nativeBinding.root
        val headline: TextView = nativeBinding.adHeadline
        adView.headlineView = headline
        val body = nativeBinding.adBody
        adView.bodyView = body
        val callToAction = nativeBinding.adCallToAction
        adView.callToActionView = callToAction
        val icon = nativeBinding.adIcon
        adView.iconView = icon
        headline.text = nativeAd.headline
        if (nativeAd.body == null) {
            body.visibility = View.GONE
        } else {
            body.visibility = View.VISIBLE
            body.text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            callToAction.visibility = View.GONE
        } else {
            callToAction.visibility = View.VISIBLE
            callToAction.text = nativeAd.callToAction
        }
        val adIcon = nativeAd.icon
        if (adIcon == null) {
            icon.visibility = View.GONE
        } else {
            icon.setImageDrawable(adIcon.drawable)
            icon.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)
    }

    // The screen's members under the other names its helpers (ScreenAdapter, the tasks, ScreenDelegate) use.
    var S: ScreenAdapter?
        get() = screenAdapter
        set(value) {
            screenAdapter = value
        }
    val officeView: ScreenAdapter? get() = screenAdapter
    val officeControl: ScreenAdapter? get() = screenAdapter
    val officeController: ScreenAdapter? get() = screenAdapter
    val T: HomeItem? get() = homeItem
    val currentItem: HomeItem? get() = homeItem
    var currentFile: File?
        get() = documentFile
        set(value) {
            documentFile = value
        }
    val W: Boolean get() = isHorizontal
    var a0: Boolean
        get() = isReady
        set(value) {
            isReady = value
        }
    val b0: FileType? get() = fileType
    var g0: Int
        get() = pageNum
        set(value) {
            pageNum = value
        }
    val pageIndex: Int get() = pageNum
    var isAnimating: Boolean
        get() = isCentering
        set(value) {
            isCentering = value
        }
    var isConverting: Boolean
        get() = isBusy
        set(value) {
            isBusy = value
        }
    val z: ViewerBinding get() = binding
    val thumbnailFolder: String get() = folderName
    /**
     * Wraps the already lazy fileIndex, so this and fileIndex resolve to the same instance.
     */
    val recentDaoLazy: Lazy<FileIndex> = lazy { fileIndex }

    @JvmField
    val fileIndexLazy: Any = app.encoding.Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { fileIndex }

    @JvmField
    val recentFilesStore: Any = app.encoding.Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { folderViewModel }
    val adapter: OfficeThumbAdapter get() = thumbAdapter

    /** y of the touch that started the current drag on the document. */
    var h0 = 0f

    /** Whether the last drag went down the document (or the document was tapped). */
    var c0 = false

    /** How far a drag must go before it counts. */
    val n0: Lazy<Int> = lazy { ViewConfiguration.get(this).scaledTouchSlop }

    /** Whether the toolbar (and, for Word, the page strip) is shown; ToggleStateRunnable keeps it. */
    @JvmField
    var isPanelVisible = true

    fun x0(): OfficeThumbAdapter = thumbAdapter
    fun A0(): DialogManager = dialogManager
    fun getDialogs(): DialogManager = dialogManager
    fun D0() = hideProgress()
    /**
     * Calls refreshPage with both defaults false, so it still passes through the isCentering
     * guard.
     */
    fun E0() = refreshPage()
    fun openPath(path: String) = loadFromPath(path)
    override fun load(path: String) = loadFromPath(path)
    /**
     * Both only forward: setFullscreen leaves the screen through handleBackPress, and
     * setToolbarVisible(true) makes refreshPage return at once.
     */
    fun setFullscreen(isSystemBack: Boolean) = handleBackPress(isSystemBack)
    fun setToolbarVisible(forceReInit: Boolean) = refreshPage(forceReInit)

    /** Opens the document again (ToastRunnable 0). */
    fun reloadDocument() {
        // Does nothing while no documentFile is set.
        documentFile?.let { loadFromPath(it.path) }
    }

    // The rows of the menu sheet (ViewerBottomSheet)
    override fun rename() = onRenameClick()
    override fun showDetails() = onInfoClick()
    override fun delete() = onDeleteClick()
    override fun changeSwipeDirection() = onScrollModeClick()
    override fun goToPage() = onGoToPageClick()
    override fun setFavourite(state: FavouriteState) = onFavouriteClick(state)

    companion object {
        /** The companion, under the name MediaScanListener reads it by. */
        const val SCREEN_ID = 0
        const val requestCode = 0
        /** The companion, under the name AdLoadListener reads it by. */
        const val OFFICE_FLAG = 0

        @JvmStatic
        fun getFileIndex(screen: OfficeViewerScreen): FileIndex = screen.fileIndex

        fun recentDaoOf(screen: OfficeViewerScreen): FileIndex = screen.fileIndex

        // Each export helper casts its argument to the concrete control type before delegating,
        // and the cast throws if the runtime type differs.
        fun exportWordToPdf(screen: OfficeViewerScreen, word: com.wxiwei.office.wp.control.k_2, file: File): Boolean =
            screen.exportImagesToPdf(word as Word, file)

        // Only a result equal to true counts; false, null or any other value from
        // checkAndExportPdf becomes false.
        suspend fun exportPresentationToPdf(screen: OfficeViewerScreen, slides: com.wxiwei.office.pg.control.e_2, file: File): Boolean =
            screen.checkAndExportPdf(slides as Presentation, file) == true

        fun exportSpreadsheetToPdf(screen: OfficeViewerScreen, sheets: a_2, file: File): Boolean =
            screen.saveSpreadsheetAsPdf(sheets, file)

        /** The file could not be read: the engine's "cannot load" error (dialog, then the screen closes). */
        fun showLoadError(screen: OfficeViewerScreen) {
            // runOnUiThread lets worker threads call this, and nothing happens while there is no
            // adapter.
            screen.runOnUiThread { screen.screenAdapter?.c(4) }
        }
    }
}
