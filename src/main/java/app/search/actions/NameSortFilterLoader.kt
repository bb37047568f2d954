/*
 * Sorts the search screen's adapter items by name, in the order named by the pair's second
 * element. It then runs SearchResultsRefresher on the main dispatcher with the sorted list and the
 * dismiss callback. NameSortFilterLoader turns the suspend function into a Function2 block that
 * starts on the caller's continuation.
 */
package app.search.actions

import app.ads.DismissDialogCallback
import app.ads.FileSorter
import app.model.SortBy
import app.model.SortOrder
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun SearchScreen.nameSortFilterLoader(
    sortOrder: Pair<*, *>,
    onResult: DismissDialogCallback
) {
    // The pair's first element is unused. A second element that is not a String, or that names no
    // SortOrder constant, throws before any sorting happens.
    val sortedFiles = FileSorter.sortFiles(
        SortBy.NAME,
        SortOrder.valueOf(sortOrder.second as String),
        getAdapter().items
    )
    // The function does not return until the main-thread block has completed.
    withContext(
        Dispatchers.Main,
        SearchResultsRefresher(
            this@nameSortFilterLoader,
            sortedFiles,
            onResult, null
        ) as suspend CoroutineScope.() -> Unit
    )
}

/** [nameSortFilterLoader] as the block Java hands to a coroutine launch. */
class NameSortFilterLoader(
    private val screen: SearchScreen,
    private val sortOrder: j7.f_2,
    private val onResult: DismissDialogCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The body starts on the calling thread, and COROUTINE_SUSPENDED is returned if it suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { screen.nameSortFilterLoader(sortOrder.pair(), onResult) }.startCoroutineUninterceptedOrReturn(continuation)
}
