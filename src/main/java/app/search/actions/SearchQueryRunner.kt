/*
 * Runs FileManager.checkPassword and hands its result, together with the screen and the callback,
 * to SearchToastCoroutine on the main dispatcher. SearchQueryRunner wraps this as a Function2
 * coroutine block.
 */
package app.search.actions

import app.ads.FileManager
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun SearchScreen.searchQueryRunner(
    query: String,
    folder: String,
    onResult: (Boolean) -> Unit
) {
    // The first read of secondaryLazy initialises the lazy value. The check runs on the caller's
    // dispatcher, before the switch to Main.
    val isMatch = ((secondaryLazy as Lazy<*>).value as FileManager).checkPassword(query, folder)
    // The callback wrapper casts the delivered value to Boolean, so any other type throws
    // ClassCastException.
    withContext(Dispatchers.Main, SearchToastCoroutine(x7.l_2 { onResult(it as Boolean) }, isMatch, this@searchQueryRunner, null) as suspend CoroutineScope.() -> Unit)
}

/** [searchQueryRunner] (is the password of the file at path right?) as the block Java hands to a coroutine launch. */
class SearchQueryRunner(
    private val screen: SearchScreen,
    private val path: String,
    private val password: String,
    private val onResult: x7.l_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The path is passed as query and the password as folder, so checkPassword receives the path
     * first and the password second.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { screen.searchQueryRunner(path, password) { onResult.b(it) } }.startCoroutineUninterceptedOrReturn(continuation)
}
