// Stand-in for MBridge/Mintegral com.mbridge.msdk.MBridgeSDK: the SDK's privacy settings (kept in memory here).
package com.mbridge.msdk;

import android.content.Context;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.Map;

public interface MBridgeSDK {
    void setConsentStatus(Context context, int status);

    void setDoNotTrackStatus(boolean doNotTrack);

    /** Starts the SDK with the app id/key in {@code configs}; the listener hears the end on the main thread. */
    void init(Map<String, String> configs, Context context, SDKInitStatusListener listener);
}
