/*
 * Hosts the home activity: five pager pages of document lists (All, PDF, Word, Excel and PPT,
 * going by the analytics events and the FileFilter mapping in clearTabAd), plus a bottom bar, a
 * toolbar with a selection mode, several bottom sheets, and native, interstitial and app-open ads.
 * onCreate wires every view listener to this activity, registers the app class for lifecycle
 * events, and, once storage access is granted, checks at most once per calendar day which app
 * opens PDFs by default. Toolbar actions reach the page on screen through the five nullable tab
 * slots, indexed by pager.currentItem. Results of launched screens go to HomeResultHandler, each
 * launcher with its own integer. Ad loading needs consent, and setPremiumMode tears the ads down.
 */
package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home

import adapters.HomePagerAdapter
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewpager.widget.ViewPager
import app.ui.base.BaseLocalizedActivity
import callbacks.HomeFragmentCallbacks
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.AppClass
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.reorder.ReorderScreen
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.selection.FileSelectionScreen
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.settings.SettingsScreen
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.subscriptions.SubscriptionScreen
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.basic.FragmentInjectManager
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import consent.GoogleMobileAdsConsentManager
import databinding.HomeBinding
import fragments.ViewBindingFragment
import app.ads.ActivityNavigator
import app.ads.DialogManager
import app.ads.InterstitialAdManager
import app.ads.NetworkMonitor
import app.ads.StoragePermissions
import interfaces.HomeHost
import app.model.FileFilter
import app.model.FileType
import models.NativeAdStatus
import models.ScreenType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.convert.DefaultReaderPromptSheet
import sheets.NoDefaultReaderSheet
import app.convert.SortSheetFragment
import app.convert.ToolsSheet
import app.convert.AppInfoDialogFragment
import app.documents.DocumentListViewModel
import app.documents.FolderViewModel
import app.documents.NativeAdViewModel
import java.util.Calendar
import android.view.MenuItem
import app.ads.AdLoadCallback
import app.callbacks.ExitDialogListener
import app.callbacks.HomeBooleanCallback
import app.callbacks.HomeResultHandler
import app.callbacks.HomeValueSupplier
import app.callbacks.ImageToPdfTask
import app.model.HomeSection
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The activity is itself the listener for the bottom bar, the pager, the toolbar views and the
 * picture selector, so all of these call back into one object. What they share is the selection
 * flag, the click lock and the five tab slots.
 */
