// Stand-in for the Google Mobile Ads internal class com.google.android.gms.internal.ads.gv: one OMID ad session.
package com.google.android.gms.internal.ads;

public final class gv {
    public final String id;

    public gv(String id) {
        this.id = id;
    }

    /** Finishes the session. */
    public void c() {
    }
}
