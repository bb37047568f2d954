// Stand-in for the Firebase Analytics service (name as in this app's build): its logger, preferences and event logger.
package L3;

import android.content.Context;
import android.os.Bundle;

import I.ImageHost;

public final class UpdateViewAfterScan {
    public final Context context;
    public final LoadDocumentTask log = new LoadDocumentTask();
    public final OpenPdfFallbackTask prefs = new OpenPdfFallbackTask();
    public final ImageHost host;
    public final EventLogger eventLogger = new EventLogger();

    public UpdateViewAfterScan(Context context) {
        this.context = context;
        this.host = new ImageHost(this);
    }

    public static void ensureLogInitialized(LoadDocumentTask log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Logs events of the analytics service itself. */
    public static final class EventLogger {
        public void logEvent(String origin, Bundle params, String name) {
        }
    }
}
