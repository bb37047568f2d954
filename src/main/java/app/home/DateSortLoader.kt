package app.home

import app.ads.FileSorter
import app.ads.sortFiles
import app.model.SortBy
import app.model.SortOrder
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// A PDF's row changed its date when it was unlocked while the list is sorted by date (HomeFileUnflagCoroutine): the
// All tab's list (or the PDF tab's, the same list class) sorted again; OnNonPdfImported shows it on the main thread.
suspend fun DateSortLoader(
    self: HomeFileListFragment,
    entry: Pair<*, *>,
    onComplete: Function1<*, *>,
    activity: FragmentActivity
) {
    val fileSorter = self.fileSorterLazy.value
    // entry.second must be the exact name of a SortOrder constant. A non-String fails the cast,
    // and an unknown name makes valueOf throw.
    val sorted = fileSorter.sortFiles(
        SortBy.DATE,
        SortOrder.valueOf(entry.second as String),
        self.adapter().items
    )
    withContext(Dispatchers.Main, { OnNonPdfImported(self, sorted, onComplete, activity) })
}
