// Stand-in for the Firebase Analytics preferences (name as in this app's build).
package L3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OpenPdfFallbackTask {
    public final AtomicBoolean deferredLinkFetched = new AtomicBoolean();
}
