// Stand-in for Play services' SafeParcelWriter (R8 put it in this package as b7): l begins an object, e writes a
// Parcelable field, m ends the object.
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

public final class b7_2 {
    private b7_2() {
    }

    public static int l(Parcel parcel, int header) {
        parcel.writeInt(header);
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        return start;
    }

    public static void e(Parcel parcel, int field, Parcelable value, int flags) {
        if (value != null) {
            parcel.writeInt(field);
            value.writeToParcel(parcel, flags);
        }
    }

    public static void m(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start - 4);
        parcel.setDataPosition(end);
    }
}
