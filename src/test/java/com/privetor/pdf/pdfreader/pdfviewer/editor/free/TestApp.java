package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app's screens as the system would: starts an activity from an intent, lets the main looper run. */
public final class TestApp {
    private TestApp() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Application lastApp;

    /** Creates, starts and resumes the activity that the intent names, then runs what it posted. */
    public static Activity start(Intent intent) {
        if (lastApp != app()) {
            lastApp = app();
            forgetEarlierTests();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(0);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Forgets what earlier tests in this JVM left in static state that Robolectric does not reset: their
     * activities, which a theme change (AppCompatDelegate.setDefaultNightMode) would recreate too, and
     * FileProvider's roots, which name the earlier tests' data folders.
     */
    public static void forgetEarlierTests() {
        try {
            java.lang.reflect.Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((java.util.Collection<?>) delegates.get(null)).clear();
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for the given seconds of app time. */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The next activity the app starts within the given seconds of app time, or null. */
    public static Intent nextStarted(int seconds) {
        for (int second = 0; second <= seconds; second++) {
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            idle(1);
        }
        return null;
    }
}
