// Hands on to Firebase Messaging's preferences (its "com.google.firebase.messaging" SharedPreferences): the name this
// build's code calls them by.
package app.encoding;

import android.content.Context;
import android.content.SharedPreferences;

public final class MessagingPrefs {
    private MessagingPrefs() {
    }

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
