// Stand-in for MBridge/Mintegral com.mbridge.msdk.out.SDKInitStatusListener: the end of MBridgeSDK.init.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String message);
}
