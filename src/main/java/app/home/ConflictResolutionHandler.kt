/*
 * Unpacks a conflict-resolution result Intent and passes both items, their old paths and the file
 * type to the view model's recent-documents refresh, reading parcels with the class-typed overload
 * on API 33 and later.
 */
package app.home

import android.content.Intent
import android.os.Build
import app.model.HomeItem

internal suspend fun resolveConflict(result: Intent, fragment: HomeFragment3) {
    fragment.viewModel.refreshRecentDocs(
        if (Build.VERSION.SDK_INT >= 33) result.getParcelableExtra(
            "home_item",
            HomeItem::class.java
        ) else result.getParcelableExtra("home_item"),
        result.getStringExtra("old_path"),
        if (Build.VERSION.SDK_INT >= 33) result.getParcelableExtra(
            "con_item",
            HomeItem::class.java
        ) else result.getParcelableExtra("con_item"),
        result.getStringExtra("con_old_path"),
        result.getStringExtra("fileType")
    )
}
