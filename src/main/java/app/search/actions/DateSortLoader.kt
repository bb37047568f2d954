/*
 * Sorts the search screen's adapter items by date, in the order named by the pair's second
 * element. It then runs SearchResultsSaver on the main dispatcher with the sorted list and the
 * Boolean callback wrapped in x7.l_2. DateSortLoader adapts the function into a Function2
 * coroutine block.
 */
package app.search.actions

import app.ads.FileSorter
import app.model.SortBy
import app.model.SortOrder
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun SearchScreen.dateSortLoader(
    sortOrder: Pair<*, *>,
    onResult: (Boolean) -> Unit
) {
    // The sort runs on whichever dispatcher called this function.
    val sortedFiles = FileSorter.sortFiles(
        SortBy.DATE,
        SortOrder.valueOf(sortOrder.second as String),
        getAdapter().items
    )
    // The wrapper casts each delivered value to Boolean, so a value of any other type throws
    // ClassCastException before onResult runs.
    withContext(Dispatchers.Main, SearchResultsSaver(this@dateSortLoader, sortedFiles, x7.l_2 { onResult(it as Boolean) }, null) as suspend CoroutineScope.() -> Unit)
}

/** [dateSortLoader] as the block Java hands to a coroutine launch. */
class DateSortLoader(
    private val screen: SearchScreen,
    private val sortOrder: j7.f_2,
    private val onResult: x7.l_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Each Boolean is passed back to the stored x7.l_2 through its b method.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { screen.dateSortLoader(sortOrder.pair(), { onResult.b(it) }) }.startCoroutineUninterceptedOrReturn(continuation)
}
