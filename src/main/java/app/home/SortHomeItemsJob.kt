package app.home

import app.callbacks.BooleanCallback
import app.model.SortBy
import app.model.SortOrder
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// A tab sorted by name had a file renamed (FolderContents2): its list sorted again, then shown on the main thread.
class SortHomeItemsJob(
    private val ref: fragments.ViewBindingFragment<*>,
    private val item: Pair<String, String>,
    private val listener: BooleanCallback,
    val activity: FragmentActivity
) {
    suspend operator fun invoke() {
        // item.second must be the exact name of a SortOrder constant; valueOf throws
        // IllegalArgumentException otherwise.
        val list = app.ads.FileSorter.sortFiles(
            SortBy.NAME,
            SortOrder.valueOf(item.second),
            ref.adapter().items
        )
        // The sort runs on the caller's dispatcher; only the list update moves to the main thread.
        withContext(Dispatchers.Main) {
            SaveFavouritesCoroutine(ref, list, listener, activity).invoke()
        }

    }
}
