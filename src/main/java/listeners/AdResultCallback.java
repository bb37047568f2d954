package listeners;

// The outcome of showing a full-screen (interstitial) ad: the screen goes on in either case.
public interface AdResultCallback {
    // The ad was shown and the user closed it.
    void onAdClosed();

    // The ad could not be shown.
    void onAdShowFailed();
}
