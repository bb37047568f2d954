// Stand-in for UMP com.google.android.ump.ConsentForm: a consent form; here only its dismissal listener is used.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
