package app.encoding

import android.content.ComponentCallbacks
import app.di.DependencyScope
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

// The Koin scope of an Android component (activity, fragment), for the app's lookups.
@OptIn(KoinInternalApi::class)
object Scopes {
    @JvmStatic
    fun of(owner: Any): DependencyScope = DependencyScope((owner as ComponentCallbacks).getKoinScope())
}
