// Stand-in for PictureSelector's SdkVersionUtils.isQ (name as in this app's build).
package G3;

import android.os.Build;

public final class BuildFlags {
    private BuildFlags() {
    }

    public static boolean enabled() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
