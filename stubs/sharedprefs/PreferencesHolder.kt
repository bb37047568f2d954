// Stand-in for DataStore's SharedPreferencesMigration state (renamed sharedprefs.PreferencesHolder): the shared
// preferences being migrated and the keys to take over (null: all).
package sharedprefs

import android.content.SharedPreferences

class PreferencesHolder(val sharedPreferences: SharedPreferences, val keySet: Set<String>?)
