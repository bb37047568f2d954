package app.ads

import app.model.HomeItem
import app.model.SortBy
import app.model.SortOrder

// Kotlin's call form of FileSorter.sortFiles on an instance, of any list (a tab adapter's items too) (Koin hands
// out FileSorter objects; the sorting itself is the static method).
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun FileSorter.sortFiles(sortType: SortBy, sortOrder: SortOrder, list: List<*>): List<HomeItem> =
    FileSorter.sortFiles(sortType, sortOrder, list) as List<HomeItem>
