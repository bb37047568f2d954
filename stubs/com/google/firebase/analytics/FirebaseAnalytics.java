// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): records logged events in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    /** One logged event: its name and its parameters (may be null). */
    public static final class Event {
        public final String name;
        public final Bundle params;

        public Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return params == null ? name : name + " " + params;
        }
    }

    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static volatile FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        EVENTS.add(new Event(name, params == null ? null : new Bundle(params)));
    }

    /** The obfuscated form of logEvent that the decompiled callers use: (params, name). */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }

    /** logEvent with the obfuscated argument order (params, name), as some Java callers write it. */
    /** The app's other name for logEvent(params, name) (the PDF viewer's save dialog). */
    public void track(Bundle params, String name) {
        logEvent(name, params);
    }

    public void logEvent(Bundle params, String name) {
        logEvent(name, params);
    }

    /** Every event logged so far in this process, oldest first (a copy). */
    public static List<Event> getLoggedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    /** The names of the events logged so far, oldest first. */
    public static List<String> getLoggedEventNames() {
        List<String> names = new ArrayList<>();
        for (Event event : getLoggedEvents()) {
            names.add(event.name);
        }
        return names;
    }

    public static void clearLoggedEvents() {
        EVENTS.clear();
    }
}
