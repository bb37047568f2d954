package app.files

import app.ads.FileManager
import app.model.HomeItem

// FileListViewModel's call form of the document scan (app.ads.fetchAllFiles): dataUtils.fetchAllFiles().
@Suppress("UNCHECKED_CAST")
suspend fun FileManager.fetchAllFiles(): List<HomeItem> = app.ads.fetchAllFiles(this) as List<HomeItem>
