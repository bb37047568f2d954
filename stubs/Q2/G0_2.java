// Stand-in for a Google Mobile Ads internal class of com.google.android.gms.ads.internal.client (name as in this app's build): an ad request's data.
package Q2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class G0_2 {
    /** The test device ids. */
    public final Set<String> e;

    public G0_2(F0_2 builder) {
        this.e = Collections.unmodifiableSet(new HashSet<>(builder.e));
    }
}
