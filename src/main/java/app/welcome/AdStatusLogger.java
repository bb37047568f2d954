package app.welcome;

import android.util.Log;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.util.Map;
import java.util.Set;

public final class AdStatusLogger {
    public final WelcomeScreen screen;

    public AdStatusLogger(WelcomeScreen welcomeScreen) {
        this.screen = welcomeScreen;
    }

    public final void logAdapterStatuses(O2.b_2 initializationStatus) {
        int delay = WelcomeScreen.ANIMATION_DELAY;
        this.screen.getClass();
        Map statusMap = initializationStatus.j();
        y7.h_2.d(statusMap, "getAdapterStatusMap(...)");
        for (Map.Entry entry : (Set<Map.Entry>) statusMap.entrySet()) {
            String adapterName = (String) entry.getKey();
            O2.a_2 adapterStatus = (O2.a_2) entry.getValue();
            String description = adapterStatus.getDescription();
            int latency = adapterStatus.a();
            StringBuilder message = A.c_2.s("Adapter: ", adapterName, ", Status: ", description, ", Latency: ");
            message.append(latency);
            message.append("ms");
            Log.d("Admob Logs", message.toString());
        }
        MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(false);
        this.screen.runOnUiThread(new WelcomeScreenRunnable(this.screen, 2));
    }
}
