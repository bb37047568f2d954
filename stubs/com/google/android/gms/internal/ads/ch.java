// Stand-in for the Google Mobile Ads internal interface com.google.android.gms.internal.ads.ch: an app event listener.
package com.google.android.gms.internal.ads;

public interface ch {
    void k(int code, String first, String second, boolean flag);
}
