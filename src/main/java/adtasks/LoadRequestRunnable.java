package adtasks;

import com.google.android.gms.ads.AdLoader;

import Q2.G0_2;
import Q2.h1_2;

// An ad loader's request started from a background thread (the Mobile Ads SDK's load task, kind 10, inlined in
// PdfViewerScreen).
public final class LoadRequestRunnable implements Runnable {
    public final int kind;
    public final AdLoader adLoader;
    public final G0_2 request;

    public LoadRequestRunnable(int kind, AdLoader adLoader, G0_2 request) {
        this.kind = kind;
        this.adLoader = adLoader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            adLoader.delegate.n0(h1_2.a(adLoader.context, request));
        } catch (android.os.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
