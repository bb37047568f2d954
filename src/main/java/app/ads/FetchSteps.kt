package app.ads

import app.model.HomeItem
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

// The two halves of fetchAll (FetchAllTask.kt), each the body of one `async { }`:
// loadFileList = FileListLoader (the Room table `home`: SELECT * FROM home order by name DESC),
// runDocumentScan = DocumentScanJob (MediaStore.Files documents by MIME type).

/** The saved entries of the table `home` (view time, page, recent/favourite flags...). */
suspend fun CoroutineScope.loadFileList(fileManager: FileManager): List<HomeItem> =
    runStep(FileListLoader(fileManager, null))

/** The device's documents as MediaStore lists them. */
suspend fun CoroutineScope.runDocumentScan(fileManager: FileManager): List<HomeItem> =
    runStep(DocumentScanJob(fileManager, null))

// Runs a decompiled suspend lambda (a SuspendLambda of arity 2) with this scope as its receiver, through the
// library's create path, and returns its result.
@Suppress("UNCHECKED_CAST")
private suspend fun CoroutineScope.runStep(step: Any): List<HomeItem> {
    val block = step as suspend CoroutineScope.() -> Any?
    val scope = this
    val result = suspendCoroutine<Any?> { continuation ->
        block.createCoroutine(scope, continuation).resume(Unit)
    }
    return result as List<HomeItem>
}
