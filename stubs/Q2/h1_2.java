// Stand-in for a Google Mobile Ads internal class of com.google.android.gms.ads.internal.client (name as in this app's build): the factory of ad request parcels.
package Q2;

import android.content.Context;

public final class h1_2 {
    /** The parcel sent to the SDK's loader. */
    public final G0_2 request;
    public final String packageName;

    private h1_2(G0_2 request, String packageName) {
        this.request = request;
        this.packageName = packageName;
    }

    /** Builds the request parcel for the context. */
    public static h1_2 a(Context context, G0_2 request) {
        return new h1_2(request, context.getPackageName());
    }
}
