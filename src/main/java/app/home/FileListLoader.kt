package app.home

import androidx.fragment.app.FragmentActivity
import app.ads.BooleanCallback
import app.model.SortBy
import app.model.SortOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sorts the adapter's items by name in the chosen order, then refreshes the list on the main thread.
suspend fun loadFileList(
    fragment: HomeFragment3,
    fileTypeState: Pair<String, String>,
    listState: BooleanCallback,
    activity: FragmentActivity
) {
    // Always sorts by name. The second value must exactly match a SortOrder constant name, or
    // valueOf throws IllegalArgumentException.
    val sorted = fragment.sortHelper.sortFiles(
        SortBy.NAME,
        SortOrder.valueOf(fileTypeState.second),
        fragment.homeAdapter.items
    )
    // The list refresh touches views, so it must run on the main thread.
    withContext(Dispatchers.Main) {
        refreshHomeList(fragment, sorted, listState, activity)
    }
}
