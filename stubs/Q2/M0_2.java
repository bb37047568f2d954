// Stand-in for a Google Mobile Ads internal class of com.google.android.gms.ads.internal.client (name as in this app's build): the settings manager's initialization listener.
package Q2;

public final class M0_2 {
    public final N0_2 manager;

    public M0_2(N0_2 manager) {
        this.manager = manager;
    }
}
