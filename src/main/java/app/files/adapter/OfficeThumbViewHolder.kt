package app.files.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A page thumbnail of OfficeThumbAdapter (rv_thumb_item): the image, the page number and the frame. */
class OfficeThumbViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var thumbnailView: ImageView
    lateinit var numberView: TextView
    lateinit var frameView: View
}
