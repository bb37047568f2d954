package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.reorder

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DispatchRunnable
import app.callbacks.ResultCallback
import app.convert.ConvertSheetFragment
import app.documents.FolderViewModel
import app.documents.ImageViewModel
import app.files.adapter.ReorderAdapter
import app.model.ImageItem
import app.model.TaskStatus
import app.ui.base.BaseLocalizedActivity
import app.ui.binding.ReorderBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.basic.FragmentInjectManager
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import listeners.ConvertSheetListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Collections

/**
 * Images to PDF, after the picker: the chosen images (Home put them in FolderViewModel's repository) in page
 * order. The user moves pages (drag), removes them, adds more from the picker (LoadPagesAction appends them),
 * and Convert opens ConvertSheetFragment; the sheet's
 * CreatePdfAction reports here (common.ProgressListener) and a finished PDF goes back to Home (request 1102)
 * as {filePath, image_path, page_count}.
 */
class ReorderScreen : BaseLocalizedActivity<ReorderBinding>(), ConvertSheetListener, OnPreviewInterceptListener,
    OnResultCallbackListener<LocalMedia> {
    val imageViewModel: ImageViewModel by viewModel()
    val folderViewModel: FolderViewModel by inject()
    val analytics: FirebaseAnalytics by inject()
    val reorderAdapter = ReorderAdapter()

    /** Whether ConvertSheetFragment is shown (the sheet clears it when it closes). */
    @JvmField
    var convertSheetShowing = false

    val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
            moveImage(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            reorderAdapter.notifyDataSetChanged()
        }
    })

    override fun initBeforeContent() {
    }

    override fun createBinding(): ReorderBinding = ReorderBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        reorderAdapter.context = this
        reorderAdapter.items = ArrayList()
        reorderAdapter.reorderScreen = this
        binding.rvImages.layoutManager = GridLayoutManager(this, 3)
        binding.rvImages.adapter = reorderAdapter
        itemTouchHelper.attachToRecyclerView(binding.rvImages)
        binding.ivBack.setOnClickListener(this)
        binding.btnConvert.setOnClickListener(this)
        findViewById<View>(R.id.ivAdd).setOnClickListener(this)
        imageViewModel.liveData.observe(this) { value ->
            @Suppress("UNCHECKED_CAST")
            val images = (value as? Pair<ArrayList<ImageItem>, Boolean>)?.first ?: return@observe
            reorderAdapter.items.clear()
            reorderAdapter.items.addAll(images)
            reorderAdapter.notifyDataSetChanged()
            updatePosition(0)
        }
        imageViewModel.loadImages(folderViewModel.repository.images)
    }

    /** Moves the page at from to to, in the list shown and in the repository's order. */
    fun moveImage(from: Int, to: Int) {
        Collections.swap(reorderAdapter.items, from, to)
        imageViewModel.repository.images?.let { images ->
            if (images !== reorderAdapter.items && from < images.size && to < images.size) {
                Collections.swap(images, from, to)
            }
        }
        reorderAdapter.notifyItemMoved(from, to)
    }

    /** The pages changed around position: the title counts them again, and no pages left means nothing to convert. */
    fun updatePosition(position: Int) {
        // posted: the pages that DispatchRunnable adds after this call are counted too
        binding.rvImages.post {
            val count = reorderAdapter.items.size
            binding.tvTitle.text = "${getString(R.string.arrange_images)} ($count)"
            binding.btnConvert.isEnabled = count > 0
            if (position in 0 until count) {
                binding.rvImages.scrollToPosition(position)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> initViews()
            R.id.ivAdd -> navigator.openImagePicker(this, this)
            R.id.btnConvert -> {
                analytics.logEvent("REORDER_SCREEN_CONVERT", null)
                if (convertSheetShowing || reorderAdapter.items.isEmpty()) return
                if (imageViewModel.repository.isCreating) return
                convertSheetShowing = true
                ConvertSheetFragment().showSheet(supportFragmentManager)
            }
        }
    }

    override fun onPreview(
        context: Context, position: Int, totalNum: Int, page: Int, currentBucketId: Long, currentAlbumName: String,
        isShowCamera: Boolean, data: ArrayList<LocalMedia>, isBottomPreview: Boolean
    ) {
        val previewFragment = PictureSelectorPreviewFragment.newInstance()
        previewFragment.setInternalPreviewData(
            isBottomPreview, currentAlbumName, isShowCamera, position, totalNum, page, currentBucketId, data
        )
        FragmentInjectManager.injectFragment(context as FragmentActivity, "n", previewFragment)
    }

    /** The picker's added images join the list (LoadPagesAction, then DispatchRunnable kind 3 on the UI thread). */
    override fun onResult(result: ArrayList<LocalMedia>) {
        imageViewModel.addImages(result, ResultCallback { added, count -> runOnUiThread(DispatchRunnable(added, count, this, 3)) })
    }

    override fun onCancel() {}

    /** CreatePdfAction's progress (through common.ProgressListener). */
    fun onPdfProgress(status: TaskStatus, value: Int, path: String?) {
        if (isFinishing || isDestroyed) return
        when (status) {
            TaskStatus.STARTED -> {
                binding.loadingLayout.visibility = View.VISIBLE
                binding.tvProgress.text = ""
            }
            TaskStatus.UPDATE -> {
                binding.loadingLayout.visibility = View.VISIBLE
                binding.tvProgress.text = "$value %"
            }
            TaskStatus.EXISTED -> {
                binding.loadingLayout.visibility = View.GONE
                Toast.makeText(this, getString(R.string.file_already_exists), Toast.LENGTH_SHORT).show()
            }
            TaskStatus.FAILED, TaskStatus.CANCELLED -> {
                binding.loadingLayout.visibility = View.GONE
                Toast.makeText(this, getString(R.string.file_conversion_failed), Toast.LENGTH_SHORT).show()
            }
            TaskStatus.COMPLETED -> {
                binding.loadingLayout.visibility = View.GONE
                val data = Intent()
                data.putExtra("filePath", path)
                data.putExtra("image_path", reorderAdapter.items.firstOrNull()?.path)
                data.putExtra("page_count", value)
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    /** Back: the images are left and the screen closes. */
    override fun initViews() {
        analytics.logEvent("REORDER_SCREEN_BACK", null)
        finish()
    }

    override fun onDestroy() {
        if (isFinishing) {
            // the next images to PDF starts from the images picked then
            imageViewModel.repository.images = null
        }
        super.onDestroy()
    }
}
