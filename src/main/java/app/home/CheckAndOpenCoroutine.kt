package app.home

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ads.FileManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Is the password right for the file at path? Answers on the main thread (toast R.string.wrong_password when it is wrong). */
suspend fun checkPdfPassword(fragment: HomeFileListFragment, path: String, password: String, activity: FragmentActivity, onResult: x7.l_2) {
    val isMatch = (ServiceLookupLambda(fragment, 4).invoke() as FileManager).checkPassword(path, password)
    withContext(Dispatchers.Main) {
        onResult.b(isMatch)
        if (!isMatch) Toast.makeText(activity, activity.getString(R.string.wrong_password), Toast.LENGTH_SHORT).show()
    }
}

/** The PDF tab's password check (PasswordActionHandler.submitPassword) as the block Java hands to a coroutine launch. */
open class CheckAndOpenCoroutine(
    private val fragment: HomeFileListFragment,
    private val path: String,
    private val password: String,
    private val onResult: x7.l_2,
    private val activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { checkPdfPassword(fragment, path, password, activity, onResult) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The same check for the All tab. */
class CheckAndOpenFolderCoroutine(fragment: ListFragment, path: String, password: String, onResult: x7.l_2, activity: FragmentActivity, completion: Continuation<*>?) :
    CheckAndOpenCoroutine(fragment, path, password, onResult, activity, completion)
