package listeners

import app.files.adapter.PageChangeListener
import app.model.FavouriteState

/** OfficeViewerScreen's handlers of its menu sheet's rows and of a tap on a page thumbnail. */
interface ViewerMenuListener : PageChangeListener {
    fun onInfoClick()

    fun onGoToPageClick()

    fun onRenameClick()

    fun onFavouriteClick(currentState: FavouriteState)

    fun onDeleteClick()

    fun onScrollModeClick()

    /** A page thumbnail was tapped: show that page (0-based). */
    fun onPageSelected(index: Int)

    override fun onPageChanged(position: Int) = onPageSelected(position)
}
