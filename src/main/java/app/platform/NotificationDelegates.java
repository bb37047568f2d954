// Hands on to android.app.NotificationManager's notification delegate (Firebase Messaging's proxy notifications):
// the name this build's code calls it by.
package app.platform;

import android.app.NotificationManager;

public final class NotificationDelegates {
    private NotificationDelegates() {
    }

    /** Google Play services posts the app's notifications. */
    public static void enableProxy(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
