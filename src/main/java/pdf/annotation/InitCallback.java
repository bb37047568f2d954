package pdf.annotation;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.mbridge.msdk.out.SDKInitStatusListener;

import mediation.AdConfig;

// The Mintegral adapter's listener of MBridgeSDK.init (R8 merged it with other classes: kind 6 of
// pdf.annotation.MultiTypeHolder): tells the mediation callback how the SDK's start ended.
public final class InitCallback implements SDKInitStatusListener {
    public final Context context;
    public final AdConfig callback;
    public final int kind;

    public InitCallback(Context context, AdConfig callback, int kind, boolean unused) {
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onInitSuccess() {
        callback.onInitializationSucceeded();
    }

    @Override
    public void onInitFail(String message) {
        // AdapterErrors code 105: the Mintegral SDK failed to initialize
        String error = "105: " + message;
        callback.onInitializationFailed(error);
        Log.w(MintegralMediationAdapter.TAG, error);
    }
}
