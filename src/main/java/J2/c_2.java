// Hands on to com.google.android.gms.ads.AdLoader.Builder (b = forNativeAd, c = withAdListener, a = build; field b = its SDK builder): the name this build's code calls it by.
package J2;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

public class c_2 extends AdLoader.Builder {
    public final AdLoader.BuilderDelegate b;

    public c_2(Context context, String adUnitId) {
        super(context, adUnitId);
        this.b = delegate;
    }

    public c_2 b(NativeAd.OnNativeAdLoadedListener listener) {
        forNativeAd(listener);
        return this;
    }

    public c_2 c(AdListener listener) {
        withAdListener(listener);
        return this;
    }

    public d_2 a() {
        return new d_2(build());
    }
}
