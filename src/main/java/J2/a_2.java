// Hands on to com.google.android.gms.ads.AdFormat: the name this build's code calls it by.
package J2;

import com.google.android.gms.ads.AdFormat;

public final class a_2 {
    public static final AdFormat INTERSTITIAL = AdFormat.INTERSTITIAL;
    public static final AdFormat REWARDED = AdFormat.REWARDED;
    public static final AdFormat APP_OPEN_AD = AdFormat.APP_OPEN_AD;

    private a_2() {
    }
}
