package presenters

import app.model.FavouriteState

/** PdfViewerScreen's handlers of its menu sheet's rows (ViewerBottomSheet calls them as [app.viewer.ViewerPresenter]). */
interface ViewerPresenter : app.viewer.ViewerPresenter {
    fun showFileDetails()

    fun showPageNumberDialog()

    fun showRenameDialog()

    /** Asks whether to delete the file. */
    fun showActionDialog()

    fun toggleScrollDirection()

    fun onFileActionSelected(action: FavouriteState)

    override fun rename() = showRenameDialog()

    override fun showDetails() = showFileDetails()

    override fun delete() = showActionDialog()

    override fun changeSwipeDirection() = toggleScrollDirection()

    override fun goToPage() = showPageNumberDialog()

    override fun setFavourite(state: FavouriteState) = onFileActionSelected(state)
}
