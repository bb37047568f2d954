package app.ui.base

import android.content.ComponentCallbacks
import app.ads.ActivityNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

// Koin lookup of the base activity's ActivityNavigator, built with the activity's parameters.
@OptIn(KoinInternalApi::class)
class NavigatorFactory(
    kind: Int,
    private val owner: ComponentCallbacks,
    private val parameters: () -> ParametersHolder
) : () -> ActivityNavigator {
    override fun invoke(): ActivityNavigator =
        owner.getKoinScope().get(ActivityNavigator::class, null, parameters)
}
