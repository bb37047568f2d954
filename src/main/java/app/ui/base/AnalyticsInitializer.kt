package app.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.encoding.Scopes
import com.google.firebase.analytics.FirebaseAnalytics

// Lazy producers of the fragments (selected by kind):
// 8, 11: the ViewModelStore of the owner that `target` (a () -> ViewModelStoreOwner) produces,
//        the store producer of a ViewModelLazy;
// 12, 13, 14: the FirebaseAnalytics of the Koin scope of the fragment `target`.
class AnalyticsInitializer<T>(private val kind: Int, private val target: Any) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        8, 11 -> ((target as () -> Any).invoke() as ViewModelStoreOwner).viewModelStore
        else -> Scopes.of(target as Fragment).get(null, null, FirebaseAnalytics::class)
    } as T
}
