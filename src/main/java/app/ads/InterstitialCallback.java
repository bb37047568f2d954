/*
 * Receives full-screen events for one showing of an interstitial owned by an
 * InterstitialAdManager. Kind 0 means the splash ad and any other kind the tap ad. Click,
 * impression and show events are only logged. Dismissal and show failure share one BooleanFlag, so
 * whichever comes first, and only once, drops the owner's reference to that ad, clears the
 * interstitial-showing preference, and tells the caller's AdResultCallback which outcome happened.
 */
package app.ads;

import android.util.Log;

import adsdk.FullScreenContentCallback;
import aderror.AdError;
import lang.BooleanFlag;
import listeners.AdResultCallback;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final int kind;
    public final InterstitialAdManager owner;
    public final AdResultCallback callback;
    /**
     * Created fresh by each show call. Once it is true, later dismissal or failure events for that
     * showing are ignored.
     */
    public final BooleanFlag flag;

    public InterstitialCallback(InterstitialAdManager owner, BooleanFlag flag, AdResultCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 0:
                Log.d("Inter Splash", "Ad was clicked.");
                break;
            default:
                Log.d("Inter Tap", "Ad was clicked.");
                break;
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (kind) {
            case 0:
                Log.d("Inter Splash", "Ad was dismissed.");
                BooleanFlag booleanflag = this.flag;
                // The flag is set before the reference is cleared and the callback runs, so a
                // second dismissal, or one arriving after a failure, cannot call onAdClosed again.
                if (!booleanflag.value) {
                    booleanflag.value = true;
                    // Nulling splashAd makes hasSplashAd false, so the same ad is not shown twice.
                    this.owner.splashAd = null;
                    this.owner.preferenceAdapter.setInterstitialShowing(false);
                    this.callback.onAdClosed();
                    break;
                } else {
                    break;
                }
            default:
                Log.d("Inter Tap", "Ad was dismissed.");
                booleanflag = this.flag;
                // Same once-only path as kind 0, but it clears tapAd, which also lets loadTapAd
                // request a new tap ad while tapLoading is false.
                if (!booleanflag.value) {
                    booleanflag.value = true;
                    this.owner.tapAd = null;
                    this.owner.preferenceAdapter.setInterstitialShowing(false);
                    this.callback.onAdClosed();
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        switch (kind) {
            case 0:
                Log.d("Inter Splash", "Ad failed to show.");
                BooleanFlag booleanflag = this.flag;
                // A show failure uses the same flag, so only one of onAdClosed or onAdShowFailed
                // reaches the caller for each showing.
                if (!booleanflag.value) {
                    booleanflag.value = true;
                    this.owner.splashAd = null;
                    this.owner.preferenceAdapter.setInterstitialShowing(false);
                    this.callback.onAdShowFailed();
                    break;
                } else {
                    break;
                }
            default:
                Log.d("Inter Tap", "Ad failed to show.");
                booleanflag = this.flag;
                if (!booleanflag.value) {
                    booleanflag.value = true;
                    this.owner.tapAd = null;
                    this.owner.preferenceAdapter.setInterstitialShowing(false);
                    this.callback.onAdShowFailed();
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (kind) {
            case 0:
                Log.d("Inter Splash", "Ad recorded an impression.");
                break;
            default:
                Log.d("Inter Tap", "Ad recorded an impression.");
                break;
        }
    }

    @Override
    public final void onAdShowed() {
        switch (kind) {
            case 0:
                Log.d("Inter Splash", "Ad showed fullscreen content.");
                break;
            default:
                Log.d("Inter Tap", "Ad showed fullscreen content.");
                break;
        }
    }
}
