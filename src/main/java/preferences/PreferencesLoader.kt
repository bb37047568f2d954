/*
 * Merges SharedPreferences entries into a copy of filter, adding only names that filter does not
 * already hold. Each added value is typed by its runtime class, and the result is returned as a
 * new MutablePreferences marked as having pending writes.
 */
package preferences

import app.encoding.PreferencesKeys
import prefstore.MutablePreferences
import prefstore.PreferencesKey
import sharedprefs.PreferencesHolder

suspend fun PreferencesHolder.preferencesLoader(filter: MutablePreferences): MutablePreferences {
    // Names already in filter take priority. For example, filter {theme=dark} with stored
    // {theme=light, count=3} gives {theme=dark, count=3}.
    val filterKeys = filter.asMap().keys.map { it.name }
    // A null key set means every stored entry is taken over
    val currentPrefs = sharedPreferences.all
        .filterKeys { key -> keySet?.contains(key) ?: true }
        .mapValues { if (it.value is Set<*>) (it.value as Set<*>).toSet() else it.value }
    val newEntries = currentPrefs.filterKeys { it !in filterKeys }
    val mutablePrefs = filter.asMap().toMutableMap()
    val updated = MutablePreferences(mutablePrefs, hasPendingWrites = false).apply {
        // Values of any type not listed below are skipped silently. Sets are cast to Set<String>
        // without a check on their elements.
        newEntries.forEach { (key, value) ->
            when (value) {
                is Boolean -> setValue(PreferencesKey(key), value)
                is Float -> setValue(PreferencesKey(key), value)
                is Int -> setValue(PreferencesKey(key), value)
                is Long -> setValue(PreferencesKey(key), value)
                is String -> setValue(PreferencesKey(key), value)
                is Set<*> -> setValue(PreferencesKeys.stringSetKey(key), value as Set<String>)
            }
        }
    }
    // The merged map is copied into a fresh instance so that it carries hasPendingWrites = true.
    return MutablePreferences(updated.asMap().toMutableMap(), hasPendingWrites = true)
}
