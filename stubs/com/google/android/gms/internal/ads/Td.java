// Stand-in for the Google Mobile Ads internal class com.google.android.gms.internal.ads.Td: generates query info (never available here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import Q2.G0_2;
import d3.SignalCallback;

public final class Td {
    public final int kind;
    public final Context context;
    public final G0_2 request;

    public Td(int kind, Context context, G0_2 request) {
        this.kind = kind;
        this.context = context;
        this.request = request;
    }

    /** Generates the query info; no ads service exists here, so the callback hears a failure. */
    public void t(SignalCallback callback) {
        callback.onFailure("Internal Error.");
    }
}
