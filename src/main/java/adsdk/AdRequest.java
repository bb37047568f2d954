// Hands on to com.google.android.gms.ads.AdRequest: the name this build's code calls it by.
package adsdk;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(com.google.android.gms.ads.AdRequest.Builder builder) {
        super(builder);
    }
}
