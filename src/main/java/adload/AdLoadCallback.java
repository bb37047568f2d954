// Hands on to com.google.android.gms.ads.AdLoadCallback (its failure as admob.LoadFailure): the name this build's code calls it by.
package adload;

import admob.LoadFailure;

public abstract class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        onAdFailedToLoad(LoadFailure.of(error));
    }

    public void onAdFailedToLoad(LoadFailure error) {
    }
}
