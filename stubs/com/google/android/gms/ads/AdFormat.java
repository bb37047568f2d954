// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdFormat.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED,
    APP_OPEN_AD
}
