// Hands on to com.google.android.gms.ads.AdLoader (a = its context, b = its SDK loader): the name this build's code calls it by.
package J2;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

public final class d_2 {
    public final AdLoader loader;
    public final Context a;
    public final AdLoader.Delegate b;

    public d_2(AdLoader loader) {
        this.loader = loader;
        this.a = loader.context;
        this.b = loader.delegate;
    }
}
