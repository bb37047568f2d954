// Stand-in for a Google Mobile Ads internal class of com.google.android.gms.ads.internal.client (name as in this app's build): the flag holder.
package Q2;

import com.google.android.gms.internal.ads.z9;

public final class OnImportError {
    public static final OnImportError instance = new OnImportError();

    public final Flags flags = new Flags();

    private OnImportError() {
    }

    /** Reads flags: each answers its default value. */
    public static final class Flags {
        public Object read(z9 flag) {
            return flag.defaultValue;
        }
    }
}
