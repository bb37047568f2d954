// Hands on to app.tagged.TaggedPayloadHandler's ad result (listeners.AdResultCallback): the name this build's code
// calls it by. Kind 22: the tap ad shown on leaving the PDF viewer closed (or could not show): the viewer finishes.
package adcallbacks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import listeners.AdResultCallback;

public final class AdDismissCallback implements AdResultCallback {
    public final int kind;
    public final PdfViewerScreen screen;

    public AdDismissCallback(int kind, PdfViewerScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onAdClosed() {
        PdfViewerScreen.onBeforeFinish(screen);
    }

    @Override
    public void onAdShowFailed() {
        PdfViewerScreen.onBeforeFinish(screen);
    }
}
