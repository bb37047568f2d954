// Stand-in for Play services' com.google.android.gms.common.data.BitmapTeleporter: a Parcelable that carries a bitmap.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BitmapTeleporter implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
