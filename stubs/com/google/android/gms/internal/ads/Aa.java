// Stand-in for the Google Mobile Ads internal class com.google.android.gms.internal.ads.Aa (native ad options parcel).
package com.google.android.gms.internal.ads;

public final class Aa {
    public final int versionCode;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final Q2.d1_2 videoOptions;
    public final boolean useCustomMuteThisAd;
    public final int mediaAspectRatio;
    public final int swipeGestureDirection;
    public final boolean tapsAllowed;
    public final int mediaPlacement;

    public Aa(int versionCode, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Q2.d1_2 videoOptions, boolean useCustomMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed, int mediaPlacement) {
        this.versionCode = versionCode;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.useCustomMuteThisAd = useCustomMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeGestureDirection = swipeGestureDirection;
        this.tapsAllowed = tapsAllowed;
        this.mediaPlacement = mediaPlacement;
    }
}
