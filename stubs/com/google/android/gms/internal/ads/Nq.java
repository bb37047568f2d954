// Stand-in for the Google Mobile Ads internal class com.google.android.gms.internal.ads.Nq: holds the OMID session service.
package com.google.android.gms.internal.ads;

public final class Nq {
    /** The session service. */
    public final Object b;

    public Nq(kv sessionService) {
        this.b = sessionService;
    }
}
