// Stand-in for Google Play services com.google.android.gms.common.api.Status: a status code and message.
// (a = status code, b = status message: the field names the app's code reads them by.)
package com.google.android.gms.common.api;

public final class Status {
    public final int a;
    public final String b;

    public Status(int statusCode, String statusMessage) {
        this.a = statusCode;
        this.b = statusMessage;
    }

    public int getStatusCode() {
        return a;
    }
}
