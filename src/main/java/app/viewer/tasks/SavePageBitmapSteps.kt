package app.viewer.tasks

import android.graphics.Bitmap
import app.ads.FileManager
import app.files.adapter.ThumbnailCallback
import java.io.File

// savePageBitmapTask's steps under the names it calls them by.

/** FileManager.saveBitmap (a static helper) in the instance form `screen.fileManager.saveBitmap(bitmap, file)`. */
internal fun FileManager.saveBitmap(bitmap: Bitmap, file: File) = FileManager.saveBitmap(bitmap, file)

/** Hands the saved page thumbnail to the adapter's callback (on the main thread, where it is called). */
internal fun ConItemOpenFlow(callback: ThumbnailCallback, file: File) = callback.onSaved(file)
