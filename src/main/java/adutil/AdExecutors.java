// Hands on to the Mobile Ads SDK's executors (U2.c_2): the name this build's code calls them by.
package adutil;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor background = U2.c_2.b;

    private AdExecutors() {
    }
}
