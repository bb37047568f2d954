// Hands on to com.google.android.gms.ads.interstitial.InterstitialAd (b = load): the name this build's code calls it by.
package V2;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class a_2 {
    private a_2() {
    }

    public static void b(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        InterstitialAd.load(context, adUnitId, request, callback);
    }
}
