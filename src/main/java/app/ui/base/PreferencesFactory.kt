package app.ui.base

import android.content.ComponentCallbacks
import app.ads.PreferenceAdapter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

// Koin lookup of the app's PreferenceAdapter single.
@OptIn(KoinInternalApi::class)
class PreferencesFactory(kind: Int, private val owner: ComponentCallbacks) : () -> PreferenceAdapter {
    override fun invoke(): PreferenceAdapter = owner.getKoinScope().get(PreferenceAdapter::class, null, null)
}
