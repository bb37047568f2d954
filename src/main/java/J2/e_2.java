// Hands on to com.google.android.gms.ads.AdRequest.Builder (the int is an R8 merge tag): the name this build's code calls it by.
package J2;

public class e_2 extends com.google.android.gms.ads.AdRequest.Builder {
    public e_2(int kind) {
        super();
    }
}
