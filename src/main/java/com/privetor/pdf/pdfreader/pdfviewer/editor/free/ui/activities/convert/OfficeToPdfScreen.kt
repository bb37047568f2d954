/*
 * Hosts a screen that opens a Word, spreadsheet or slide file named in the launch intent, shows it
 * through a ScreenAdapter and turns it into a PDF when the convert button is tapped. onCreate
 * reads the HomeItem path, shows the loading overlay and asks the adapter to open the file.
 * onClick checks isReady, isConverting and hasViewer, then launches OfficeToPdfCoroutine on the IO
 * dispatcher. The companion's converters draw each page or sheet image onto
 * android.graphics.pdf.PdfDocument pages, write the file and ask the media scanner to index it.
 * The back flow and the interstitial helper share one InterstitialAdManager.
 */
package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert

import E2.PickResultCallback
import E3.ConversionRunnable
import E5.OpenDocumentContract
import L1.ToPdfBinding
import N1.ConsentManager
import R1.DialogManager
import R1.InterstitialAdManager
import R1.MediaScanListener
import R1.NetworkMonitor
import U1.FileType
import U1.HomeItem
import W1.BaseLocalizedActivity
import X1.OfficeToPdfCoroutine
import X1.ScreenAdapter
import X1.SlidesToPdfCoroutine
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.wxiwei.office.pg.control.Presentation
import com.wxiwei.office.ss.control.ExcelView
import com.wxiwei.office.wp.control.Word
import e5.RemoteConfigHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import u7.FileUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.suspendCoroutine

