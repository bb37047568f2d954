package app.callbacks

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.ads.ActivityNavigator
import app.model.HomeItem

// ActivityNavigator.openFile in the form DispatchRunnable calls it: the file opens in its viewer;
// fromFileList marks a tap on a home list (isViaTap).
fun ActivityNavigator.openFile(
    item: HomeItem, position: Int, launcher: ActivityResultLauncher<Intent>, fromFileList: Boolean = false
) = ActivityNavigator.openFile(this, item, position, launcher, false, false, fromFileList, 24)
