package app.files.adapter

// The thumbnail callback (ThumbLoadCallback) under the name SavePageBitmapTask.kt imports it by.
typealias ThumbnailCallback = ThumbLoadCallback

// RecyclerView 1.2's bindingAdapterPosition (this build has RecyclerView 1.1): the holder's position in its adapter.
internal val androidx.recyclerview.widget.RecyclerView.ViewHolder.bindingAdapterPosition: Int
    get() = adapterPosition
