package fileSelection

import app.documents.FolderViewModel
import app.documents.StorageViewModel
import app.model.FileType
import app.model.HomeItem
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.selection.FileSelectionScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileSelectionScreen.fileSelectionLoader(coroutineScope: CoroutineScope) {
    val type = fileType ?: return
    val storage = billingManager.value as StorageViewModel
    val all = storage.repository.files
    if (all != null) {
        withContext(Dispatchers.Main) { loadSelectedFiles(all) }
    } else {
        (fileDataHolder.value as FolderViewModel).repository.folderFiles?.let { allFiles ->
            val filtered = when (type) {
                FileType.PDF   -> ArrayList(allFiles.filter { it.fileType == "PDF" })
                FileType.WORD  -> ArrayList(allFiles.filter { it.fileType == "WORD" })
                FileType.EXCEL -> ArrayList(allFiles.filter { it.fileType == "EXCEL" })
                FileType.PPT   -> ArrayList(allFiles.filter { it.fileType == "PPT" })
                FileType.ALL   -> ArrayList<HomeItem>()
            }
            with(storage.repository) {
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
