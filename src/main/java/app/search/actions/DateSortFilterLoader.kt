/*
 * Sorts the search screen's adapter items by date, in the order named by the pair's second
 * element. It then runs a SearchResultsExporter block on the main dispatcher with the sorted list
 * and the callback. DateSortFilterLoader wraps that suspend function as a Function2, so callers
 * that expect a coroutine block can start it on their own continuation.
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

suspend fun SearchScreen.dateSortFilterLoader(
    sortOrder: Pair<*, *>,
    onResult: DismissDialogCallback
) {
    // The pair's first element is ignored. The cast throws if the second element is not a String,
    // and valueOf throws IllegalArgumentException if that string names no SortOrder constant.
    val sortedFiles = FileSorter.sortFiles(
        SortBy.DATE,
        SortOrder.valueOf(sortOrder.second as String),
        getAdapter().items
    )
    // Only the result step is moved to the main dispatcher, and this function suspends until that
    // step has finished.
    withContext(
        Dispatchers.Main,
        SearchResultsExporter(
            this@dateSortFilterLoader,
            sortedFiles,
            onResult, null
        ) as suspend CoroutineScope.() -> Unit
    )
}

/** [dateSortFilterLoader] as the block Java hands to a coroutine launch (the callback is the unlock dialog's DismissDialogCallback). */
class DateSortFilterLoader(
    private val screen: SearchScreen,
    private val sortOrder: j7.f_2,
    private val onResult: app.ads.BooleanCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The stored callback is cast to DismissDialogCallback, so the object given must implement
     * that type as well. startCoroutineUninterceptedOrReturn runs the body on the calling thread
     * and returns COROUTINE_SUSPENDED if the body suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { screen.dateSortFilterLoader(sortOrder.pair(), onResult as DismissDialogCallback) }.startCoroutineUninterceptedOrReturn(continuation)
}
