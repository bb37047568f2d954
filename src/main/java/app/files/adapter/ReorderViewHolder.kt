package app.files.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView

/** A page of ReorderAdapter (rv_reorder_item): the image, its number, the remove button and the whole card. */
class ReorderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var numberView: TextView
    lateinit var imageView: ShapeableImageView
    lateinit var menuView: View
    lateinit var actionView: View
}

/** The colour of the image's border (its stroke). */
var ShapeableImageView.borderColor: Int
    get() = strokeColor?.defaultColor ?: 0
    set(value) {
        strokeColor = ColorStateList.valueOf(value)
    }
