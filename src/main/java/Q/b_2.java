// Hands on to android.os.Bundle.getParcelable(key, class) for an ActivityResult (androidx.core's BundleCompat,
// renamed Q.b): the name this build's code calls it by.
package Q;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

public final class b_2 {
    private b_2() {
    }

    public static Object b(Bundle bundle, String key) {
        return bundle.getParcelable(key, ActivityResult.class);
    }
}
