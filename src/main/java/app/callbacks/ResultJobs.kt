package app.callbacks

import android.content.Intent
import app.model.OperationResult
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The jobs HomeResultHandler launches (Launcher.launch takes the block as a Function2 of scope and
// continuation). A result 4 of a screen opened from Home gives the file it showed (HomeIntentLoader);
// a result 5 the file it converted (ConItemFileTypeLoader).
@Suppress("UNCHECKED_CAST")
abstract class HomeResultJob(private val block: suspend CoroutineScope.() -> Unit) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

// Results of the screens Home opens for a file (HomeResultHandler mode 0)
class OnImportError(data: Intent, screen: HomeScreen, c: Continuation<*>?) : HomeResultJob({ HomeIntentLoader(data, screen) })
class ReportRecentFileState(data: Intent, screen: HomeScreen, c: Continuation<*>?) : HomeResultJob({ ConItemFileTypeLoader(data, screen).load() })

// Mode 2
class WelcomeBinding(data: Intent, screen: HomeScreen, c: Continuation<*>?) : HomeResultJob({ HomeIntentLoader(data, screen) })
class SaveRecentRecord(data: Intent, screen: HomeScreen, c: Continuation<*>?) : HomeResultJob({ ConItemFileTypeLoader(data, screen).load() })

// Mode 5
class ViewerResultJob(data: Intent, screen: HomeScreen, c: Continuation<*>?) : HomeResultJob({ HomeIntentLoader(data, screen) })
class ViewerSecondaryResultJob(data: Intent, screen: HomeScreen, c: Continuation<*>?) : HomeResultJob({ ConItemFileTypeLoader(data, screen).load() })

// Mode 9 (the tools' screens)
class ToolResultJob(data: Intent, screen: HomeScreen, c: Continuation<*>?) : HomeResultJob({ HomeIntentLoader(data, screen) })
class ItemTypeSwitchMap(data: Intent, screen: HomeScreen, c: Continuation<*>?) : HomeResultJob({ ConItemFileTypeLoader(data, screen).load() })

// The loaders' last step, on the main thread: the loading dialog HomeResultHandler showed closes.
fun HomeIntentFollowUp(screen: HomeScreen) = screen.dialogHelper.dismissDialog()

class ConItemFileTypeOpenFlow(private val screen: HomeScreen) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = HomeIntentFollowUp(screen)
}

// Mode 4: what the search screen changed (result_list), applied to the home lists (ListUpdateCoroutine)
// (launch hands the job a library continuation: ListUpdateCoroutine takes it under its n7 name)
class ResultListJob(items: ArrayList<OperationResult>?, path: String?, screen: HomeScreen, c: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    private val job = ListUpdateCoroutine(items, path, screen, null)
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        job.invoke(scope, n7.Continuation.of(continuation as Continuation<*>?))
}
