package app.files.adapter

import androidx.recyclerview.widget.RecyclerView
import app.model.ImageItem
import android.view.View
import androidx.lifecycle.Y_2
import app.documents.RemovePageAction
import coroutines.Launcher
import kotlinx.coroutines.Dispatchers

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
            // RemovePageAction takes the image out of the repository's images; the page then leaves the list
            0 -> Launcher.launch(Y_2.h(screen.imageViewModel), Dispatchers.IO, RemovePageAction(screen.imageViewModel, item.path,
                RemoveCallback { removed -> if (removed) screen.runOnUiThread { removePage() } }, null), 2)
            else -> screen.itemTouchHelper.startDrag(holder)
        }
    }

    private fun removePage() {
        val position = adapter.items.indexOf(item)
        if (position == -1) return
        adapter.items.removeAt(position)
        adapter.notifyItemRemoved(position)
        adapter.notifyItemRangeChanged(position, adapter.items.size - position)
        adapter.reorderScreen.updatePosition(position)
    }
}
