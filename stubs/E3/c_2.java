// Stand-in for a UMP internal class of com.google.android.gms.internal.consent_sdk (name as in this app's build): the consent SDK's components.
package E3;

import android.content.Context;

public final class c_2 {
    private static c_2 instance;

    /** The provider of the consent information. */
    public final M_2 g;
    /** The background executor of consent requests. */
    public final y_2 c = new y_2();

    private c_2(Context applicationContext) {
        this.g = new M_2(this);
    }

    /** The components of the app. */
    public static c_2 b(Context context) {
        synchronized (c_2.class) {
            if (instance == null) {
                Context app = context.getApplicationContext();
                instance = new c_2(app != null ? app : context);
            }
            return instance;
        }
    }
}
