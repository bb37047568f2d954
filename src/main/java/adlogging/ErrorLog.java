// Hands on to the Mobile Ads SDK's logger U2.l_2 (warn = i): the name this build's code calls it by.
package adlogging;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void warn(String message, Throwable error) {
        U2.l_2.i(message, error);
    }
}
