// Stand-in for a Google Mobile Ads internal class of com.google.android.gms.ads.internal.client (name as in this app's build): the preloader of one ad format.
package Q2;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;

public final class J0_2 {
    public final Context context;

    public J0_2(Context context, AdFormat format) {
        this.context = context;
    }
}
