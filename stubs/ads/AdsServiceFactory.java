// Stand-in for a Google Mobile Ads internal service factory (name as in this app's build): registered for com.google.android.gms.ads.MobileAds.
package ads;

public final class AdsServiceFactory {
    public AdsServiceFactory() {
    }
}
