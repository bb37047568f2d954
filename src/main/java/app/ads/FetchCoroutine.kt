package app.ads

import java.util.Collections
import java.util.concurrent.Executors
import kotlinx.coroutines.coroutineScope

/**
 * Suspend function to fetch all files and return results
 */
suspend fun fetchAllFiles(source: FileManager): MutableList<Any?> {
    // Using synchronizedList for thread-safe adds
    val results = Collections.synchronizedList(mutableListOf<Any?>())

    // Create thread pool with number of processors
    val threadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())

    coroutineScope {
        fetchAll(threadPool, source, results)
    }
    return ArrayList(results)
}
