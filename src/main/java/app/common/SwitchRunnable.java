package app.common;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import app.documents.SaveScanJob;
import app.documents.ScanViewModel;
import app.encoding.Scopes;
import app.model.ToolType;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import coroutines.Launcher;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

/**
 * Home's follow-ups of what a picker or the scanner returned (posted a moment after the loading dialog shows).
 * Kind 12: a document picked with the system picker (a content Uri) opens in its viewer.
 * Kind 13: the scanner's PDF is saved as a Scan_ file (SaveScanJob) and so joins the home lists.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final HomeScreen screen;
    public final Object payload;

    public SwitchRunnable(int kind, HomeScreen screen, Object payload) {
        this.kind = kind;
        this.screen = screen;
        this.payload = payload;
    }

    @Override
    public void run() {
        HomeScreen screen = this.screen;
        if (this.kind == 12) {
            Uri uri = (Uri) this.payload;
            String type = screen.getContentResolver().getType(uri);
            Class<?> viewer = "application/pdf".equals(type) ? PdfViewerScreen.class : OfficeViewerScreen.class;
            Intent intent = new Intent(Intent.ACTION_VIEW, uri, screen, viewer);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            screen.getDialogHelper().dismissDialog();
            screen.startActivity(intent);
            return;
        }
        GmsDocumentScanningResult result = (GmsDocumentScanningResult) this.payload;
        GmsDocumentScanningResult.Pdf pdf = result.getPdf();
        if (pdf == null) {
            screen.getDialogHelper().dismissDialog();
            return;
        }
        ScanViewModel scanViewModel = (ScanViewModel) Scopes.of(screen).get(null, null, Reflection.getOrCreateKotlinClass(ScanViewModel.class));
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(screen), Dispatchers.getIO(),
                new SaveScanJob(scanViewModel, ToolType.Scan, pdf.getUri().getPath(), null), 2);
    }
}
