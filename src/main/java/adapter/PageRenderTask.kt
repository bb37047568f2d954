package adapter

import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import app.files.adapter.PdfThumbAdapter
import app.files.adapter.PdfThumbViewHolder
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import concurrent.TaskWrapper
import pdf.RenderTask

/**
 * Renders the thumbnail of page [pageIndex] through [callback] into [bitmap], saves it in the viewer's thumbnail cache
 * and puts the saved file on the page's row of [adapter] (and on [holder] when it still shows that page).
 */
class PageRenderTask @JvmOverloads constructor(
    val adapter: PdfThumbAdapter,
    val pageIndex: Int,
    val bitmap: Bitmap,
    val callback: PageRenderCallback,
    val holder: RecyclerView.ViewHolder? = null,
) : TaskWrapper(Render()) {

    init {
        (task as Render).owner = this
    }

    fun execute() = (task as RenderTask).execute()

    private class Render : RenderTask() {
        lateinit var owner: PageRenderTask

        override fun render() = owner.callback.render()

        override fun onRendered() {
            val owner = owner
            val holder = owner.holder
            if (holder is PdfThumbViewHolder && holder.adapterPosition == owner.pageIndex) {
                holder.thumbnailView.setImageBitmap(owner.bitmap)
            }
            val screen = owner.adapter.context as? PdfViewerScreen ?: return
            screen.renderPageBitmap(owner.pageIndex, owner.bitmap, true) { path ->
                if (owner.pageIndex < owner.adapter.items.size) {
                    owner.adapter.items[owner.pageIndex].path = path
                    if (holder == null) owner.adapter.notifyItemChanged(owner.pageIndex)
                }
            }
        }
    }
}
