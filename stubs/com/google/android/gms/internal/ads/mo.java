// Stand-in for the Google Mobile Ads internal class com.google.android.gms.internal.ads.mo: a mediation adapter's ad listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;

public class mo {
    /** The last load error reported to the adapter's listener. */

    /** Reports a failed load (as the SDK's error parcel). */
    public void j4(AdError errorParcel) {
    }

    /** The SDK's error parcel for the error. */
    public static AdError m4(AdError error) {
        return new AdError(error.getCode(), error.getMessage(), error.getDomain());
    }
}
