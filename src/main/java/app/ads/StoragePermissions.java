/*
 * Checks and requests storage access for one activity. On API 30 and later it relies on all-files
 * access, and below that on the read and write runtime permissions.
 */
package app.ads;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissions {
    public final Activity activity;

    public StoragePermissions(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final boolean hasStoragePermission() {
        boolean isExternalStorageManager;
        if (Build.VERSION.SDK_INT >= 30) {
            isExternalStorageManager = Environment.isExternalStorageManager();
            return isExternalStorageManager;
        }
        Activity activity = this.activity;
        // Both permissions must be granted; 0 is PackageManager.PERMISSION_GRANTED.
        return activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    public final void requestStoragePermission() {
        Activity activity = this.activity;
        // Requests only WRITE_EXTERNAL_STORAGE, with request code 11, and its answer arrives in
        // the activity's onRequestPermissionsResult. Nothing is asked when the permission is
        // already granted, and this request does not grant all-files access on API 30 and later.
        if (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 11);
        }
    }
}
