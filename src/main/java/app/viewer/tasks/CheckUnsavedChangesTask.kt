package app.viewer.tasks

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.annotation.PdfCore

/**
 * A file responsible for checking if there are unsaved changes in a document
 * and updating the UI accordingly.
 */

internal suspend fun checkUnsavedChangesTask(screen: PdfViewerScreen, renderer: PdfCore) {


    // hasChanges() picks exactly one UI task, and the chosen task is created on the main thread.
    // The two branches differ only in that choice and the log text.
    if (renderer.hasChanges()) {

        println("xcvnxcmvn: binding.rlDone.isVisible hasChanges")
        withContext(Dispatchers.Main) {
            SaveChangesTask(screen, renderer)
        }


    } else {
        println("xcvnxcmvn: binding.rlDone.isVisible !hasChanges")
        withContext(Dispatchers.Main) {
            PromptNoChanges(screen)
        }

    }
}
