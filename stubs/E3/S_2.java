// Stand-in for a UMP internal class of com.google.android.gms.internal.consent_sdk (name as in this app's build): the ConsentInformation implementation.
// No consent is required here, so ads may always be requested.
package E3;

import com.google.android.ump.ConsentInformation;

public final class S_2 implements ConsentInformation {
    /** The components (their executor runs the requests). */
    public final c_2 b;
    /** Guards the request flag. */
    public final Object c = new Object();
    /** A consent info update was requested. */
    public boolean d;
    private volatile int consentStatus = ConsentStatus.UNKNOWN;

    S_2(c_2 components) {
        this.b = components;
    }

    void setConsentStatus(int status) {
        consentStatus = status;
    }

    @Override
    public boolean canRequestAds() {
        int status = consentStatus;
        return status == ConsentStatus.UNKNOWN || status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }
}
