// Stand-in for Google Play services' GoogleApiAvailabilityLight.getApkVersion (renamed in the app's inlined
// ML Kit code): the installed version of Google Play services, 0 when it is not installed.
package gms;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ApiAvailability {
    private ApiAvailability() {
    }

    public static int getApkVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
