/*
 * Shows the pages being reordered as numbered, cropped previews loaded from ImageItem paths.
 * context and items are lateinit and must be assigned before the adapter is attached, because
 * getItemCount and every bind read them. Each row wires its delete icon and its action area to
 * DismissDialogCallback, with 0 and 1 respectively. Each callback is given the row's holder, the
 * adapter and that row's item. files exposes the same list under another name.
 */
package app.files.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.reorder.ReorderScreen
import app.model.ImageItem

class ReorderAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    lateinit var context: Activity
    lateinit var items: ArrayList<ImageItem>
    lateinit var reorderScreen: ReorderScreen

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReorderViewHolder).apply {
            val item = items[position]
            val path = item.path
            // The label comes from position at bind time, so after items move, a label changes
            // only once its row is rebound.
            numberView.text = "${position + 1}"

            Log.d("dadaAKYTER","notify item called position = $position")
            // override(300, 300) with centerCrop decodes every preview to a fixed 300 by 300
            // pixels, whatever the page's own size.
            Glide.with(context.applicationContext)
                .load(path)
                .override(300, 300)
                .centerCrop()
                .placeholder(R.drawable.ic_pill_placeholder)
                .into(imageView)
            // This is set on every bind, so all rows share one border colour.
            imageView.borderColor = context.getColor(R.color.lixo)

            //setOnClickListener
            menuView.setOnClickListener(
                DismissDialogCallback(
                    this,
                    this@ReorderAdapter,
                    item,
                    0
                )
            )
            // Both listeners are replaced on each bind, so a recycled row carries the item it now
            // shows.
            actionView.setOnClickListener(DismissDialogCallback(this,this@ReorderAdapter,item,1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Views are looked up once per holder here, and binds reuse them.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_reorder_item, parent, false)
        return ReorderViewHolder(view).apply {
            numberView = view.findViewById(R.id.txt_page_num)
            imageView = view.findViewById(R.id.pdf_page_content)
            menuView = view.findViewById(R.id.img_delete)
            actionView = view.findViewById(R.id.linear_action)
        }
    }

    /** The pages, under the name ConvertSheetFragment reads them by. */
    val files: ArrayList<ImageItem> get() = items
}
