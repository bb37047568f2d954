// Hands on to consent.GoogleMobileAdsConsentManager (Companion.getInstance, canRequestAds): the name this build's code calls it by.
package consent;

import android.content.Context;

public final class ConsentManager {
    public static final Companion Companion = new Companion();

    private final GoogleMobileAdsConsentManager manager;

    private ConsentManager(GoogleMobileAdsConsentManager manager) {
        this.manager = manager;
    }

    /** Companion.getInstance, as Kotlin code calls it on the class. */
    public static ConsentManager getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public boolean canRequestAds() {
        return manager.canRequestAds();
    }

    public static final class Companion {
        private Companion() {
        }

        public ConsentManager getInstance(Context context) {
            return new ConsentManager(GoogleMobileAdsConsentManager.getInstance(context));
        }
    }
}
