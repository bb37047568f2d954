// Stand-in for the Google Mobile Ads internal class com.google.android.gms.internal.ads.Aa (native ad options parcel).
package com.google.android.gms.internal.ads;

public final class Aa {
    public final int versionCode;

    public Aa(int versionCode, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Q2.d1_2 videoOptions, boolean useCustomMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed, int mediaPlacement) {
        this.versionCode = versionCode;
    }
}
