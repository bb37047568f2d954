/*
 * Receives the ads SDK's initialization result and writes one debug log line per adapter. It then
 * turns off MBridge do-not-track and posts task 2 of WelcomeScreenRunnable, which starts ad
 * loading, onto the screen's UI thread. MobileAdsInitializer either registers it to be called
 * later or calls logAdapterStatuses directly when initialization has already finished.
 */
package app.welcome;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;
import java.util.Set;


public final class AdStatusLogger implements OnInitializationCompleteListener {
    public final WelcomeScreen screen;

    public AdStatusLogger(WelcomeScreen welcomeScreen) {
        this.screen = welcomeScreen;
    }

    public final void logAdapterStatuses(InitializationStatus initializationStatus) {
        int delay = WelcomeScreen.ANIMATION_DELAY;
        this.screen.getClass();
        Map statusMap = initializationStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(statusMap, "getAdapterStatusMap(...)");
        for (Map.Entry entry : (Set<Map.Entry>) statusMap.entrySet()) {
            String adapterName = (String) entry.getKey();
            AdapterStatus adapterStatus = (AdapterStatus) entry.getValue();
            String description = adapterStatus.getDescription();
            int latency = adapterStatus.getLatency();
            // For an adapter named A with description Ready and latency 12, this logs "Adapter: A,
            // Status: Ready, Latency: 12ms".
            StringBuilder message = new StringBuilder("Adapter: ").append(adapterName).append(", Status: ").append(description).append(", Latency: ");
            message.append(latency);
            message.append("ms");
            Log.d("Admob Logs", message.toString());
        }
        MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(false);
        // Ad loading reads and writes the screen's fields, so it is posted to the UI thread rather
        // than run inline.
        this.screen.runOnUiThread(new WelcomeScreenRunnable(this.screen, 2));
    }

    // The SDK's answer once it has started: the status of each mediation adapter
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        logAdapterStatuses(initializationStatus);
    }
}
