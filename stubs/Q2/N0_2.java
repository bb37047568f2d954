// Stand-in for a Google Mobile Ads internal class of com.google.android.gms.ads.internal.client (name as in this app's build): the Mobile Ads settings manager,
// which starts the SDK. Here the SDK starts at once with no mediation adapters.
package Q2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class N0_2 {
    private static N0_2 instance;

    /** Preloaders of interstitial, rewarded and app-open ads. */
    public J0_2 a;
    public J0_2 b;
    public J0_2 c;
    /** Guards the listener list and the state flags. */
    public final Object d = new Object();
    /** The listeners waiting for the end of initialization. */
    public final ArrayList<OnInitializationCompleteListener> e = new ArrayList<>();
    /** Initialization is running. */
    public boolean f;
    /** Initialization is done. */
    public boolean g;
    /** Guards the service. */
    public final Object h = new Object();
    /** The SDK's settings service (none here: there is no ads process to bind). */
    public i0_2 i;
    /** The request configuration. */
    public final Object j = new Object();
    private Context context;

    private N0_2() {
    }

    public static N0_2 d() {
        synchronized (N0_2.class) {
            if (instance == null) {
                instance = new N0_2();
            }
            return instance;
        }
    }

    /** Binds the settings service for the context (none is available here). */
    public void b(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Finishes initialization: no adapters start; each waiting listener hears the status on the main thread. */
    public void c() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (d) {
            f = false;
            g = true;
            waiting = new ArrayList<>(e);
            e.clear();
        }
        InitializationStatus status = e();
        Handler main = new Handler(Looper.getMainLooper());
        for (OnInitializationCompleteListener listener : waiting) {
            main.post(() -> listener.onInitializationComplete(status));
        }
    }

    /** The initialization status: no mediation adapters. */
    public InitializationStatus e() {
        return new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return Collections.emptyMap();
            }
        };
    }
}
