package app.home

import app.ads.BooleanCallback
import app.ads.FileSorter
import app.model.SortBy
import app.model.SortOrder
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NameSortLoader(
    self: ListFragment,
    entry: Pair<*, *>,
    onComplete: BooleanCallback,
    activity: FragmentActivity
) {
    val fileSorter = self.fileSorterLazy.value
    val sorted = fileSorter.sortFiles(
        SortBy.DATE,
        SortOrder.valueOf(entry.second as String),
        self.adapter().items
    )
    withContext(Dispatchers.Main, { RefreshListCoroutine(self, sorted, onComplete, activity) })
}
