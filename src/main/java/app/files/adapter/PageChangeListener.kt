package app.files.adapter

/** A page thumbnail of a viewer was tapped: show page [position] (0-based). */
interface PageChangeListener {
    fun onPageChanged(position: Int)
}
