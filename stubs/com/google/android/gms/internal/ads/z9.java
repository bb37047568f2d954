// Stand-in for the Google Mobile Ads internal class com.google.android.gms.internal.ads.z9: one SDK flag with its default value.
package com.google.android.gms.internal.ads;

public final class z9 {
    public final String key;
    public final Object defaultValue;

    public z9(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
