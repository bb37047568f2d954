// Stand-in for Google Mobile Ads com.google.android.gms.ads.mediation.InitializationCompleteCallback: how a mediation
// adapter reports the end of its SDK's initialization.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
