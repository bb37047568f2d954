// Stand-in for DataStore's androidx.datastore.preferences.core.MutablePreferences and Preferences.Key (renamed
// prefstore): a map of typed keys to values.
package prefstore

class PreferencesKey<T>(val name: String) {
    override fun equals(other: Any?): Boolean = other is PreferencesKey<*> && other.name == name

    override fun hashCode(): Int = name.hashCode()
}

class MutablePreferences(
    private val preferencesMap: MutableMap<PreferencesKey<*>, Any> = mutableMapOf(),
    val hasPendingWrites: Boolean = true
) {
    fun asMap(): Map<PreferencesKey<*>, Any> = preferencesMap

    fun <T> setValue(key: PreferencesKey<T>, value: T?) {
        if (value == null) preferencesMap.remove(key) else preferencesMap[key] = value as Any
    }
}
