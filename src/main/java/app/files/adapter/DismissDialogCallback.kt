package app.files.adapter

import androidx.recyclerview.widget.RecyclerView
import app.model.ImageItem
import android.view.View

/**
 * The clicks on a page of ReorderAdapter: kind 0 the remove button takes the image out of the PDF's pages,
 * kind 1 the card starts dragging the page to another place.
 */
class DismissDialogCallback(
    val holder: RecyclerView.ViewHolder,
    val adapter: ReorderAdapter,
    val item: ImageItem,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val screen = adapter.reorderScreen
        when (kind) {
            0 -> {
                val position = adapter.items.indexOf(item)
                if (position == -1) return
                adapter.items.removeAt(position)
                screen.imageViewModel.repository.images?.remove(item)
                adapter.notifyItemRemoved(position)
                adapter.notifyItemRangeChanged(position, adapter.items.size - position)
                screen.updatePosition(position)
            }
            else -> screen.itemTouchHelper.startDrag(holder)
        }
    }
}