class HomeScreen : BaseLocalizedActivity<HomeBinding>(),
    BottomNavigationView.OnNavigationItemSelectedListener, ViewPager.OnPageChangeListener, HomeHost,
    OnPreviewInterceptListener, OnResultCallbackListener<LocalMedia>, View.OnClickListener {
    /**
     * Koin scopes this view model to the activity. Its repository holds the folder list, all
     * files, the showFilter flag and the screen type, which the toolbar and list-loading code
     * read.
     */
    val homeViewModel: DocumentListViewModel by viewModel()

    /**
     * Slots for the fragments of pages 0 to 4. Each per-tab action switches on pager.currentItem
     * and calls the matching slot, and a null slot means nothing happens. clearTabAd nulls one
     * slot by its FileFilter.
     */
    @JvmField var firstTabAd: ViewBindingFragment<*>? = null
    @JvmField var secondTabAd: ViewBindingFragment<*>? = null
    @JvmField var thirdTabAd: ViewBindingFragment<*>? = null
    @JvmField var fourthTabAd: ViewBindingFragment<*>? = null
    @JvmField var fifthTabAd: ViewBindingFragment<*>? = null

    /**
     * Built on first use in onCreate. applyTabTheme also reads its page titles to fill the custom
     * tab views.
     */
    val pagerAdapter by lazy { HomePagerAdapter(this) }

    /**
     * Injected rather than scoped to the activity. Folder and image lists are copied into its
     * repository just before the search, file selection or reorder screen is started.
     */
    val pdfListModel: FolderViewModel by inject()

    val adViewModel: NativeAdViewModel by viewModel()

    /**
     * Not read in this class.
     */
    var unusedCount: Int = 0
    /**
     * True from enterSelectionMode until exitSelectionMode. initViews reads it to choose between
     * leaving selection and showing the exit dialog.
     */
    var selectionMode = false
    /**
     * Set by isClickGuarded and cleared in onResume, so each guarded toolbar button acts at most
     * once per resume.
     */
    @JvmField var clickLocked = false
    @JvmField var isInternetConnected = false
    /**
     * True only between onResume and onPause.
     */
    var isActive = false
    @JvmField var isSubscribed: Boolean = false
    /**
     * Set by loadAds once a native load is posted. While it is true, later loadAds calls return
     * early.
     */
    var adLoadRunning = false

    /**
     * Lazily reads the base activity's navigator. It gives the activity used for intents, the
     * default PDF reader lookup and the all-files access request.
     */
    val navigator2 by lazy { navigator }

    /**
     * Restored from saved state and mapped by showProgressBar to a ScreenType. Any id other than
     * recent or favourite, including this default, means ScreenType.HOME.
     */
    var navSelectedItem = R.id.home

    /**
     * Koin builds it with this activity as its parameter.
     */
    val exitDialogHelper: DialogManager by inject { parametersOf(this) }
    val storagePermissions by lazy { StoragePermissions(this) }

    /**
     * These handlers all post to the main looper. onDestroy removes pending callbacks from
     * timeoutHandler and adLoadHandler only.
     */
    val setupHandler by lazy { Handler(Looper.getMainLooper()) }
    val progressHandler by lazy { Handler(Looper.getMainLooper()) }
    val timeoutHandler by lazy { Handler(Looper.getMainLooper()) }
    val adLoadHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Every sheet is a single lazy instance. Because of that, the isAdded/isResumed/isVisible
     * guard before showSheet sees the same fragment each time, and a repeated request does not add
     * it twice.
     */
    val sortSheet by lazy { SortSheetFragment() }
    val filterSheet by lazy { NoDefaultReaderSheet() }

    val defaultReaderSheet by lazy { DefaultReaderPromptSheet() }
    /** The sheet that sets the app as default reader, opened from the prompt (DefaultReaderPromptSheet). */
    @JvmField val defaultReaderSheetLazy: Lazy<app.convert.DefaultReaderSheet> = lazy { app.convert.DefaultReaderSheet() }

    val plusSheet by lazy { ToolsSheet() }

    /** How to clear another app's default for PDFs (shown by showAppInfoSheet). */
    val appInfoSheet by lazy { AppInfoDialogFragment() }

    /**
     * Restored from the saved bundle. onSaveInstanceState writes it as whether the banner view
     * currently exists.
     */
    var isBannerLoaded: Boolean = false
    val analytics by lazy { FirebaseAnalytics.getInstance(this) }
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    val interstitialAdManager: InterstitialAdManager by inject()

    /**
     * Registered in onCreate and unregistered at the start of onDestroy.
     */
    val appOpenAdManager by lazy { NetworkMonitor(this, HomeBooleanCallback(this, 1)) }

    /**
     * Registered on the activity's fragment manager with recursive set to false, so it only hears
     * about fragments added directly to this activity.
     */
    val fragmentCallbacks = HomeFragmentCallbacks(this)

    override fun createBinding(): HomeBinding = HomeBinding.inflate(layoutInflater)

    override fun initBeforeContent() {}

    /**
     * The order matters. The bundle is read first, then the pager and tabs are set up, listeners
     * are attached, the app class is registered, and finally the daily default-reader check runs,
     * which may show a sheet on top of the finished layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, the bottom-bar item saved by onSaveInstanceState replaces the R.id.home
        // default. showProgressBar relies on this to load the right section.
        if (savedInstanceState != null) {
            navSelectedItem = savedInstanceState.getInt("nav_selected_item")
        }

        isBannerLoaded = savedInstanceState?.getBoolean("isBannerLoaded") ?: false
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)

        // Reading the property forces the lazy Koin view model to be created now, before any
        // fragment asks for it.
        homeViewModel.repository
        binding.pager.apply {
            // A limit of 4 keeps all five pages created while any one is shown. That is why the
            // tab slots can still be called for pages that are off screen.
            offscreenPageLimit = 4
            adapter = pagerAdapter
        }
        // The tab labels come from the pager adapter's page titles.
        binding.tabs.setupWithViewPager(binding.pager)

        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // Unless the starting intent sets isPermissionFromHomeFirstTime to true, app-open ads are
        // allowed again on this start.
        if(!intent.getBooleanExtra("isPermissionFromHomeFirstTime",false))
        {
            preferences.setShouldShowAppOpen(true)
        }

        // The ripple keeps running until the first plus tap stores PLUS_BUTTON_CLICKED_FIRST_TIME
        // in onClick.
        if (!preferences.preferences.getBoolean("PLUS_BUTTON_CLICKED_FIRST_TIME", false))
            binding.plusRipple.startRippleAnimation()

        binding.apply {
            settings.setOnClickListener(this@HomeScreen)
            searchIcon.setOnClickListener(this@HomeScreen)
            crown.setOnClickListener(this@HomeScreen)
            sortIcon.setOnClickListener(this@HomeScreen)
            excelFeatureIcon.setOnClickListener(this@HomeScreen)
            backArrow.setOnClickListener(this@HomeScreen)
            plusIcon.setOnClickListener(this@HomeScreen)
            checkBox.setOnClickListener(this@HomeScreen)
            deleteIcon.setOnClickListener(this@HomeScreen)
            shareIcon.setOnClickListener(this@HomeScreen)
            pager.addOnPageChangeListener(this@HomeScreen)
            bottomBar.setOnNavigationItemSelectedListener(this@HomeScreen)
        }
        // The app class records this activity as current and listens to activity and process
        // lifecycle events. Registering again on every onCreate adds it again, for example after a
        // configuration change.
        val appClass = application as AppClass
        Log.d(appClass.tag, "initializeAppOpenAd")
        appClass.currentActivity = this
        appClass.registerActivityLifecycleCallbacks(appClass)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appClass)
        appOpenAdManager.register()
        // Registered with recursive set to false, so only fragments added directly to this
        // activity are reported.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)

        // The default-reader check runs only with storage access. Without it, goToSetup handles
        // the first run instead.
        if (storagePermissions.hasStoragePermission()) {
            // SharedPreferences key
            val lastShownKey = "DEFAULT_READER_SHEET_SHOWN"

            // Get last shown sheet date
            val lastShownDate = preferences.getString(lastShownKey, "")

            // Current date as a unique identifier (formatted for easy comparison)
            val currentDate = Calendar.getInstance().run {
                "${get(Calendar.YEAR)}-${get(Calendar.MONTH)}-${get(Calendar.DAY_OF_MONTH)}"
            }

            // Debugging: Print stored values
            println("asdadasd: lastShownDate = $lastShownDate and today = $currentDate")

            // The key is built from the year, the zero-based Calendar.MONTH and the day of month.
            // Only equality with the stored string matters, so any stable format works. The date
            // is stored before the lookup, so at most one sheet appears per day, even when neither
            // branch shows one.
            if (lastShownDate != currentDate) {
                // Update the stored date to today's date
                val todayDate = Calendar.getInstance().run {
                    "${get(Calendar.YEAR)}-${get(Calendar.MONTH)}-${get(Calendar.DAY_OF_MONTH)}"
                }
                preferences.putString(lastShownKey, todayDate)

                // Fetch the default PDF reader
                val defaultReader = navigator2.findDefaultPdfReader()
                val appName = defaultReader?.loadLabel(packageManager)
                val appPackage = defaultReader?.activityInfo?.packageName

                println("Default PDF Reader: $appName (Package: $appPackage)")

                // A resolve result owned by "android", or whose package contains "resolver",
                // "chooser" or "internal.app", is the system picker rather than a real default.
                // That case, like a null result, shows the no-default sheet.
                if (defaultReader != null && defaultReader.activityInfo.packageName != "android" &&
                    !defaultReader.activityInfo.packageName.contains("resolver") &&
                    !defaultReader.activityInfo.packageName.contains("chooser") &&
                    !defaultReader.activityInfo.packageName.contains("internal.app")
                ) {
                    println("Default PDF Reader: ${defaultReader.loadLabel(packageManager)} (Package: ${defaultReader.activityInfo.packageName})")
                    println("Default PDF Reader: my app package name $packageName ")
                    println("Default PDF Reader: is my app default ${defaultReader.activityInfo.packageName == packageName} ")

                    // If another app is the default, the prompt is shown. If this app is already
                    // the default, nothing is shown.
                    if (defaultReader.activityInfo.packageName != packageName)
                        showDefaultReaderSheet()
                } else {
                    println("No default PDF reader set.")
                    showFilterSheet()
                }
            }
        }
    }

    /**
     * Logs HOME_BACK, then leaves selection mode if it is active. Otherwise it shows the exit
     * dialog, whose confirm lambda finishes the activity.
     */
    override fun initViews() {
        analytics.logEvent("HOME_BACK", null)
        if (selectionMode) exitSelectionMode()
        else exitDialogHelper.showExitDialog(ExitDialogListener(0, this)) { finish() }
    }

    ////////////////////// Selection ui ///////////////////////

    fun enterSelectionMode() {
        binding.apply {
            tabs.visibility = View.GONE
            bottomBar.visibility = View.GONE
            pager.setPagingEnabled(false)
            backArrow.visibility = View.VISIBLE
            overlay.visibility = View.VISIBLE
            checkBox.visibility = View.VISIBLE
            selectAllLabel.visibility = View.VISIBLE

            bottomBar.visibility = View.GONE
            sortIcon.visibility = View.GONE
            searchIcon.visibility = View.GONE
            settings.visibility = View.GONE
            menuIcon.visibility = View.GONE
            plusRipple.visibility = View.GONE

            // Selection mode uses the smaller title_dim size. exitSelectionMode restores
            // title_large.
            val newSizePx = resources.getDimension(R.dimen.title_dim)
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSizePx)

            val checkBoxNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // The dark circle drawable is used only in light mode on page 0, where getTabColor
            // leaves the toolbar transparent. Every other case uses the light circle.
            val isCheckBoxLightMode = checkBoxNightMode == Configuration.UI_MODE_NIGHT_NO

            val checkBoxTint = if (isCheckBoxLightMode && pager.currentItem == 0)
                getDrawable(R.drawable.selected_all_select_mode_dark_circle) else getDrawable(R.drawable.selected_all_select_mode_circle)
            checkBox.buttonDrawable = checkBoxTint

            showOverlay()

            // Apply Colors
            val tabColor = getTabColor()
            // Page 0 tints the title, the select-all label and the back arrow with the main theme
            // color. Pages 1 to 4 use the other theme color.
            val tintColor = getColor(
                when (pager.currentItem) {
                    0 -> R.color.main_theme_color
                    else -> R.color.non_main_theme_color
                }
            )
            toolbar.setBackgroundColor(tabColor)
            title.setTextColor(tintColor)
            selectAllLabel.setTextColor(tintColor)
            backArrow.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
            // Set last, so initViews does not treat the screen as being in selection mode until
            // all of the views have changed.
            selectionMode = true
        }
    }

    fun exitSelectionMode() {
        // Read first, so the sort icon stays hidden when the list shown is the recent section.
        val type = homeViewModel.repository.getScreenType()
        // Apply normal UI
        binding.apply {
            backArrow.visibility = View.GONE
            overlay.visibility = View.GONE
            checkBox.visibility = View.GONE
            selectAllLabel.visibility = View.GONE
            bottomBar.visibility = View.VISIBLE
            if (type != ScreenType.RECENT) sortIcon.visibility = View.VISIBLE
            searchIcon.visibility = View.VISIBLE
            settings.visibility = View.VISIBLE
            plusRipple.visibility = View.VISIBLE
            // Unchecked here so the next enterSelectionMode starts from an empty selection.
            checkBox.isChecked = false

            val newSizePx = resources.getDimension(R.dimen.title_large)
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSizePx)
        }

        hideOverlay()

        // Apply Colors
        val tabColor = getTabColor()
        val tintColor = getColor(
            when (binding.pager.currentItem) {
                0 -> R.color.main_theme_color
                else -> R.color.non_main_theme_color
            }
        )
        binding.apply {
            title.setTextColor(tintColor)
            title.text = getString(R.string.file_manager)
            toolbar.setBackgroundColor(tabColor)
        }

        // Only the fragment of the page on screen is told to leave selection. Paging was disabled,
        // so no other page can have a selection.
        when (binding.pager.currentItem) {
            0 -> firstTabAd?.exitSelectionMode()
            1 -> secondTabAd?.exitSelectionMode()
            2 -> thirdTabAd?.exitSelectionMode()
            3 -> fourthTabAd?.exitSelectionMode()
            4 -> fifthTabAd?.exitSelectionMode()
        }

        selectionMode = false
    }

    // Show overlay
    fun showOverlay() {
        binding.overlay.visibility = View.VISIBLE
    }

    // Hide overlay
    fun hideOverlay() {
        binding.overlay.visibility = View.GONE
    }

    // Handle Checkbox State
    fun selectAll() {
        // Changes only the checkbox state. Selecting the list items is done through the checkBox
        // click path in onClick.
        binding.checkBox.isChecked = true
    }

    fun deselectAll() {
        binding.checkBox.isChecked = false
    }

    fun setToolbarTitle(title: String) {
        binding.title.text = title
    }

    /**
     * Does nothing once storage access is granted. Otherwise it turns off app-open ads, so
     * returning from the system access page does not show one. The result arrives in
     * storageLauncher, and showFilterIcon is posted to the next main-loop turn.
     */
    fun goToSetup() {
        analytics.logEvent("HOME_GO_TO_SET", null)
        if (!storagePermissions.hasStoragePermission()) {
            preferences.setShouldShowAppOpen(false)
            navigator2.requestAllFilesAccess(storageLauncher)
            setupHandler.post { showFilterIcon() }
        }
    }

    fun openFileSelection(type: FileType) {
        // The folder list is copied into the shared model before launch, and only if it is not
        // null. The file type travels as its enum name under "fileType".
        val homeList = homeViewModel.repository.folders
        if (homeList != null) pdfListModel.repository.folders = ArrayList(homeList)
        val intent = Intent(navigator2.activity, FileSelectionScreen::class.java)
        intent.putExtra("fileType", type.name)
        fileSelectionLauncher.launch(intent)
    }

    /**
     * All launchers are registered as field initializers, which meets the Activity Result API's
     * rule that registration happens before the activity is started. Each forwards its result to
     * HomeResultHandler with its own integer.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { HomeResultHandler(this, 3).onActivityResult(it) }

    val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { HomeResultHandler(this, 4).onActivityResult(it) }

    val importLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    @JvmField val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { HomeResultHandler(this, 6).onActivityResult(it) }

    @JvmField val notificationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { HomeResultHandler(this, 5).onActivityResult(it) }

    val subscriptionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { HomeResultHandler(this, 10).onActivityResult(it) }

    // Back from the all-files access page (it answers RESULT_CANCELED) or from a file opened from search
    val storageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        HomeResultHandler(this, 2).onActivityResult(it)
        // RESULT_CANCELED with storage access now granted means access was just given. Every tab
        // hides its no-files view, and the lists are loaded again with refresh false, so the scan
        // callback is attached.
        if (it.resultCode == RESULT_CANCELED && storagePermissions.hasStoragePermission()) {
            listOf(firstTabAd, secondTabAd, thirdTabAd, fourthTabAd, fifthTabAd).forEach { tab -> tab?.hideNoFiles() }
            showProgressBar(false)
        }
    }

    @JvmField val themeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) binding.title.text = getString(R.string.file_manager)
        HomeResultHandler(this, 12).onActivityResult(result)
    }

    @JvmField val docsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { HomeResultHandler(this, 13).onActivityResult(it) }

    val fileSelectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // the PDF the converter made (con_item) joins the lists, which are then shown again
            result.data?.getParcelableExtra<app.model.HomeItem>("con_item")?.let { homeViewModel.repository.allFiles?.add(it) }
            // Loads again with refresh true, which sorts and passes no scan callback, so the added
            // item appears in the lists.
            showProgressBar(true)
        }
    }

    /**
     * This launcher takes an IntentSenderRequest, not an Intent, because it uses the IntentSender
     * contract.
     */
    @JvmField val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { HomeResultHandler(this, 1).onActivityResult(it) }

    val previewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Replaces the picture selector's own preview. It builds the library's preview fragment from
     * the given position, page, album and data, then injects it into the host activity under the
     * tag "n". context must be a FragmentActivity, or the cast throws.
     */
    override fun onPreview(
        context: Context,
        position: Int,
        totalNum: Int,
        page: Int,
        currentBucketId: Long,
        currentAlbumName: String,
        isShowCamera: Boolean,
        data: ArrayList<LocalMedia>,
        isBottomPreview: Boolean
    ) {
        analytics.logEvent("GALLERY_SCREEN_PREVIEW", null)
        val previewFragment = PictureSelectorPreviewFragment.newInstance()
        previewFragment.setInternalPreviewData(
            isBottomPreview, currentAlbumName, isShowCamera, position, totalNum, page, currentBucketId, data
        )
        FragmentInjectManager.injectFragment(context as FragmentActivity, "n", previewFragment)
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        Log.i("cadcaca", "PictureSelector result")
        analytics.logEvent("GALLERY_SCREEN_IMPORT", null)
        Log.i("cadcaca", "PictureSelector result and size = ${result.size}")
        // The picked media is stored as a copy in the shared model. The reorder screen is started
        // with request code 1102, which onActivityResult matches.
        pdfListModel.repository.images = ArrayList(result)
        val activity = navigator2.activity
        activity.startActivityForResult(Intent(activity, ReorderScreen::class.java), 1102)
    }

    override fun onCancel() {
        analytics.logEvent("GALLERY_SCREEN_BACK", null)
        Log.i("cadcaca", "PictureSelector Cancel")
    }

    /**
     * The settings, search, crown, sort and plus buttons log first and then ask isClickGuarded, so
     * a second tap before the next onResume is logged but ignored. The back arrow, checkbox, share
     * and delete buttons are not guarded.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            val id = v.id

            when (id) {
                R.id.settings -> {
                    analytics.logEvent("HOME_SETTING", null)
                    if(isClickGuarded()) return
                    homeViewModel.resetState()
                    val intent = Intent(navigator2.activity, SettingsScreen::class.java)
                    intent.putExtra("isUpdateAvailable", false)
                    intent.putExtra("isAppSubscribed", isSubscribed)
                    settingsLauncher.launch(intent)
                }
                R.id.searchIcon -> {
                    analytics.logEvent("HOME_SEARCH", null)
                    if(isClickGuarded()) return
                    homeViewModel.resetState()
                    // The folders are handed to the search screen through the shared model, and
                    // the same null check as in openFileSelection applies.
                    val homeList = homeViewModel.repository.folders
                    if (homeList != null) pdfListModel.repository.folders = ArrayList(homeList)
                    searchLauncher.launch(Intent(navigator2.activity, SearchScreen::class.java))
                }
                R.id.crown -> {
                    analytics.logEvent("HOME_CROWN", null)
                    if(isClickGuarded()) return
                    homeViewModel.resetState()
                    val activity = navigator2.activity
                    val intent = Intent(activity, SubscriptionScreen::class.java)
                    val launcher: ActivityResultLauncher<Intent>? = subscriptionLauncher
                    if (launcher != null) {
                        launcher.launch(intent)
                    } else {
                        intent.putExtra("isAfterSplash", true)
                        activity.startActivity(intent)
                    }
                }
                R.id.excelFeatureIcon -> {}
                R.id.sortIcon -> {
                    analytics.logEvent("HOME_SORT", null)
                    if(isClickGuarded()) return
                    // homeScreen is set before showSheet, so the sheet can call back into this
                    // activity. The guard skips the call while the same instance is added, resumed
                    // or visible.
                    with(sortSheet) {
                        if (!isAdded && !isResumed && !isVisible) {
                            homeScreen = this@HomeScreen
                            showSheet(supportFragmentManager)
                        }
                    }
                }
                R.id.backArrow -> {
                    analytics.logEvent("HOME_NAV_SELECTION_BACK", null)
                    exitSelectionMode()
                }
                R.id.checkBox -> {
                    when (binding.pager.currentItem) {
                        0 -> firstTabAd?.selectAll()
                        1 -> secondTabAd?.selectAll()
                        2 -> thirdTabAd?.selectAll()
                        3 -> fourthTabAd?.selectAll()
                        4 -> fifthTabAd?.selectAll()
                    }
                }
                R.id.plusIcon -> {
                    analytics.logEvent("HOME_PLUS_BUTTON", null)
                    if(isClickGuarded()) return
                    // The first plus tap persists the flag and stops the ripple, matching the
                    // check in onCreate.
                    if (!preferences.preferences.getBoolean(
                            "PLUS_BUTTON_CLICKED_FIRST_TIME",
                            false
                        )
                    ) {
                        preferences.putBoolean("PLUS_BUTTON_CLICKED_FIRST_TIME", true)
                        binding.plusRipple.stopRippleAnimation()
                    }
                    with(plusSheet) {
                        if (!isAdded && !isResumed && !isVisible) {
                            homeScreen = this@HomeScreen
                            showSheet(supportFragmentManager)
                        }
                    }
                }
                R.id.shareIcon -> {
                    analytics.logEvent("HOME_SHARE_MUL", null)
                    // App-open ads are turned off before sharing, which leaves the app.
                    preferences.setShouldShowAppOpen(false)
                    when (binding.pager.currentItem) {
                        0 -> firstTabAd?.shareSelected()
                        1 -> secondTabAd?.shareSelected()
                        2 -> thirdTabAd?.shareSelected()
                        3 -> fourthTabAd?.shareSelected()
                        4 -> fifthTabAd?.shareSelected()
                    }
                }
                R.id.deleteIcon -> {
                    analytics.logEvent("HOME_DELETE_MUL", null)
                    when (binding.pager.currentItem) {
                        0 -> firstTabAd?.deleteSelected()
                        1 -> secondTabAd?.deleteSelected()
                        2 -> thirdTabAd?.deleteSelected()
                        3 -> fourthTabAd?.deleteSelected()
                        4 -> fifthTabAd?.deleteSelected()
                    }
                }
            }
        }
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
    }

    /**
     * Each page change logs the tab, rethemes the status bar, toolbar and tabs, and resets the
     * view model state.
     */
    override fun onPageSelected(position: Int) {
        applyTabTheme(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    fun applyTabTheme(pos: Int) {
        homeViewModel.resetState()
        val selectedFont = ResourcesCompat.getFont(this, R.font.inter_semi_bold)
        val unselectedFont = ResourcesCompat.getFont(this, R.font.inter_regular)

        // Background color for each page. An unknown position falls back to home_background_color.
        val tabColors = linkedMapOf(
            0 to R.color.home_background_color,
            1 to R.color.background_color_first,
            2 to R.color.background_color_second,
            3 to R.color.background_color_third,
            4 to R.color.background_color_fourth
        )

        val analyticsEvent = when (pos) {
            1 -> "HOME_PDF_TAB"
            2 -> "HOME_WORD_TAB"
            3 -> "HOME_EXCEL_TAB"
            4 -> "HOME_PPT_TAB"
            else -> "HOME_ALL_TAB"
        }
        analytics.logEvent(analyticsEvent, null)

        val selectedColor = getColor(R.color.nice_black)
        val oldSelectedColor = getColor(R.color.white)
        val unselectedColor = getColor(R.color.warm_grey_300)
        val lightStBarColor = getColor(R.color.gray_dark)
        val homeIconColor = getColor(R.color.home_icon_color)
        val bgColor = getColor(tabColors[pos] ?: R.color.home_background_color)

        // Apply background colors
        window.statusBarColor = bgColor

        val isLightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO

        val decorView = window.decorView
        // Cleared first, so flags left by the previous page never survive into the new value.
        decorView.systemUiVisibility = 0
        // Apply status bar flags based on tab position
        val flags = when {
            pos == 0 && isLightMode -> {
                // First tab in light mode
                Log.d("MSFNSDF", "pos = $pos and first")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

            pos != 0 && isLightMode -> {
                // Non-first tabs in light mode
                Log.d("MSFNSDF", "pos = $pos and 2nd")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else 0
            }

            else -> {
                // Dark mode
                Log.d("MSFNSDF", "pos = $pos and 3rd")
                0
            }
        }
        decorView.systemUiVisibility = flags


        // The status spacer shows only on page 0 in light mode, where the toolbar is transparent.
        if (isLightMode) {
            binding.statusSpace.visibility =
                if (pos == 0) View.VISIBLE else View.GONE

        } else {
            binding.statusSpace.visibility = View.GONE
        }

        val red = "#de202a"
        val green = "#2EA061"
        val blue = "#2879fe"
        val orange = "#ff6d00"
        val white = "#ffffff"

        // Set common colors
        val color = if (pos == 0) homeIconColor else selectedColor

        binding.apply {
            settings.setColorFilter(color)
            searchIcon.setColorFilter(color)
            sortIcon.setColorFilter(color)
            title.setTextColor(color)
        }

        // Check light mode
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isLight = nightMode == Configuration.UI_MODE_NIGHT_NO

        // Map tab colors
        val selectedTextColor = Color.parseColor(
            when (pos) {
                1 -> red
                2 -> blue
                3 -> green
                4 -> orange
                else -> white
            }
        )

        // Update tabs appearance
        val tabCount = binding.tabs.tabCount
        // Every page change inflates a fresh custom view for each tab and replaces the old one, so
        // the font, size and color always match the current position.
        for (i in 0 until tabCount) {
            val tab = binding.tabs.getTabAt(i)
            val tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null)
            val tabTextView = tabView.findViewById<TextView>(R.id.textAd)!!
            tabTextView.text = pagerAdapter.getPageTitle(i)

            val selected = i == pos
            // Example: in light mode on page 0, tab 0 is white and the others gray_dark. In light
            // mode on page 2, tab 2 is nice_black and the others warm_grey_300. In dark mode on
            // page 3, tab 3 takes the green hex and the others warm_grey_300.
            val textColor = when {
                isLight -> when {
                    selected && pos == 0 -> oldSelectedColor
                    selected -> selectedColor
                    !selected && pos == 0 -> lightStBarColor
                    else -> unselectedColor
                }
                else -> if (selected) selectedTextColor else unselectedColor
            }

            val fontFace = if (selected) selectedFont else unselectedFont
            val textSize = if (selected) R.dimen.tab_font_size_large else R.dimen.tab_font_size
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
            tabTextView.setTextColor(textColor)
            tabTextView.typeface = fontFace

            tab?.customView = tabView
        }

        // Set tab indicator and background colors
        val tabIndicatorColor = when {
            isLight -> when {
                pos == 0 -> oldSelectedColor
                else -> selectedColor
            }
            else -> selectedTextColor
        }

        binding.tabs.setSelectedTabIndicatorColor(tabIndicatorColor)

        val isLightBackground = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO

        // Only page 0 in light mode is transparent. Every other case paints the tabs and toolbar
        // in the page background.
        val tabBackgroundColor = when {
            pos == 0 && isLightBackground -> Color.TRANSPARENT
            else -> bgColor
        }

        binding.apply {
            tabs.setBackgroundColor(tabBackgroundColor)
            toolbar.setBackgroundColor(tabBackgroundColor)
        }
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    /**
     * Leaves selection mode only when storage access is granted. Otherwise it returns without
     * changes.
     */
    fun resetSelectionIfConnected() {
        if(!storagePermissions.hasStoragePermission()) return
        exitSelectionMode()
    }

    /**
     * Maps the bottom-bar item to a section, shows loading on all five tabs, and posts the fetch
     * to the next main-loop turn. refresh true asks for sorting without a scan callback. refresh
     * false passes HomeValueSupplier as the scan callback and does not sort.
     */
    fun showProgressBar(refresh: Boolean) {
        val fileType = when (navSelectedItem) {
            R.id.recent -> ScreenType.RECENT
            R.id.favourite -> ScreenType.FAVOURITES
            else -> ScreenType.HOME
        }
        Log.d("AKWER", "showProgressBar called AllFragment")
        firstTabAd?.showLoading()
        secondTabAd?.showLoading()
        thirdTabAd?.showLoading()
        fourthTabAd?.showLoading()
        fifthTabAd?.showLoading()
        progressHandler.post {
            homeViewModel.fetchAllDocs(fileType, sort = refresh, fileScanCallback = if (refresh) null else HomeValueSupplier(this, 5))
        }
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        // Releases the click lock taken by isClickGuarded once the user is back on this screen.
        clickLocked = false
        Log.d("abcasddasddsaasd", "onresume")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the bottom bar's current selection rather than navSelectedItem, so the item
        // restored in onCreate is the one last shown.
        outState.putInt("nav_selected_item", binding.bottomBar.selectedItemId)
        outState.putBoolean("isBannerLoaded", adViewModel.repository.adView != null)
    }

    /**
     * The app-open listener, native views and ripple are released before super.onDestroy. The two
     * handlers' pending callbacks are removed afterwards.
     */
    override fun onDestroy() {
        appOpenAdManager.unregister()
        binding.nativeContainer.removeAllViews()
        binding.plusRipple.stopRippleAnimation()
        super.onDestroy()
        timeoutHandler.removeCallbacksAndMessages(null)
        adLoadHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Test-and-set. The first call returns false and locks, and later calls return true until
     * onResume clears the flag. Example: two quick taps on settings launch it once.
     */
    fun isClickGuarded(): Boolean {
        if (clickLocked) return true
        clickLocked = true
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1102 comes from onResult. The conversion task runs only when filePath is
        // present. imagePath may be null, and page_count defaults to -1 when absent.
        if (requestCode == 1102 && resultCode == RESULT_OK && data != null) {
            val filePath = data.getStringExtra("filePath")
            val imagePath = data.getStringExtra("image_path")
            val pageCount = data.getIntExtra("page_count", -1)

            filePath?.let {
                // The image-to-PDF task runs after an interstitial when one is ready, otherwise
                // right away.
                this.afterAd { ImageToPdfTask(this, it, imagePath, pageCount).invoke() }
            }
        }
    }

    fun getNativeAd(): NativeAd? = adViewModel.repository.nativeAd

    /**
     * Pages 1 to 4 have fixed backgrounds. Page 0 is home_background_color in any night mode other
     * than "no", and transparent in light mode.
     */
    fun getTabColor(): Int {
        val pos = binding.pager.currentItem
        return getColor(
            when (pos) {
                1 -> R.color.background_color_first
                2 -> R.color.background_color_second
                3 -> R.color.background_color_third
                4 -> R.color.background_color_fourth
                else -> {
                    val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    if (nightMode != Configuration.UI_MODE_NIGHT_NO) R.color.home_background_color
                    else android.R.color.transparent
                }
            }
        )
    }

    fun getNativeListStatus(): NativeAdStatus {
        Log.d("sadasdds", "adViewModel.getNativeListStatus() = ${adViewModel.getStatus()}")
        return adViewModel.getStatus()
    }

    /**
     * Nulls the slot matching the filter: ALL is page 0 and PPT is page 4. Any other FileFilter
     * value leaves all slots untouched.
     */
    fun clearTabAd(currentType: FileFilter) {
        when (currentType) {
            FileFilter.ALL -> firstTabAd = null
            FileFilter.PDF -> secondTabAd = null
            FileFilter.WORD -> thirdTabAd = null
            FileFilter.EXCEL -> fourthTabAd = null
            FileFilter.PPT -> fifthTabAd = null
            else -> Unit
        }
    }

    fun showFilterIcon() {
        Log.d("xcvxccxvv", "showFilterIcon called")
        // The sort icon appears only when the repository's showFilter is set and storage access is
        // granted.
        if (homeViewModel.repository.showFilter && storagePermissions.hasStoragePermission()){
            binding.sortIcon.visibility = View.VISIBLE
            Log.d("xcvxccxvv", "showFilterIcon called end")
        }
    }

    fun showFilterSheet() {
        with(filterSheet) {
            if (!isAdded && !isResumed && !isVisible) {
                homeScreen = this@HomeScreen
                showSheet(supportFragmentManager)
            }
        }
    }

    fun showDefaultReaderSheet() {
        with(defaultReaderSheet) {
            if (!isAdded && !isResumed && !isVisible) {
                homeScreen = this@HomeScreen
                showSheet(supportFragmentManager)
            }
        }
    }

    // Set as default while another app opens PDFs by default: its VIEW would go straight to that app, so the
    // app info sheet shows how to clear that default first. Answers whether it was shown.
    fun showAppInfoSheet(): Boolean {
        // Returns false when no default is found or this app is the default. It returns true
        // otherwise, even when the sheet was already showing and was not shown again.
        val reader = navigator2.findDefaultPdfReader() ?: return false
        if (reader.activityInfo.packageName == packageName) return false
        with(appInfoSheet) {
            if (!isAdded && !isResumed && !isVisible) {
                homeScreen = this@HomeScreen
                showSheet(supportFragmentManager)
            }
        }
        return true
    }

    // Runs the action after an interstitial ad if one is ready, otherwise right away
    fun afterAd(action: () -> Unit) {
        // The primary interstitial is preferred over the secondary. The action runs once, in the
        // dismissal callback of the ad that was shown, or immediately when neither is ready.
        if (interstitialAdManager.isPrimaryReady()) {
            interstitialAdManager.showPrimary(this) { action() }
        } else if (interstitialAdManager.isSecondaryReady()) {
            interstitialAdManager.showSecondary(this) { action() }
        } else {
            action()
        }
    }

    /**
     * Tears down every ad the screen holds. The banner is detached from its parent before being
     * destroyed, both interstitial slots and their loading flags are reset, the native ad is
     * destroyed and its status set to DESTROYED, each tab's ads are destroyed, and the app-open
     * manager's state is cleared before the app class drops it.
     */
    fun destroyAds() {
        val adView = adViewModel.repository.adView
        if (adView != null) {
            (adView.parent as? ViewGroup)?.removeView(adView)
            adView.destroy()
            adViewModel.repository.adView = null
        }
        binding.nativeContainer.removeAllViews()
        interstitialAdManager.apply {
            secondaryAd = null
            isSecondaryLoading = false
        }
        interstitialAdManager.apply {
            primaryAd = null
            isPrimaryLoading = false
        }
        adViewModel.setStatus(NativeAdStatus.DESTROYED)
        val adRepository = adViewModel.repository
        Log.d("sadsadsdsa", "destroyNativeAd is called")
        adRepository.nativeAd?.destroy()
        adRepository.nativeAd = null
        firstTabAd?.destroyAd()
        secondTabAd?.destroyAd()
        thirdTabAd?.destroyAd()
        fourthTabAd?.destroyAd()
        fifthTabAd?.destroyAd()
        val appClass = application as AppClass
        val openManager = appClass.appOpenManager
        if (openManager != null) {
            openManager.appOpenAd = null
            openManager.isLoadingAd = false
            openManager.isShowingAd = false
            openManager.loadTime = 0L
        }
        appClass.appOpenManager = null
    }

    /**
     * Loads only when the consent manager allows ad requests. The load itself is put on the UI
     * thread.
     */
    fun loadInterstitialAd() {
        Log.d("SAdsadasd", "loadInterAd called")
        if (googleMobileAdsConsentManager.canRequestAds) {
            Log.d("SAdsadasd", "loadInterAd called googleMobileAdsConsentManager.canRequestAds")
            runOnUiThread { interstitialAdManager.loadAd(this) }
        }
    }

    fun loadAds() {
        Log.w(
            "ConsentForm Logs",
            "googleMobileAdsConsentManager.canRequestAds = ${googleMobileAdsConsentManager.canRequestAds}"
        )

        // Without consent the call does nothing and adLoadRunning stays false, so a later call can
        // still start the load.
        if (googleMobileAdsConsentManager.canRequestAds) {

            // Prevent double execution
            if (adLoadRunning) {
                Log.w("AdLoad", "Already running, skipping")
                return
            }
            adLoadRunning = true

            // Call on main thread
            adLoadHandler.postDelayed(
                { loadNativeAd() }, 0
            )
        }

    }

    /**
     * Increments the stored counter on each call while SHOULD_SHOW_RATE_APP_DIALOG is true.
     * Example: stored 5 becomes 6, and since 6 % 6 is 0 it is stored only when isInternetConnected
     * is true. If there is no connection, 5 stays stored and the next call reaches 6 again.
     */
    fun showRateDialog() {
        Log.d("asdasdsdsad", "showRateDialog called")
        if (preferences.preferences.getBoolean("SHOULD_SHOW_RATE_APP_DIALOG", true)) {
            Log.d("asdasdsdsad", "showRateDialog called SHOULD_SHOW_RATE_APP_DIALOG true")
            var rateCounter =
                preferences.preferences.getInt("RATE_APP_COUNTER", 0)
            rateCounter++
            Log.d(
                "asdasdsdsad",
                "showRateDialog called SHOULD_SHOW_RATE_APP_DIALOG true and rateCounter = $rateCounter"
            )
            if (rateCounter % 6 == 0) {
                Log.d(
                    "asdasdsdsad",
                    "showRateDialog called SHOULD_SHOW_RATE_APP_DIALOG true and ratecounter remainder = 0"
                )
                if (isInternetConnected) {
                    preferences.setInt("RATE_APP_COUNTER", rateCounter)

                    Log.d(
                        "asdasdsdsad",
                        "showRateDialog called isInternetConnected true SHOULD_SHOW_RATE_APP_DIALOG true and dialog shown"
                    )
                }
            } else {
                preferences.setInt("RATE_APP_COUNTER", rateCounter)
            }
        }
    }

    fun pauseAds() {
        firstTabAd?.pause()
        secondTabAd?.pause()
        thirdTabAd?.pause()
        fourthTabAd?.pause()
        fifthTabAd?.pause()
    }

    /**
     * Undoes the tab, bottom-bar and paging changes made by enterSelectionMode.
     */
    fun showTabs() {
        binding.tabs.visibility = View.VISIBLE
        binding.bottomBar.visibility = View.VISIBLE
        binding.pager.setPagingEnabled(true)
    }

    // Home's dialogs and view model, under the names other classes read them by
    val dialogHelper: DialogManager get() = exitDialogHelper
    val documentListViewModel: DocumentListViewModel get() = homeViewModel

    // Results of the screens the tools open (images to PDF)
    @JvmField val converterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), HomeResultHandler(this, 9)
    )

    // The bottom bar: Home, Recent and Favourites each list the documents of their section. This handler's
    // body stands, as the app was built, in the bar's menu callback (TaggedPayloadHandler.onMenuItemSelected,
    // which answers true when the item is not to be selected).
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        !app.tagged.TaggedPayloadHandler(0, binding.bottomBar)
            .onMenuItemSelected(binding.bottomBar.menu as androidx.appcompat.view.menu.MenuBuilder, item)

    // Once the All tab has shown its first list: sort (not in Recent) and search in the toolbar
    fun showSortAndSearch() {
        val repository = homeViewModel.repository
        if (repository.showFilter || !storagePermissions.hasStoragePermission()) return
        repository.showFilter = true
        binding.sortIcon.visibility = if (repository.getScreenType() == HomeSection.RECENT) View.GONE else View.VISIBLE
        binding.searchIcon.visibility = View.VISIBLE
        binding.menuIcon.visibility = View.VISIBLE
    }

    // The native ad of the lists: HomeResultHandler takes the ad, AdLoadCallback(1) a failed load
    fun loadNativeAd() {
        adViewModel.setStatus(NativeAdStatus.LOADING)
        AdLoader.Builder(this, getString(R.string.native_ad_id))
            .forNativeAd(HomeResultHandler(this, 0))
            .withAdListener(AdLoadCallback(1, this))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    // The subscription state and its effects, under the names HomeResultHandler calls them by
    val subscriptionChecker: SubscriptionChecker get() = SubscriptionChecker(this)

    class SubscriptionChecker(private val screen: HomeScreen) {
        fun isActive(): Boolean = screen.isSubscribed
    }

    /**
     * Going premium destroys all ads at once. Going non-premium only updates the flag, and
     * onPremiumInactive loads the ads again.
     */
    fun setPremiumMode(premium: Boolean) {
        isSubscribed = premium
        if (premium) destroyAds()
    }

    fun onPremiumInactive() = loadAds()

    // The view-model creation extras of the screen, as HomeValueSupplier reads them
    fun getDefaultExtras() = defaultViewModelCreationExtras

    /**
     * Both constants are const and zero, so Java callers get them inlined as literals.
     */
    companion object {
        // Read by the Java callbacks that touch the class first (a compiler-made class-init read)
        const val HOME_FLAG = 0
        /** The same read, under the name BackgroundTask makes it by. */
        const val SCREEN_ID = 0
    }
}
