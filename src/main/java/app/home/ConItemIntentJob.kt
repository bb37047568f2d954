/*
 * Reads the edited item's extras from a returned Intent and passes them to HomeFragment2's view
 * model through updateItemPaths. Both branches read the same five keys. From API 33 the typed
 * getParcelableExtra overload is used; older versions use the untyped one. Any absent extra comes
 * back as null and is passed on unchanged.
 */
package app.home

import android.content.Intent
import android.os.Build

class ConItemIntentJob(private val intent: Intent, private val ref: HomeFragment2) {
    suspend operator fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val homeFile =
                intent.getParcelableExtra("home_item", app.model.HomeItem::class.java)
            val path = intent.getStringExtra("old_path")
            val conHomeFile =
                intent.getParcelableExtra(
                    "con_item",
                    app.model.HomeItem::class.java
                )
            val conPath = intent.getStringExtra("con_old_path")
            // The file type has its own key, apart from the con_old_path value read just above.
            val conPathType = intent.getStringExtra("fileType")
            ref.viewModel.updateItemPaths(
                homeFile,
                path,
                conHomeFile,
                conPath,
                conPathType
            )
        } else {
            val homeFile =
                intent.getParcelableExtra<app.model.HomeItem>("home_item")
            val path = intent.getStringExtra("old_path")
            val conHomeFile =
                intent.getParcelableExtra<app.model.HomeItem>("con_item")
            val conPath = intent.getStringExtra("con_old_path")
            val conPathType = intent.getStringExtra("fileType")
            ref.viewModel.updateItemPaths(
                homeFile,
                path,
                conHomeFile,
                conPath,
                conPathType
            )
        }

    }
}
