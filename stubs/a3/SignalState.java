// Stand-in for Google Mobile Ads' signal generator state (name as in this app's build).
package a3;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SignalState {
    public final String baseUrl;
    public final AtomicInteger requestCounter = new AtomicInteger();
    public final AtomicBoolean ready = new AtomicBoolean();

    public SignalState(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Starts the signal web view (there is none here). */
    public void initializeWebView() {
    }
}
