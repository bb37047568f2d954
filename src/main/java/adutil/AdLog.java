// Hands on to the Mobile Ads SDK's logger (U2.l_2): the name this build's code calls it by.
package adutil;

public final class AdLog {
    private AdLog() {
    }

    public static void logWarning(String message, Throwable error) {
        U2.l_2.i(message, error);
    }

    public static void logError(String message, Throwable error) {
        U2.l_2.f(message, error);
    }
}
