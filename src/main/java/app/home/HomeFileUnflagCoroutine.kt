package app.home

import androidx.fragment.app.FragmentActivity
import app.model.SortBy
import app.ui.base.ViewBindingFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// A PDF of a home tab was unlocked while the list is sorted by date: the list is sorted again, then
// the callback hears success and the "unlocked" toast shows (2131952069). SelectionActionRunnable launches it.
@Suppress("UNCHECKED_CAST")
class HomeFileUnflagCoroutine(
    fragment: ViewBindingFragment<*>, sort: Pair<*, *>, callback: Function1<Any?, Any?>, activity: FragmentActivity,
    continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block = TabResultRunnable.resort(fragment, SortBy.DATE, sort as Pair<String, String>, callback, activity, 2131952069)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
