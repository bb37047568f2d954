// Stand-in for a UMP internal class of com.google.android.gms.internal.consent_sdk (name as in this app's build): the consent info update request.
// The answer here is always "consent not required": the success listener hears it on the main thread.
package E3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class X_2 implements Runnable {
    public final int kind;
    public final c_2 components;
    public final Activity activity;
    public final ConsentRequestParameters parameters;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;

    public X_2(int kind, c_2 components, Activity activity, ConsentRequestParameters parameters,
               ConsentInformation.OnConsentInfoUpdateSuccessListener successListener,
               ConsentInformation.OnConsentInfoUpdateFailureListener failureListener) {
        this.kind = kind;
        this.components = components;
        this.activity = activity;
        this.parameters = parameters;
        this.successListener = successListener;
    }

    @Override
    public void run() {
        S_2 information = (S_2) components.g.g();
        information.setConsentStatus(ConsentInformation.ConsentStatus.NOT_REQUIRED);
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }
}
