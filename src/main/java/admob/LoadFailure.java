// Hands on to com.google.android.gms.ads.LoadAdError (message = getMessage()): the name this build's code calls it by.
package admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;

public class LoadFailure extends adsdk.LoadAdError {
    public LoadFailure(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause, responseInfo);
    }

    // The library's error under this name
    public static LoadFailure of(com.google.android.gms.ads.LoadAdError error) {
        if (error == null || error instanceof LoadFailure) {
            return (LoadFailure) error;
        }
        return new LoadFailure(error.getCode(), error.getMessage(), error.getDomain(), null, error.getResponseInfo());
    }
}
