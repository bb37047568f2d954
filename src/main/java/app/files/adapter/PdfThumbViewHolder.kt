package app.files.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A page thumbnail of the PDF viewer (layout rv_thumb_item): the page image, its number and its frame. */
class PdfThumbViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var thumbnailView: ImageView
    lateinit var numberView: TextView
    lateinit var frameView: View

    /** The holder's position in the adapter (RecyclerView 1.2's name for it). */
    val bindingAdapterPosition: Int get() = adapterPosition
}
