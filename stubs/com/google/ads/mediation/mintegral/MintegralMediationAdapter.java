// Stand-in for the Google Mobile Ads Mintegral mediation adapter com.google.ads.mediation.mintegral.MintegralMediationAdapter:
// its log tag and its MBridge SDK instance (field `c` in the built app).
package com.google.ads.mediation.mintegral;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;

public class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";

    /** The MBridge SDK the adapter initializes. */
    public static MBridgeSDK c = MBridgeSDKFactory.getMBridgeSDK();
}
