/*
 * Wraps a BitmapTeleporter so it can be written into a Parcel as field 1 and read back through the
 * CREATOR built from u7_2.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

public final class BitmapParcelable extends p3.a_2
{
    public static final Parcelable.Creator<BitmapParcelable> CREATOR = new u7_2(0);
    public final BitmapTeleporter bitmapTeleporter;
    
    public BitmapParcelable(final BitmapTeleporter bitmapTeleporter) {
        this.bitmapTeleporter = bitmapTeleporter;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The int that l returns is handed back to m after field 1 is written, so the two calls
        // bracket the write.
        final int l = b7_2.l(parcel, 20293);
        b7_2.e(parcel, 1, this.bitmapTeleporter, n);
        b7_2.m(parcel, l);
    }
}
