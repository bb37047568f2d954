// Hands on to com.google.android.gms.ads.AdRequest.Builder (the int is an R8 merge tag): the name this build's code calls it by.
package adsdk;

public class AdRequestBuilder extends com.google.android.gms.ads.AdRequest.Builder {
    public AdRequestBuilder(int kind) {
        super();
    }
}
