// Hands on to app.tagged.TaggedPayloadHandler's ad result (listeners.AdResultCallback): the name this build's code
// calls it by.
package interstitial;

import app.tagged.TaggedPayloadHandler;
import listeners.AdResultCallback;

public final class InterstitialCallback implements AdResultCallback {
    private final TaggedPayloadHandler handler;

    public InterstitialCallback(int kind, Object payload) {
        this.handler = new TaggedPayloadHandler(kind, payload);
    }

    @Override
    public void onAdClosed() {
        handler.onAdClosed();
    }

    @Override
    public void onAdShowFailed() {
        handler.onAdShowFailed();
    }
}
