// Hands on to NativeAd.OnNativeAdLoadedListener (onAdLoaded gets the SDK's native ad): the name this build's code calls it by.
package app.tasks;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Ad;

public interface SuccessListener extends NativeAd.OnNativeAdLoadedListener {
    void onAdLoaded(Ad ad);

    @Override
    default void onNativeAdLoaded(NativeAd nativeAd) {
        onAdLoaded((Ad) nativeAd);
    }
}
