// Stand-in for a Google Mobile Ads internal class of com.google.android.gms.ads.internal.client (name as in this app's build): the video options parcel.
package Q2;

import com.google.android.gms.ads.VideoOptions;

public final class d1_2 {
    public final boolean startMuted;

    public d1_2(VideoOptions videoOptions) {
        this.startMuted = videoOptions.getStartMuted();
    }
}
