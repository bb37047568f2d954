// Stand-in for Google Mobile Ads com.google.android.gms.ads.interstitial.InterstitialAd: loads never fill here.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {

    /**
     * Requests an interstitial; no ad fills, so the callback hears onAdFailedToLoad on the main thread.
     * (The real SDK's parameter is InterstitialAdLoadCallback, a subclass of this one.)
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
