// Stand-in for the Google Mobile Ads internal class com.google.android.gms.internal.ads.ca: client-side switches (all off).
package com.google.android.gms.internal.ads;

public final class ca {
    /** Initialize on a background thread (phase 1). */
    public static final ca a = new ca(Boolean.FALSE);
    /** Initialize on a background thread (phase 2). */
    public static final ca b = new ca(Boolean.FALSE);
    /** Load ads on a background thread. */
    public static final ca c = new ca(Boolean.FALSE);
    /** Generate query info on a background thread. */
    public static final ca j = new ca(Boolean.FALSE);

    private final Object value;

    private ca(Object value) {
        this.value = value;
    }

    /** The switch's value (a Boolean). */
    public Object v() {
        return value;
    }
}
