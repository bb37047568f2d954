/*
 * Sorts a ListFragment's current adapter items by name, in the order named by the entry's second
 * value, then hands the result to SaveFavouritesAction on the main thread.
 */
package app.home

import app.ads.BooleanCallback
import app.ads.FileSorter
import app.model.SortBy
import app.model.SortOrder
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NameSortLoader2(
    self: ListFragment,
    entry: Pair<*, *>,
    onComplete: BooleanCallback,
    activity: FragmentActivity
) {
    val fileSorter = self.fileSorterLazy.value
    // valueOf throws if the string matches no SortOrder.
    val sorted = fileSorter.sortFiles(
        SortBy.NAME,
        SortOrder.valueOf(entry.second as String),
        self.adapter().items
    )
    withContext(Dispatchers.Main, { SaveFavouritesAction(self, sorted, onComplete, activity) })
}
