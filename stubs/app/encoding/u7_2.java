// Stand-in for the R8-merged Parcelable.Creator of Play services' parcelables (R8 put it in this package as u7);
// kind 0 reads app.encoding.BitmapParcelable (its bitmap is not carried here).
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public final class u7_2 implements Parcelable.Creator {
    public final int kind;

    public u7_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new BitmapParcelable(null);
    }

    @Override
    public Object[] newArray(int size) {
        return new BitmapParcelable[size];
    }
}
