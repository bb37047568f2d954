// Stand-in for a Google Mobile Ads internal holder of the showing ad (name as in this app's build).
package banners;

public final class AdHolder {
    /** The ad being shown, or null. */
    public Shown currentAd;

    /** A shown ad. */
    public interface Shown {
        /** Tells the ad that an app event happened. */
        void C();
    }
}
