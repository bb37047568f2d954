package startup

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen

/** PdfViewerScreen's network listener ([kind] 11): once the device is online the screen may load its ads. */
class ScreenInitializer(val kind: Int, val screen: PdfViewerScreen) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        if (connected) {
            screen.runOnUiThread { screen.onNetworkAvailable() }
        }
    }
}
