// Stand-in for a Google Mobile Ads internal class of com.google.android.gms.ads.internal.client (name as in this app's build): the task that finishes initialization on a background thread.
package Q2;

public final class L0_2 implements Runnable {
    public final N0_2 manager;
    public final int kind;

    public L0_2(N0_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.c();
    }
}
