package app.home

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import androidx.fragment.app.FragmentActivity
import app.model.HomeItem
import com.mbridge.msdk.advanced.signal.c_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// A PDF of a home tab was unlocked while the list is sorted by date: DateSortLoader sorts the list again, then
// OnNonPdfImported shows it. SelectionActionRunnable (All and PDF tabs) launches it.
class HomeFileUnflagCoroutine(
    private val fragment: HomeFileListFragment, private val sort: Pair<*, *>, private val callback: Function1<Any?, Any?>,
    private val activity: FragmentActivity, continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DateSortLoader(fragment, sort, callback, activity)
}

// On the main thread: the sorted list is shown, the callback hears success and the "unlocked" toast shows (R.string.pdf_unlocked_successfully).
@Suppress("FunctionName", "UNCHECKED_CAST")
fun OnNonPdfImported(fragment: HomeFileListFragment, items: List<HomeItem>, onComplete: Function1<*, *>, activity: FragmentActivity) {
    fragment.adapter().sortItems(items)
    (onComplete as Function1<Any?, Any?>).invoke(true)
    c_2.r(activity, R.string.pdf_unlocked_successfully, activity, 0)
}
