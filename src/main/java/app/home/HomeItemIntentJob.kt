/*
 * Unpacks the Intent returned to HomeFragment's resultLauncher and hands it to the fragment's view
 * model through updateItemPath. It reads two HomeItem extras, the old_path string and the fileType
 * string. From API 33 the typed getParcelableExtra is used, and older versions use the untyped
 * one. A missing key gives null.
 */
package app.home

import app.model.HomeItem
import android.content.Intent
import android.os.Build

class HomeItemIntentJob(private val intent: Intent, private val homeFragment: HomeFragment) {
    suspend operator fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val homeFile =
                intent.getParcelableExtra("home_item", HomeItem::class.java)
            val path = intent.getStringExtra("old_path")
            val conHomeFile =
                intent.getParcelableExtra(
                    "con_item",
                    HomeItem::class.java
                )
            // The fileType extra is what is passed as the fourth argument; no con_old_path key is
            // read here.
            val conPath = intent.getStringExtra("fileType")
            homeFragment.viewModel.updateItemPath(
                homeFile,
                path,
                conHomeFile,
                conPath
            )
        } else {
            val homeFile =
                intent.getParcelableExtra<HomeItem>("home_item")
            val path = intent.getStringExtra("old_path")
            val conHomeFile =
                intent.getParcelableExtra<HomeItem>("con_item")
            val conPath = intent.getStringExtra("fileType")
            homeFragment.viewModel.updateItemPath(
                homeFile,
                path,
                conHomeFile,
                conPath
            )
        }

    }
}
