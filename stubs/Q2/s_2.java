// Stand-in for a Google Mobile Ads internal class of com.google.android.gms.ads.internal.client (name as in this app's build): the SDK's flag holder.
package Q2;

import com.google.android.gms.internal.ads.z9;

public final class s_2 {
    /** The holder instance. */
    public static final s_2 e = new s_2();

    /** The flag reader. */
    public final FlagReader c = new FlagReader();

    private s_2() {
    }

    /** Reads flags: nothing is ever fetched here, so each flag answers its default value. */
    public static final class FlagReader {
        public Object a(z9 flag) {
            return flag.defaultValue;
        }
    }
}
