// Hands on to com.google.android.gms.ads.AdListener (onAdFailedToLoad takes this build's app.adsdk.LoadAdError): the
// name this build's code calls it by.
package app.adsdk;

import com.google.android.gms.ads.AdListener;

public abstract class AdListenerBase extends AdListener {
    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        onAdFailedToLoad(LoadAdError.of(error));
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
