package app.viewer.tasks

import android.media.MediaScannerConnection
import android.view.View
import android.widget.Toast
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.annotation.PdfCore

/**
 * A file responsible for saving the changes of the PDF and handing the
 * saved file to the media scanner.
 */

internal suspend fun scanSavedFileTask(
    renderer: PdfCore,
    screen: PdfViewerScreen,
    labelView: View
) {
    // Step 1: Check if there are changes, if not return
    if (!renderer.hasChanges()) return

    // Step 2: Try to save and scan the file
    try {
        // Step 2.1: Prepare the UI before saving
        withContext(Dispatchers.Main) {
            // The dialog opens before saving, and the error branch dismisses it.
            ShowDialogAction(screen, null).invokeSuspend(Unit)
        }

        // Step 2.2: Save the changes
        renderer.save()


        // Step 2.3: Let the media scanner pick up the file
        MediaScannerConnection.scanFile(
            screen.applicationContext,
            arrayOf(screen.filePath),
            null,
            AnnotationScanListener(screen, renderer, 1)
        )
    } catch (ex: Exception) {
        ex.printStackTrace()  // Logs the error if anything goes wrong during saving or scanning
        withContext(Dispatchers.Main) {
            // Closes the dialog opened before saving and shows an error. The return then skips the
            // final UI step.
            screen.getDialogs().dismissDialog()
            Toast.makeText(screen, R.string.error_saving_file, Toast.LENGTH_SHORT).show()
        }
        return
    }

    // Step 3: Update UI elements once the file has been saved
    withContext(Dispatchers.Main) {
        // Reached only after save() succeeds and the scan request is issued. The scan itself
        // completes later, in AnnotationScanListener.
        ShowDownloadToastTask(screen, labelView, null).invokeSuspend(Unit)
    }
}
