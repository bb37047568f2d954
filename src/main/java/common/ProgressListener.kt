package common

import app.model.TaskStatus
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.reorder.ReorderScreen

/** The progress of writing the images' PDF (CreatePdfAction, on an IO thread), for ReorderScreen (kind 2) on its UI thread. */
class ProgressListener(val kind: Int, val screen: ReorderScreen) : (TaskStatus, Int, Any?) -> Unit {
    override fun invoke(status: TaskStatus, value: Int, path: Any?) {
        screen.runOnUiThread { screen.onPdfProgress(status, value, path as String?) }
    }
}
