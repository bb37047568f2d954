// Hands on to com.google.android.gms.ads.LoadAdError (message = getMessage(), as adsdk.LoadAdError): the name this
// build's code calls it by.
package app.adsdk;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;

public class LoadAdError extends adsdk.LoadAdError {
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause, responseInfo);
    }

    // The library's error under this name
    public static LoadAdError of(com.google.android.gms.ads.LoadAdError error) {
        if (error == null || error instanceof LoadAdError) {
            return (LoadAdError) error;
        }
        return new LoadAdError(error.getCode(), error.getMessage(), error.getDomain(), null, error.getResponseInfo());
    }
}
