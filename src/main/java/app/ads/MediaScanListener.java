/*
 * Receives media-scanner completion callbacks and ignores them: no kind uses the path or the Uri.
 */
package app.ads;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;

    public MediaScanListener(int kind) {
        this.kind = kind;
    }

    // Scan results are not used.
    private void handleScanResult(Uri uri, String path) {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Kinds 1 and 2 only read a screen's SCREEN_ID constant and kind 0 does nothing, so the
        // kind passed in changes no behaviour.
        switch (kind) {
            case 0:
                break;
            case 1:
            int i = OfficeToPdfScreen.SCREEN_ID;
                break;
            default:
            int j = OfficeViewerScreen.SCREEN_ID;
                break;
        }
    }
}
