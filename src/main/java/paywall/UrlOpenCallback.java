package paywall;

import android.app.Activity;
import android.view.View;

// A link of the subscription screen could not be opened (no app handles it: 0 privacy policy, 1 terms): says so,
// as the settings' links do.
public final class UrlOpenCallback extends callbacks.LinkOpenCallback {

    public UrlOpenCallback(Activity screen, View view, int kind) {
        super(screen, view, kind);
    }
}
