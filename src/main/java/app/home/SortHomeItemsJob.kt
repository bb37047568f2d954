package app.home

import app.callbacks.BooleanCallback
import app.model.SortBy
import app.model.SortOrder
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SortHomeItemsJob(
    private val ref: HomeFragment2,
    private val item: Pair<String, String>,
    private val listener: BooleanCallback,
    val activity: FragmentActivity
) {
    suspend operator fun invoke() {
        val list = app.ads.FileSorter.sortFiles(
            SortBy.NAME,
            SortOrder.valueOf(item.second),
            ref.getHomeAdapter().items
        )
        withContext(Dispatchers.Main) {
            SaveFavouritesCoroutine(ref, list, listener, activity).invoke()
        }

    }
}
