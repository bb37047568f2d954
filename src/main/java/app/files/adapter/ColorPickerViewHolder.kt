package app.files.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** A pen colour of the PDF viewer's ink options (layout rv_color_picker_item): the swatch and the view around it. */
class ColorPickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var swatchView: ImageView
    lateinit var containerView: View

    /** The holder's position in the adapter (RecyclerView 1.2's name for it). */
    val bindingAdapterPosition: Int get() = adapterPosition
}
