// Hands on to com.google.android.gms.ads.AdRequest: the name this build's code calls it by.
package J2;

public class f_2 extends com.google.android.gms.ads.AdRequest {
    public f_2(com.google.android.gms.ads.AdRequest.Builder builder) {
        super(builder);
    }
}
