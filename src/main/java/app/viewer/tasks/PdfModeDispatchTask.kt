package app.viewer.tasks

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [EnableMainControls] or [DimSecondaryControls] on the main thread, depending on the screen's check of [mode]. */
class PdfModeDispatchTask(
    private val mode: Int,
    private val screen: PdfViewerScreen,
) {
    suspend fun run() {
        // isPageBlank runs on the caller's dispatcher. Only the control update switches to the
        // main thread.
        if (screen.isPageBlank(mode)) {
            withContext(Dispatchers.Main) { EnableMainControls(screen).run() }
        } else {
            withContext(Dispatchers.Main) { DimSecondaryControls(screen).run() }
        }
    }

    /**
     * Lets callers run the check without keeping an instance.
     */
    companion object {
        /** As the PDF view's page listener (ScreenDelegate) runs the check for page [mode]. */
        suspend fun run(mode: Int, screen: PdfViewerScreen) = PdfModeDispatchTask(mode, screen).run()
    }
}

