// Stand-in for MBridge/Mintegral com.mbridge.msdk.out.MBridgeSDKFactory: hands out the SDK instance.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.MBridgeSDK;

import java.util.Map;

public final class MBridgeSDKFactory {
    private static final Sdk SDK = new Sdk();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }

    /** The SDK instance. */
    static final class Sdk implements MBridgeSDK {
        @Override
        public void setConsentStatus(Context context, int status) {
        }

        @Override
        public void setDoNotTrackStatus(boolean doNotTrack) {
        }

        // Nothing to set up here (no network SDK): the start succeeds.
        @Override
        public void init(Map<String, String> configs, Context context, SDKInitStatusListener listener) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(listener::onInitSuccess);
            }
        }
    }
}
