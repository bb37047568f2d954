package app.home

import app.ads.FileSorter
import app.model.SortBy
import app.model.SortOrder
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DateSortLoader(
    self: ListFragment,
    entry: Pair<*, *>,
    onComplete: Function1<*, *>,
    activity: FragmentActivity
) {
    val fileSorter = self.fileSorterLazy.value
    val sorted = fileSorter.sortFiles(
        SortBy.DATE,
        SortOrder.valueOf(entry.second as String),
        self.adapter().items
    )
    withContext(Dispatchers.Main, { OnNonPdfImported(self, sorted, onComplete, activity) })
}
