package app.home

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import androidx.fragment.app.FragmentActivity
import app.ads.BooleanCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// A PDF of a home tab was locked while the list is sorted by date: NameSortLoader sorts the list again (the
// file's date changed), then the callback hears success and the "locked" toast shows (R.string.pdf_locked_successfully).
// ItemActionRunnable (All tab) and ListActionRunnable (PDF tab) launch it.
open class ListFlagCoroutine(
    private val fragment: HomeFileListFragment, private val sort: Pair<*, *>, private val callback: Function1<Any?, Any?>,
    private val activity: FragmentActivity, continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        NameSortLoader(fragment, sort, BooleanCallback(callback::invoke), activity)
}

class HomeFileFlagCoroutine(
    fragment: HomeFileListFragment, sort: Pair<*, *>, callback: Function1<Any?, Any?>, activity: FragmentActivity,
    continuation: Continuation<*>?
) : ListFlagCoroutine(fragment, sort, callback, activity, continuation)
