/*
 * Lists thumbnails of document pages and tracks which page is highlighted. The row count comes
 * from pageCount, while row data comes from pages, so pages must hold at least pageCount entries
 * before rows are bound. A row whose PageBitmap has no path gets a fresh bitmap and a
 * PageRenderTask, paired with a PageRenderCallback that holds bitmapLoader. A row with a path
 * loads that file through Glide. selectItem, also reachable as notifyPageChanged, moves the
 * highlight and can tell listener, but it does nothing until bitmapLoader is set.
 */
package app.files.adapter
import app.model.PageBitmap
import pdf.annotation.PdfCore
import adapter.PageRenderCallback as ThumbRenderCallback
import adapter.PageRenderTask as OnPdfImported

import android.app.Activity
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R

class PdfThumbAdapter(val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var pageCount: Int = 0
    @JvmField
    var bitmapLoader: PdfCore? = null
    @JvmField var pages = ArrayList<PageBitmap>()
    @JvmField
    var listener: PageChangeListener? = null
    /**
     * Starts at 0, so the first selectItem call clears item 0 as the previous highlight.
     */
    var selectedPosition: Int = 0
    @JvmField
    val itemWidth: Int = context.resources.getDimension(R.dimen.H13).toInt()
    @JvmField
    val itemHeight: Int = context.resources.getDimension(R.dimen.H25).toInt()

    /** The pages' thumbnails (also read as [pages]). */
    val items: ArrayList<PageBitmap> get() = pages

    /** [selectItem] under the name the viewer's scroll tasks call it by. */
    fun notifyPageChanged(position: Int, notify: Boolean) = selectItem(position, notify)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_thumb_item, parent, false)
        return PdfThumbViewHolder(view).apply {
            thumbnailView = view.findViewById(R.id.img_thumb)
            numberView = view.findViewById(R.id.txt_page)
            frameView = view.findViewById(R.id.fl_thumb)
        }
    }

    /**
     * Returns pageCount, not pages.size, so binding a row past the end of pages throws.
     */
    override fun getItemCount(): Int {
        return pageCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pdfThumbViewHolder = holder as PdfThumbViewHolder
        val item = items[position]
        Log.d("LMSDK", "onBindViewHolder position = $position and isSelected = ${item.isSelected}")

        pdfThumbViewHolder.apply {
            frameView.setBackgroundResource(if (item.isSelected) R.drawable.bg_pdf_thumb_selected else R.drawable.bg_pdf_thumb)
            numberView.backgroundTintList =
                if (item.isSelected) ContextCompat.getColorStateList(context, R.color.app_color)
                else ContextCompat.getColorStateList(context, R.color.bg_grey)
            // The shown number is 1-based: position 0 reads "1".
            numberView.text = "${position + 1}"

            // Clearing Glide's pending load and the drawable keeps a recycled view from showing
            // the previous page's thumbnail.
            Glide.with(context.applicationContext).clear(thumbnailView)
            thumbnailView.setImageDrawable(null);

            val itemPath = items[position].path

            if (itemPath == null) {
                Log.d("Asddssad", "itemPath == null")
                thumbnailView.setImageResource(R.drawable.ic_pill_placeholder)
                // Each bind of a row with no path allocates its own ARGB_8888 bitmap at thumbnail
                // size, 4 bytes per pixel; a 100 by 150 thumbnail takes 60,000 bytes. The same
                // bitmap goes to both the callback and the task.
                val bitmap = Bitmap.createBitmap(
                    itemWidth,
                    itemHeight,
                    Bitmap.Config.ARGB_8888
                )
                // Target and page sizes are both the thumbnail size. core is whatever bitmapLoader
                // holds at bind time, which may be null.
                val thumbCallback = ThumbRenderCallback(
                    thumbAdapter = this@PdfThumbAdapter,
                    pageIndex = position,
                    targetWidth = itemWidth,
                    targetHeight = itemHeight,
                    pageWidth = itemWidth,
                    pageHeight = itemHeight,
                    bitmap = bitmap,
                    core = bitmapLoader
                )

                val thumbTask = OnPdfImported(
                    holder = this,
                    adapter = this@PdfThumbAdapter,
                    pageIndex = position,
                    bitmap = bitmap,
                    callback = thumbCallback
                )
                // A new task starts on every such bind, including the rebinds that selectItem
                // triggers, for as long as the item has no path.
                thumbTask.execute()
            } else {
                Log.d("Asddssad", "itemPath != null")

                // Both Glide caches are skipped, so the file is read again on every bind.
                Glide.with(context.applicationContext).load(itemPath)
                    .placeholder(R.drawable.ic_pill_placeholder)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(thumbnailView)
            }
            // Passes 0 where OfficeThumbAdapter passes 1 to the same listener class.
            frameView.setOnClickListener(ItemClickListener2(0,this@PdfThumbAdapter, pdfThumbViewHolder))
        }
    }

    fun selectItem(position: Int, notify: Boolean) {
        // Until bitmapLoader is set, no highlight change happens, even for a valid position.
        if(bitmapLoader == null) return
        Log.d("LMSDK", "notifyItem position = $position")
        Log.d("LMSDK", "notifyItem pos = $selectedPosition")
        // The bounds check uses pages, not pageCount. On an empty list every position is rejected.
        if (position < 0 || position > items.size - 1) return
        // Example: with selectedPosition 3, selectItem(7, false) clears page 3, marks page 7 and
        // rebinds both rows, without calling listener.
        items[selectedPosition].isSelected = false
        notifyItemChanged(selectedPosition)
        items[position].isSelected = true
        notifyItemChanged(position)
        selectedPosition = position
        if (notify) {
            listener?.onPageChanged(position)
        }
    }



}
