// Hands on to com.google.android.gms.ads.AdSize (width/height as fields, in dp): the name this build's code calls it by.
package adsdk;

import com.google.android.gms.ads.AdSize;

public class BannerSize extends AdSize {
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }
}
