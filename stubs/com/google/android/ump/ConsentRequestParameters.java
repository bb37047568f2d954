// Stand-in for UMP com.google.android.ump.ConsentRequestParameters: the parameters of a consent info update.
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
