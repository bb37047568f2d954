package app.home

import app.ads.BooleanCallback
import app.ads.FileSorter
import app.ads.sortFiles
import app.model.SortBy
import app.model.SortOrder
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// A locked PDF's row changed its date while the list is sorted by date (ListFlagCoroutine): the All tab's list (and
// the PDF tab's, the same list class) sorted again; ListRefreshCoroutine shows it on the main thread.
suspend fun NameSortLoader(
    self: HomeFileListFragment,
    entry: Pair<*, *>,
    onComplete: BooleanCallback,
    activity: FragmentActivity
) {
    val fileSorter = self.fileSorterLazy.value
    // Sorted by DATE, like DateSortLoader. entry.second must name a SortOrder constant, or the
    // cast or valueOf throws.
    val sorted = fileSorter.sortFiles(
        SortBy.DATE,
        SortOrder.valueOf(entry.second as String),
        self.adapter().items
    )
    // The refresh coroutine's body is run directly on the main thread, not launched as a separate
    // job.
    withContext(Dispatchers.Main, { ListRefreshCoroutine(self, sorted, onComplete::invoke, activity, null).invokeSuspend(Unit) })
}
