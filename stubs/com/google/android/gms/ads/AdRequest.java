// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdRequest: an ad request (test devices only).
package com.google.android.gms.ads;

import Q2.F0_2;
import Q2.G0_2;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** The request's data (the SDK's internal form). */
    public final G0_2 data;

    public AdRequest(Builder builder) {
        this.data = new G0_2(builder.data);
    }

    public static class Builder {
        /** The request's data being built (the SDK's internal form). */
        public final F0_2 data = new F0_2();

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
