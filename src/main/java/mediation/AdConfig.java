// Hands on to com.google.android.gms.ads.mediation.InitializationCompleteCallback: the name this build's code calls it by.
package mediation;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public interface AdConfig extends InitializationCompleteCallback {
}