class OfficeToPdfScreen :
    BaseLocalizedActivity<ToPdfBinding>(),
    View.OnClickListener {

    companion object {

        const val START_INDEX = 0
        const val COMPANION = 0
        /** The companion, under the name MediaScanListener reads it by. */
        const val SCREEN_ID = 0

        /**
         * Lets classes outside the screen reach the private, injected DialogManager.
         */
        @JvmStatic
        fun getDialogManager(screen: OfficeToPdfScreen): DialogManager = screen.dialogManager

        /**
         * The step before the screen finishes once the back ad has closed (or failed to show): the loading
         * overlay goes; the document view is let go in onDestroy.
         */
        @JvmStatic
        fun onBeforeFinish(screen: OfficeToPdfScreen) = screen.hideLoading()

        /**
         * Loads the tap ad only when the consent manager allows ad requests and the remote flag is
         * on. hasViewer must be true and the screen must not be destroyed or finishing. The load
         * is skipped only when splashLoading, hasSplashAd, hasTapAd and tapLoading all hold at
         * once. googleMobileAdsConsentManager is lateinit and set in onCreate, so calling this
         * earlier throws UninitializedPropertyAccessException.
         */
        fun loadInterstitial(activity: OfficeToPdfScreen) {
            Log.d("SAdsadasd", "loadInterAd called")
            if (activity.googleMobileAdsConsentManager.canRequestAds()) {
                Log.d("SAdsadasd", "loadInterAd called googleMobileAdsConsentManager.canRequestAds")
                val adUtils = activity.interstitialAdManager
                if (activity.remoteConfig.getBoolean("NEW_IS_INTER_TAP_ON") &&
                    activity.hasViewer &&
                    !activity.isDestroyed &&
                    !activity.isFinishing &&
                    activity.hasViewer &&
                    (adUtils.splashLoading && adUtils.hasSplashAd() && adUtils.hasTapAd() && adUtils.tapLoading).not()
                ) {
                    Log.d("SAdsadasd", "loadInterAd called adUtils.loadInterTapAd")
                    adUtils.loadTapAd(activity)
                }
            }
        }

        /**
         * Renders every sheet through excelToImage into temporary image files and places each
         * image on its own PDF page. Above the image it draws the sheet title and below it the
         * page label. It returns false when no image could be decoded, when the output file cannot
         * be opened or when writing fails. It returns true once the file is written and a media
         * scan has been requested.
         */
        fun excelToPdf(
            activity: OfficeToPdfScreen,
            spreadsheetControl: ExcelView,
            pdfFile: File
        ): Boolean {

            val sheetCount = spreadsheetControl.spreadsheet.sheetCount
            // Stays true until a decoded sheet image reaches the page-drawing step
            var noPageStarted = true

            val pdfDocument = PdfDocument()

            // The shorter screen side caps the sheet image width, so orientation does not matter:
            // a 2400x1080 display gives 1080, and so does 1080x2400.
            val maxWidthSet = Resources.getSystem().displayMetrics.run {
                if (widthPixels > heightPixels) {
                    heightPixels
                } else {
                    widthPixels
                }
            }

            for (sheetIndex in 0 until sheetCount) {
                try {
                    val excelObjects = spreadsheetControl.excelToImage(sheetIndex, maxWidthSet)

                    // Each excelObject carries its own image path, page size, top and bottom band
                    // height (paddingY) and a placement matrix for the bitmap.
                    for (excelObject in excelObjects) {
                        try {
                            val path = excelObject.path
                            val height = excelObject.height
                            val paddingY = excelObject.paddingY
                            // An image that fails to decode is skipped without starting a page,
                            // and noPageStarted stays as it was.
                            val bitmap = BitmapFactory.decodeFile(path) ?: continue
                            noPageStarted = false

                            val floatWidth = excelObject.width.toFloat()
                            val floatHeight = height.toFloat()

                            // The page takes its size from the object, not from the bitmap, so the
                            // bands and the matrix-placed image share one coordinate space. The
                            // page number passed here is the sheet index.
                            val pageInfo = PdfDocument.PageInfo.Builder(
                                floatWidth.toInt(),
                                floatHeight.toInt(),
                                sheetIndex
                            ).create()

                            val page: PdfDocument.Page = pdfDocument.startPage(pageInfo)

                            val pdfCanvas: Canvas = page.canvas
                            pdfCanvas.drawPaint(Paint().apply { color = Color.parseColor("#ffffff") })

                            val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                                color = Color.parseColor("#217346")
                                textAlign = Paint.Align.CENTER
                                typeface = Typeface.DEFAULT_BOLD
                                isFakeBoldText = true
                                // Text size follows the band height: with paddingY 100 the title
                                // is 30 units and the page label below is 15.
                                textSize = paddingY * 0.3f
                            }
                            val titleMetrics = titlePaint.fontMetrics
                            // Subtracting the midpoint of ascent and descent centres the glyphs on
                            // paddingY / 2. With paddingY 100, the title baseline sits just under
                            // y = 50, in the middle of the top band.
                            pdfCanvas.drawText(
                                excelObject.sheetText,
                                floatWidth / 2f,
                                paddingY / 2f - ((titleMetrics.ascent + titleMetrics.descent) / 2f),
                                titlePaint
                            )

                            val pageNumberPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                                color = Color.BLACK
                                textAlign = Paint.Align.CENTER
                                typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)
                                textSize = paddingY * 0.15f
                            }
                            val pageNumberMetrics = pageNumberPaint.fontMetrics
                            // The same centring is mirrored on the bottom band. On a 1000-unit
                            // page with paddingY 100, the label centres near y = 950.
                            pdfCanvas.drawText(
                                excelObject.pageText,
                                floatWidth / 2f,
                                floatHeight - ((pageNumberMetrics.ascent + pageNumberMetrics.descent) / 2f + paddingY / 2f),
                                pageNumberPaint
                            )

                            pdfCanvas.drawBitmap(bitmap, excelObject.matrix, null)
                            pdfDocument.finishPage(page)
                            // The bitmap is recycled and its temporary image file is deleted as
                            // soon as the page is finished, so at most one sheet image is held in
                            // memory at a time.
                            bitmap.recycle()

                            val imageFile = File(excelObject.path)
                            if (imageFile.exists()) {
                                imageFile.delete()
                            }
                        } catch (e: OutOfMemoryError) {
                            e.printStackTrace()
                            break
                        } catch (e: Exception) {
                            e.printStackTrace()
                            break
                        }
                    }
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    continue
                } catch (e: Exception) {
                    e.printStackTrace()
                    continue
                }
            }

            // If no image ever decoded, the document is closed and nothing is written.
            if (noPageStarted) {
                try {
                    pdfDocument.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }

            pdfFile.deleteOnExit()

            val outputStream: FileOutputStream = try {
                FileOutputStream(pdfFile)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return false
            }

            try {
                pdfDocument.writeTo(outputStream)
                pdfDocument.close()
                outputStream.close()

                // MediaScanListener(1) receives the scan callback. The true result does not wait
                // for the scan to finish.
                MediaScannerConnection.scanFile(
                    activity,
                    arrayOf(pdfFile.absolutePath),
                    null,
                    MediaScanListener(1)
                )

                return true
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
                pdfDocument.close()
            }

            return false
        }

        /**
         * Renders Word pages 1 through pageCount as bitmaps and gives each one a PDF page of the
         * bitmap's own size. Pages whose bitmap is null or that throw are left out, and the loop
         * continues. The result is true only after the file is written, both the document and the
         * stream are closed, and the media scan has been requested.
         */
        fun wordToPdf(
            activity: OfficeToPdfScreen,
            wXDocumentController: Word,
            file: File
        ): Boolean {
            val pageNumber = wXDocumentController.pageCount
            val pdfDocument = PdfDocument()
            var isConverted = false

            // Page indices here start at 1, unlike the zero-based sheet indices in excelToPdf.
            for (pageIndex in 1..pageNumber) {
                try {
                    wXDocumentController.pageToImage(pageIndex)?.let { imageBitmap: Bitmap ->

                        val pageInfo = PdfDocument.PageInfo.Builder(
                            imageBitmap.width,
                            imageBitmap.height,
                            pageIndex
                        ).create()

                        val page: PdfDocument.Page = pdfDocument.startPage(pageInfo)
                        val canvas: Canvas = page.canvas
                        val paint = Paint().apply { color = Color.parseColor("#ffffff") }
                        canvas.drawPaint(paint)
                        canvas.drawBitmap(imageBitmap, 0f, 0f, null)
                        pdfDocument.finishPage(page)
                        imageBitmap.recycle()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            file.deleteOnExit()

            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(file)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

            // When the output file could not be opened, fos stays null and the method returns
            // false without writing.
            if (fos != null) {
                try {
                    pdfDocument.writeTo(fos)
                    pdfDocument.close()
                    fos.close()

                    MediaScannerConnection.scanFile(
                        activity,
                        arrayOf(file.absolutePath),
                        null,
                        MediaScanListener(1)
                    )

                    isConverted = true
                } catch (ex: IOException) {
                    ex.printStackTrace()
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                    pdfDocument.close()
                }
            }

            return isConverted
        }

        /**
         * Suspends until the ConversionRunnable posted on the screen's handler resumes the
         * continuation with a Boolean. If it is never resumed, this coroutine stays suspended.
         * Only a true result leads on to SlidesToPdfCoroutine on the IO dispatcher, whose Boolean
         * becomes the return value. A false result returns false without writing.
         */
        suspend fun convertSlides(
            activity: OfficeToPdfScreen,
            slidesControl: Presentation,
            file: File
        ): Boolean {
            val conversionSuccess = suspendCoroutine<Boolean> { continuation ->
                Log.d("heqwhekjhsad", "1. Inside suspendCoroutine block")
                activity.handler.post(
                    ConversionRunnable(
                        17,
                        slidesControl,
                        continuation,
                        activity
                    )
                )

                Log.d("heqwhekjhsad", "4. After handler.post (still inside suspendCoroutine)")
            }

            Log.d("heqwhekjhsad", "matched code executed")
            if (conversionSuccess) {
                return withContext(
                    Dispatchers.IO,
                    { SlidesToPdfCoroutine(
                        slidesControl,
                        file,
                        activity, null).invokeSuspend(Unit) as Boolean }
                )

            } else return false
        }
    }

    /**
     * parametersOf(this) hands this activity to Koin as the construction parameter of the dialog
     * manager.
     */
    private val dialogManager: DialogManager by inject { parametersOf(this) }
    private val analytics: FirebaseAnalytics by inject()
    /**
     * Everything posted to this handler is removed in onDestroy, so slide conversion steps still
     * queued there do not run after the screen is gone.
     */
    val handler: Handler by inject()
    var loadTask: FileType? = null
    var sourceFile: File? = null
    var homeItem: HomeItem? = null
    var officeView: ScreenAdapter? = null
    val interstitialAdManager: InterstitialAdManager by inject { parametersOf(this) }
    private val remoteConfig: RemoteConfigHelper by inject()
    /**
     * The monitor's callback writes the latest connectivity state into hasViewer, and hasViewer
     * then gates both the convert button and ad loading.
     */
    private val networkMonitor: NetworkMonitor by inject { parametersOf({ connected: Boolean -> hasViewer = connected }) }
    /**
     * Convert taps are ignored until this is true. Other classes set it through N.
     */
    var isReady: Boolean = false
    var hasViewer: Boolean = false
    var isConverting: Boolean = false
    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires.
     */
    val pickFileLauncher = registerForActivityResult(
        OpenDocumentContract(6),
        PickResultCallback(10, this)
    )

    lateinit var googleMobileAdsConsentManager: ConsentManager

    override fun initBeforeContent() {

    }

    override fun createBinding(): ToPdfBinding {
        val binding = ToPdfBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Runs the back flow. It logs the event, then shows the splash ad if one is held, else the tap
     * ad, and finishes the screen in that ad's callback. With neither ad it finishes at once.
     */
    override fun initViews() {
        analytics.logEvent("OFFICE_TO_PDF_BACK", null)
        if (interstitialAdManager.hasSplashAd()) {
            interstitialAdManager.showSplashAd(this) {
                finish()
            }
        } else if (interstitialAdManager.hasTapAd()) {
            interstitialAdManager.showTapAd(this) {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivBack -> {
                initViews()
            }

            R.id.btnConvert -> {
                analytics.logEvent(
                    "OFFICE_TO_PDF_CONVERT",
                    null
                )
                // A tap does nothing while the document is not ready or a conversion is running.
                if (!isReady) return

                if (isConverting) return

                if (hasViewer) {
                    val view = officeView?.getDocumentView()
                    // Only a Word, Presentation or ExcelView document view can be converted. Any
                    // other view, or none, ends the tap silently.
                    if (view == null || !(
                            view is Word ||
                                    view is Presentation ||
                                    view is ExcelView
                            )
                    ) return
                    val source = sourceFile ?: return
                    // lifecycleScope ties the launched work to the activity, so it is cancelled
                    // when the screen is destroyed.
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = { OfficeToPdfCoroutine(
                            inputFile = source,
                            targetView = view,
                            screen = this@OfficeToPdfScreen
                        ) }
                    )
                } else {
                    // When hasViewer is false, the user gets a toast asking them to turn on the
                    // internet, and no conversion starts.
                    val msg = getString(R.string.please_turn_on_internet)
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before loadInterstitial runs, since that helper reads this lateinit
        // field.
        googleMobileAdsConsentManager = ConsentManager.getInstance(this)

        val currentMode = resources.configuration.uiMode

        networkMonitor.register()

        binding.btnConvert.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        officeView = ScreenAdapter(this, 0)

        // Nothing is opened when the extras, the home_item parcelable or its filePath is missing.
        // In that case the loading overlay is never shown and sourceFile stays null.
        intent?.extras?.also { extras ->
            val path = extras.getParcelable<HomeItem>("home_item")?.run {
                homeItem = this
                filePath
            }
            extras.getInt("position")
            path?.let {
                this@OfficeToPdfScreen.sourceFile = File(it)
                binding.tvFileName.text = sourceFile?.let { file ->
                    FileUtils.getDisplayName(file)
                }
                // The overlay shown here is hidden through hideLoading.
                binding.loading.visibility = View.VISIBLE
                officeView?.apply {
                    loadTask = getFileType(it)
                    // Errors from configure or openFile are only printed, so the overlay stays
                    // visible and isReady is not set here.
                    try {
                        configure(false)
                        openFile(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        // The network monitor is unregistered before super.onDestroy, so the connectivity callback
        // stops writing hasViewer during teardown.
        networkMonitor.unregister()
        super.onDestroy()

        // The null token removes every pending callback and message on the shared handler,
        // including those posted by convertSlides.
        handler.removeCallbacksAndMessages(null)
        // The container's child views are removed before the adapter's dispose and release are
        // called.
        binding.container.removeAllViews()
        officeView?.let {
            it.dispose()
            it.release()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        officeView?.let {
            it.dispose()
            it.release()
        }
    }

    fun hideLoading() {
        binding.loading.visibility = View.GONE
    }

    // The screen's members under the other names ScreenAdapter and the conversion tasks use.
    val L: ScreenAdapter? get() = officeView
    val J: FileType? get() = loadTask
    val z: ToPdfBinding get() = binding
    var N: Boolean
        get() = isReady
        set(value) {
            isReady = value
        }
    /**
     * Lazy wrapper around the injected dialog manager, first read when E.value is accessed.
     */
    val E: Lazy<DialogManager> = lazy { dialogManager }
    val M: HomeItem? get() = homeItem
    fun t0() = hideLoading()
    fun getMainHandler(): Handler = handler

    /**
     * The cast throws ClassCastException when the given WpControl is not a Word.
     */
    fun convertWord(word: com.wxiwei.office.wp.control.WpControl, file: File): Boolean = wordToPdf(this, word as Word, file)
    /**
     * The cast requires a Presentation, and the call suspends like convertSlides.
     */
    suspend fun convertPresentation(slides: com.wxiwei.office.pg.control.PgControl, file: File): Boolean =
        convertSlides(this, slides as Presentation, file)
    /**
     * The cast requires an ExcelView, and the call returns excelToPdf's result.
     */
    fun convertSpreadsheet(sheets: com.wxiwei.office.ss.control.SsControl, file: File): Boolean =
        excelToPdf(this, sheets as ExcelView, file)
}
