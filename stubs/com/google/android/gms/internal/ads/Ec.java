// Stand-in for the Google Mobile Ads internal class com.google.android.gms.internal.ads.Ec: the mediation adapter creator.
package com.google.android.gms.internal.ads;

public final class Ec {
    public Ec() {
    }
}
