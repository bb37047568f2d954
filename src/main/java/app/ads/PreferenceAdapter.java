package app.ads;

import android.content.SharedPreferences;

import checks.Preconditions;

public final class PreferenceAdapter {
    public final SharedPreferences preferences;

    public PreferenceAdapter(SharedPreferences preferences) {
        Preconditions.checkParameterNotNull(preferences, "preferences");
        this.preferences = preferences;
    }

    public final String getString(String key, String defaultValue) {
        Preconditions.checkParameterNotNull(defaultValue, "defaultValue");
        String string = this.preferences.getString(key, defaultValue);
        return string == null ? defaultValue : string;
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public final void putString(String key, String value) {
        Preconditions.checkParameterNotNull(value, "value");
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public final void setInterstitialShowing(boolean showing) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("IS_INTER_SHOWING", showing);
        edit.apply();
    }

    public final void setShouldShowAppOpen(boolean shouldShow) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("SHOULD_SHOW_APP_OPEN", shouldShow);
        edit.apply();
    }

    public static int getFileTapCounter(PreferenceAdapter preferenceAdapter) {
        return preferenceAdapter.preferences.getInt("FILE_TAP_COUNTER", 0);
    }
}
