// Stand-in for Google Mobile Ads' signal ping sender (name as in this app's build): nothing is sent here.
package G3;

import android.util.Pair;

public final class SignalSender {
    private SignalSender() {
    }

    public static void send(String baseUrl, String action, Pair[] params) {
    }
}
