/*
 * Lists page thumbnails, one PageBitmap per row, and tracks which one is highlighted. When an item
 * has a path, a bind loads that image file through Glide. Otherwise it shows a placeholder and, if
 * the host Activity is an OfficeViewerScreen, starts SavePageBitmapTask on the IO dispatcher with
 * a ThumbLoadCallback for that row. The highlight is kept both in each item's isSelected flag and
 * in selectedPosition. selectItem keeps the two in step and rebinds the affected rows. Row taps
 * are routed to ItemClickListener2.
 */
package app.files.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.PageBitmap

class OfficeThumbAdapter(val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<PageBitmap>()
    var listener: PageChangeListener? = null
    /**
     * Starts at 0, so the first selectItem call treats item 0 as the previous highlight.
     */
    var selectedPosition: Int = 0
    /**
     * Thumbnail size in pixels, read from dimension resources and passed to the page-saving task.
     */
    val itemWidth: Int = context.resources.getDimension(R.dimen.H13).toInt()
    val itemHeight: Int = context.resources.getDimension(R.dimen.H25).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_thumb_item, parent, false)
        return OfficeThumbViewHolder(view).apply {
            thumbnailView = view.findViewById(R.id.img_thumb)
            numberView = view.findViewById(R.id.txt_page)
            frameView = view.findViewById(R.id.fl_thumb)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OfficeThumbViewHolder).apply {
            val item = items[holder.bindingAdapterPosition]
            Log.d("LMSDK", "onBindViewHolder position = $position and isSelected = ${item.isSelected}")

            frameView.setBackgroundResource(if (item.isSelected) R.drawable.bg_pdf_thumb_selected else R.drawable.bg_pdf_thumb)
            numberView.backgroundTintList =
                if (item.isSelected) ContextCompat.getColorStateList(context, R.color.app_color)
                else ContextCompat.getColorStateList(context, R.color.bg_grey)
            // Page numbers are 1-based: position 0 shows "1". This number, not position, is what
            // SavePageBitmapTask receives.
            val imgPosition = position + 1
            numberView.text = "$imgPosition"
            val itemPath = items[position].path
            // Cancelling any pending Glide load and clearing the drawable keeps a recycled view
            // from showing, or later receiving, the previous page's image.
            Glide.with(context.applicationContext).clear(thumbnailView)
            thumbnailView.setImageDrawable(null);
            if (itemPath == null) {
                thumbnailView.setImageResource(R.drawable.ic_pill_placeholder)
                val callback = ThumbLoadCallback(this,position, this@OfficeThumbAdapter);
                // Only an OfficeViewerScreen host gets a render job; any other Activity keeps the
                // placeholder. lifecycleScope ties the job to that screen, so the job is cancelled
                // when the screen is destroyed.
                if(context is OfficeViewerScreen) {
                    context.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = SavePageBitmapTask(
                            context,
                            imgPosition,
                            itemWidth,
                            itemHeight,
                            callback
                        )
                    )
                }
            } else {
                // DiskCacheStrategy.NONE keeps Glide from caching the file on disk. Glide's memory
                // cache is still used here.
                Glide.with(context.applicationContext).load(itemPath)
                    .placeholder(R.drawable.ic_pill_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(thumbnailView)
            }

            // Passes 1 where PdfThumbAdapter passes 0 to the same listener class.
            frameView.setOnClickListener(ItemClickListener2(1,this@OfficeThumbAdapter,holder))
        }
    }

    fun selectItem(position: Int, notify: Boolean) {
        Log.d("LMSDK", "notifyItem position = $position")
        Log.d("LMSDK", "notifyItem pos = $selectedPosition")
        // Out-of-range positions are ignored. With an empty list the upper bound is -1, so every
        // call returns here.
        if (position < 0 || position > items.size - 1) return
        // selectedPosition must still index items at this point. Example: with selectedPosition 2,
        // selectItem(5, true) clears item 2, marks item 5, rebinds rows 2 and 5, and reports 5 to
        // listener. Selecting the current row leaves it selected.
        items[selectedPosition].isSelected = false
        notifyItemChanged(selectedPosition)
        items[position].isSelected = true
        notifyItemChanged(position)
        selectedPosition = position
        // With notify false, only the highlight moves and listener is not called.
        if (notify) {
            listener?.onPageChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size;
    }
}
