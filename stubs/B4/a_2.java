// Stand-in for a Google Mobile Ads internal runnable (name as in this app's build): kind 10 starts an ad loader's load.
package B4;

import com.google.android.gms.ads.AdLoader;

import Q2.G0_2;
import Q2.h1_2;

public final class a_2 implements Runnable {
    public final int kind;
    public final AdLoader loader;
    public final G0_2 request;

    public a_2(int kind, AdLoader loader, G0_2 request) {
        this.kind = kind;
        this.loader = loader;
        this.request = request;
    }

    /** The same, given the loader under this build's name (J2.d_2, a hand-on of AdLoader). */
    public a_2(int kind, J2.d_2 loader, G0_2 request) {
        this(kind, loader.loader, request);
    }

    @Override
    public void run() {
        try {
            loader.delegate.n0(h1_2.a(loader.context, request));
        } catch (android.os.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
