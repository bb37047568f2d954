// Stand-in for a Google Mobile Ads internal class of com.google.android.gms.ads.internal.util.client (name as in this app's build): the SDK's executors.
package U2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {
    /** The executor of initialization work. */
    public static final Executor a = Executors.newSingleThreadExecutor();
    /** The executor of background work. */
    public static final Executor b = Executors.newCachedThreadPool();

    private c_2() {
    }
}
