package app.home

import androidx.fragment.app.FragmentActivity
import app.ads.BooleanCallback
import fragments.ViewBindingFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// What FileImportRunnable launches (on IO) when a tab sorted by name had a file renamed: SortHomeItemsJob sorts the
// tab's list again in the saved order (listUpdate: by, order) and shows it; the callback hears success.
class FolderContents2(
    private val fragment: ViewBindingFragment<*>,
    private val listUpdate: j7.f_2,
    private val callback: BooleanCallback,
    private val activity: FragmentActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SortHomeItemsJob(
        fragment, Pair(listUpdate.a as String, listUpdate.b as String),
        app.callbacks.BooleanCallback(callback::invoke), activity
    ).invoke()
}
