package app.ads;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a single SharedPreferences instance.
 */
public final class PreferenceAdapter {
    public final SharedPreferences preferences;
    /** The preferences under the name the PDF viewer's tasks read them by. */
    public final SharedPreferences sharedPreferences;
    /** The preferences under the name the splash screen reads them by. */
    public final SharedPreferences prefs;

    /**
     * All three fields hold the same instance, so a write through any of them is seen through the
     * others.
     */
    public PreferenceAdapter(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        this.sharedPreferences = preferences;
        this.prefs = preferences;
    }

    /** The preferences, as PdfViewerScreen reads them (prefs). */
    public final SharedPreferences getPrefs() {
        return preferences;
    }

    /** setShouldShowAppOpen under the name PdfViewerScreen calls it by. */
    public final void setShowAppOpen(boolean shouldShow) {
        setShouldShowAppOpen(shouldShow);
    }

    /** getFileTapCounter(this), as PdfViewerScreen calls it. */
    public final int getFileTapCounter() {
        return getFileTapCounter(this);
    }

    public final String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        String string = this.preferences.getString(key, defaultValue);
        // Never returns null. A missing key or a stored null both give defaultValue.
        return string == null ? defaultValue : string;
    }

    public final void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so reads right
        // after already see the new value.
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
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

    /**
     * Returns 0 when nothing has been stored. openFile stores the count plus one on each tap.
     */
    public static int getFileTapCounter(PreferenceAdapter preferenceAdapter) {
        return preferenceAdapter.preferences.getInt("FILE_TAP_COUNTER", 0);
    }

    /** setShouldShowAppOpen under the name AdLoadListener calls it by (a banner click: no app-open ad on return). */
    public final void setResumeAdEnabled(boolean enabled) {
        setShouldShowAppOpen(enabled);
    }

    public final void setInt(String key, int value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }
}
