// Stand-in for a Google Mobile Ads internal runnable (name as in this app's build): kind 22 generates query info for signals.
package E3;

import android.content.Context;

import com.google.android.gms.internal.ads.Td;

import J2.LoadOfficeFileTask;
import d3.SignalCallback;

public final class RequestRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final LoadOfficeFileTask request;
    public final SignalCallback callback;

    public RequestRunnable(int kind, Context context, LoadOfficeFileTask request, SignalCallback callback) {
        this.kind = kind;
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new Td(0, context, request.adRequest).t(callback);
    }
}
