// Hands on to com.google.android.gms.ads.FullScreenContentCallback (onAdDismissed, onAdFailedToShow, onAdShowed): the name this build's code calls it by.
package adsdk;

public abstract class FullScreenContentCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
        onAdFailedToShow(aderror.AdError.of(error));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onAdShowed();
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(aderror.AdError error) {
    }

    public void onAdShowed() {
    }
}
