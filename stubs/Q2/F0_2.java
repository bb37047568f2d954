// Stand-in for a Google Mobile Ads internal class of com.google.android.gms.ads.internal.client (name as in this app's build): the data an ad request is built from.
package Q2;

import java.util.HashSet;

public final class F0_2 {
    /** The test device ids. */
    public final HashSet<String> e = new HashSet<>();

    public F0_2() {
    }
}
