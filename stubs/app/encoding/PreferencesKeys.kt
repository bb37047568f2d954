// Stand-in for DataStore's androidx.datastore.preferences.core.PreferencesKeys (stringSetKey; R8 put it in this package).
package app.encoding

import prefstore.PreferencesKey

object PreferencesKeys {
    @JvmStatic
    fun stringSetKey(name: String): PreferencesKey<Set<String>> = PreferencesKey(name)
}
