package app.ads

import android.os.Build
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Submit file operations and wait for completion
 */
suspend fun CoroutineScope.fetchAll(
    executor: ExecutorService,
    fileSource: FileManager,
    results: MutableList<Any?>
) {
    val filesFromSource = async { loadFileList(fileSource) }
    val filesFromMedia = async { runDocumentScan(fileSource) }
    val sourceFilesList = filesFromSource.await()
    val mediaFiles = filesFromMedia.await()
    val backgroundTasks = mediaFiles.map { media ->
        BackgroundTask(0, fileSource, media, sourceFilesList, results)
    }

    val futures: List<Any> = if (Build.VERSION.SDK_INT >= 24) {
        backgroundTasks.map { fut ->
            CompletableFuture.runAsync(fut, executor)
        }
    } else {
        backgroundTasks.map {
            executor.submit(it)
        }
    }

    if (Build.VERSION.SDK_INT >= 24) {
        // Wait for all futures in batches of 100
        val chunkSize = 100
        for (i in 0 until futures.size step chunkSize) {
            val chunk = futures.subList(i, minOf(i + chunkSize, futures.size))
            CompletableFuture.allOf(*chunk.filterIsInstance<CompletableFuture<*>>().toTypedArray()).join()
        }
    } else {
        futures.forEach {
            try {
                (it as Future<*>).get()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    executor.shutdown()
}
