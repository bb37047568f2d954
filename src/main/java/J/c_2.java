// Hands on to androidx.core.content.ContextCompat (c = getColorStateList): the name this build's code calls it by.
package J;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public final class c_2 {
    private c_2() {
    }

    public static ColorStateList c(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    /** IntentCompat.getParcelableExtra (API 33 form): the Parcelable extra of the intent. */
    @SuppressWarnings("deprecation")
    public static android.os.Parcelable d(android.content.Intent intent, String name) {
        return intent.getParcelableExtra(name);
    }
}
