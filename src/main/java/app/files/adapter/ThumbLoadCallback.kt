package app.files.adapter

import java.io.File

/**
 * Where a Word page thumbnail, once rendered and saved as a PNG, goes: the adapter's item at position takes the
 * file and is drawn again.
 */
class ThumbLoadCallback(
    val holder: OfficeThumbViewHolder,
    val position: Int,
    val adapter: OfficeThumbAdapter
) {
    fun onSaved(file: File) {
        if (position !in adapter.items.indices) return
        adapter.items[position].path = file.path
        adapter.notifyItemChanged(position)
    }
}
