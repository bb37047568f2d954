// Hands on to com.google.android.gms.ads.LoadAdError (message = getMessage()): the name this build's code calls it by.
package adsdk;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;

public class LoadAdError extends com.google.android.gms.ads.LoadAdError {
    public final Object message;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause, responseInfo);
        this.message = message;
    }

    // The library's error under this name
    public static LoadAdError of(com.google.android.gms.ads.LoadAdError error) {
        if (error == null || error instanceof LoadAdError) {
            return (LoadAdError) error;
        }
        return new LoadAdError(error.getCode(), error.getMessage(), error.getDomain(), null, error.getResponseInfo());
    }
}
