// Stand-in for the Google Mobile Ads internal class com.google.android.gms.internal.ads.kv: the JavaScript (OMID) session service.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class kv {
    /** The open sessions by id. */
    public final HashMap<String, gv> d = new HashMap<>();

    /** Starts the session with the id. */
    public void a(String sessionId) {
        d.put(sessionId, new gv(sessionId));
    }
}
