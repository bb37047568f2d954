// Hands on to com.google.android.gms.ads.AdListener (onAdLoadFailed = onAdFailedToLoad): the name this build's code calls it by.
package adsdk;

import com.google.android.gms.ads.AdListener;

public abstract class AdListenerBase extends AdListener {
    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        onAdLoadFailed(LoadAdError.of(error));
    }

    public void onAdLoadFailed(LoadAdError error) {
    }
}
