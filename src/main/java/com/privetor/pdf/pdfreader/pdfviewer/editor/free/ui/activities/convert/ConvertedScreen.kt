package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.ads.ActivityNavigator
import app.ads.DialogManager
import app.ads.FileManager
import app.convert.tasks.RenameDialogCallback
import app.model.HomeItem
import app.ui.base.BaseLocalizedActivity
import app.ui.binding.ConvertedBinding
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.io.File

/**
 * The PDF a tool just made (images to PDF, scan): its first page, name and page count. The user renames it,
 * opens it in the PDF viewer (flagged as converted) or shares it. Back hands the new PDF to Home
 * (converterLauncher, HomeResultHandler mode 9) as a converted file: result 5 with {home_item, con_item, old_path,
 * fileType}, which adds it to Home's lists.
 * Extras (ActivityNavigator.openConvertedScreen): filePath, image_uri, image_path, tool_name, page_count.
 */
class ConvertedScreen : BaseLocalizedActivity<ConvertedBinding>() {
    /** Whether the rename dialog is open (RenameDialogCallback clears it when the dialog closes). */
    @JvmField
    var converting = false

    val fileManager: FileManager by inject()

    /** A Lazy that is also each of the lazy names the posted tasks read it by (ConvertedScreenPostCoroutine). */
    @JvmField
    val handlerLazy = app.encoding.Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Handler>() }

    val analytics: FirebaseAnalytics by inject()
    val dialogManager: DialogManager by inject { parametersOf(this) }

    var file: File? = null
    var pageCount = 0
    var toolName: String? = null

    /** The PDF viewer opened from here; its result stays with this screen. */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun initBeforeContent() {
    }

    override fun createBinding(): ConvertedBinding = ConvertedBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        pageCount = extras?.getInt("page_count", 0) ?: 0
        toolName = extras?.getString("tool_name")
        extras?.getString("filePath")?.let { showFile(File(it)) }
        binding.tvPageCount.text = getString(R.string.pages_count, pageCount)
        val imageUri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("image_uri", Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("image_uri")
        }
        val image: Any? = imageUri ?: extras?.getString("image_path")
        if (image != null) {
            Glide.with(this).load(image).placeholder(R.drawable.ic_pdf).into(binding.ivThumbnail)
        }
        binding.ivBack.setOnClickListener(this)
        binding.ivRename.setOnClickListener(this)
        binding.btnOpen.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
    }

    /** The PDF this screen shows (after a rename, the renamed one). */
    fun showFile(pdf: File) {
        file = pdf
        binding.tvFileName.text = pdf.nameWithoutExtension
    }

    override fun onClick(v: View?) {
        val pdf = file ?: return
        when (v?.id) {
            R.id.ivBack -> initViews()
            R.id.ivRename -> {
                analytics.logEvent("CONVERTED_SCREEN_RENAME", null)
                if (converting) return
                converting = true
                dialogManager.showEditDialog(pdf.nameWithoutExtension, RenameDialogCallback(this, pdf))
            }
            R.id.btnOpen -> {
                analytics.logEvent("CONVERTED_SCREEN_OPEN", null)
                ActivityNavigator.openFile(navigator, homeItem(pdf), -1, launcher, true, true, false, 32)
            }
            R.id.btnShare -> {
                analytics.logEvent("CONVERTED_SCREEN_SHARE", null)
                preferences.setShouldShowAppOpen(false)
                navigator.shareFile(pdf)
            }
        }
    }

    /** The PDF as a Home list item. */
    fun homeItem(pdf: File) = HomeItem(
        fileType = "PDF",
        fileName = pdf.nameWithoutExtension,
        filePath = pdf.absolutePath,
        fileSize = pdf.length().toDouble(),
        modTime = pdf.lastModified()
    )

    /** Back: Home gets the new PDF (it may have been renamed here). */
    override fun initViews() {
        val data = Intent()
        file?.let { pdf ->
            val item = homeItem(pdf)
            data.putExtra("home_item", item)
            data.putExtra("con_item", item)
            data.putExtra("old_path", pdf.absolutePath)
            data.putExtra("fileType", "PDF")
        }
        data.putExtra("filePath", file?.absolutePath)
        data.putExtra("tool_name", toolName)
        setResult(5, data)
        finish()
    }

    companion object {
        const val COMPANION = 0
    }
}
