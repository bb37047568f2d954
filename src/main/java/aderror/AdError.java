// Hands on to com.google.android.gms.ads.AdError: the name this build's code calls it by.
package aderror;

public class AdError extends com.google.android.gms.ads.AdError {
    public AdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    // The library's error under this name
    public static AdError of(com.google.android.gms.ads.AdError error) {
        if (error == null || error instanceof AdError) {
            return (AdError) error;
        }
        return new AdError(error.getCode(), error.getMessage(), error.getDomain());
    }
}
