// Hands on to Intent.getParcelableExtra (the API 33 typed form): the name this build's code calls it by.
package app.compat;

import android.content.Intent;
import android.os.Parcelable;

public final class IntentExtras {
    private IntentExtras() {
    }

    public static Parcelable getParcelableExtra(Intent intent, String name) {
        return intent.getParcelableExtra(name, Parcelable.class);
    }

    /** The same, under the name the Home result loaders call it by. */
    public static Parcelable getParcelable(Intent intent, String name) {
        return getParcelableExtra(intent, name);
    }
}
