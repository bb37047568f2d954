package app.listeners;

import android.app.Activity;

import app.callbacks.ScreenCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

// The answer to a consent info update (kind 3: WelcomeScreen): the consent form is loaded and shown if one is
// required, and the screen's callback hears when it is done.
public final class PairCaptureListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairCaptureListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) this.first, (ScreenCallback) this.second);
    }
}
