// Hands on to PictureSelector's result handling (the picker's presenter and result screen), under the names this
// build's code calls them by.
package picker

/** The picker's presenter: a picked item is checked and handled. */
interface ViewerPresenter {
    fun dismissLoading()

    fun createItem(uri: String): PickedItem

    fun handle(item: PickedItem, flag: Boolean): Int

    fun showSuccess()
}

/** A picked file: its path ([value]) and its other form ([other]). */
class PickedItem(@JvmField var value: String?, @JvmField var other: String?)

/** A screen that takes permission results. */
interface ResultScreen {
    fun onPermissionResults(results: IntArray)

    companion object {
        @JvmStatic
        fun deliverResult(screen: ResultScreen, results: IntArray) = screen.onPermissionResults(results)
    }
}
