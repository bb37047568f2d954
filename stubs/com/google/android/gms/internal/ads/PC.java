// Stand-in for the Google Mobile Ads internal interface com.google.android.gms.internal.ads.PC: a future's callback.
package com.google.android.gms.internal.ads;

public interface PC {
    /** The future succeeded with the value. */
    void c(Object value);

    /** The future failed. */
    void p(Throwable error);
}
