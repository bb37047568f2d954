/*
 * Fills the file selection screen's list. If the storage view model's repository already holds a
 * file list, that list goes unfiltered to loadSelectedFiles on the main thread. Otherwise the
 * folder view model's items are filtered by the screen's file type, the unfiltered list is cached
 * in the storage repository, and the filtered list goes to applyFileList. FileSelectionLoader
 * exposes this as a Function2 block, and the private value extension unwraps the screen's Lazy
 * fields.
 */
package fileSelection

import app.documents.FolderViewModel
import app.documents.StorageViewModel
import app.model.FileType
import app.model.HomeItem
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.selection.FileSelectionScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun FileSelectionScreen.fileSelectionLoader(coroutineScope: CoroutineScope) {
    // When no file type is set, nothing is loaded and no callback runs.
    val type = fileType ?: return
    // The value extension casts the field to Lazy, so a field of any other type throws
    // ClassCastException.
    val storage = billingManager.value as StorageViewModel
    val all = storage.repository.files
    // If the folder repository's items are also null, neither screen method is called.
    if (all != null) {
        withContext(Dispatchers.Main) { loadSelectedFiles(all) }
    } else {
        (fileDataHolder.value as FolderViewModel).repository.items?.let { allFiles ->
            val filtered = when (type) {
                // The match compares exact upper-case strings. For example, with items typed
                // "PDF", "WORD" and "PDF" and type PDF, two items are kept.
                FileType.PDF   -> ArrayList(allFiles.filter { it.fileType == "PDF" })
                FileType.WORD  -> ArrayList(allFiles.filter { it.fileType == "WORD" })
                FileType.EXCEL -> ArrayList(allFiles.filter { it.fileType == "EXCEL" })
                FileType.PPT   -> ArrayList(allFiles.filter { it.fileType == "PPT" })
                // OTHER always yields an empty list, whatever the items are.
                FileType.OTHER -> ArrayList<HomeItem>()
            }
            // The full list is cached unfiltered, so the next call takes the cached branch and
            // passes every file to loadSelectedFiles.
            with(storage.repository) {
                // If files became non-null after the earlier read, the existing list object is
                // cleared and refilled in place instead of being replaced.
                files?.apply {
                    clear()
                    addAll(allFiles)
                } ?: run {
                    files = ArrayList(allFiles)
                }
            }
            withContext(Dispatchers.Main) {
                applyFileList(filtered)
            }
        }
    }
}

// FileSelectionScreen's job in the form its Java code launches (Launcher.launch with a Function2 block):
// runs fileSelectionLoader on the launch's scope.
class FileSelectionLoader(
    private val screen: FileSelectionScreen,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The coroutineScope argument given to fileSelectionLoader is not used by that function.
     */
    private val block: suspend CoroutineScope.() -> Unit = { screen.fileSelectionLoader(this) }

    /**
     * A suspend lambda with a CoroutineScope receiver can be invoked as a Function2 taking the
     * scope and a continuation. It returns COROUTINE_SUSPENDED when the body suspends.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

// FileSelectionScreen keeps its view models in untyped fields that hold kotlin.Lazy values
// (Lazies.lazy): .value here reads the lazy's value.
private val Any.value: Any?
    get() = (this as Lazy<*>).value
