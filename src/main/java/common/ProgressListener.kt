package common

import app.model.TaskStatus
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.reorder.ReorderScreen

/** The progress of writing the images' PDF (CreatePdfAction), for ReorderScreen (kind 2). */
class ProgressListener(val kind: Int, val screen: ReorderScreen) : (TaskStatus, Int, Any?) -> Unit {
    override fun invoke(status: TaskStatus, value: Int, path: Any?) {
        screen.onPdfProgress(status, value, path as String?)
    }
}
