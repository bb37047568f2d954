// Stand-in for Play services' AbstractSafeParcelable (renamed p3.a): a Parcelable that writes itself.
package p3;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
