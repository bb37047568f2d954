package app.common;

import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.BackgroundTask;
import app.ads.FileManager;
import app.documents.SaveScanJob;
import app.documents.ScanViewModel;
import app.encoding.Scopes;
import app.model.ToolType;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

import coroutines.Launcher;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

/**
 * Home's follow-ups of what a picker or the scanner returned (posted a moment after the loading dialog shows).
 * Kind 12: a document picked with the system picker (a content Uri) opens in its viewer, as BackgroundTask kind 1 opens it.
 * Kind 13: the scanner's PDF is saved as a Scan_ file (SaveScanJob), shown on the converted screen, and so joins the home lists.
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
            // Home's own opener of a picked file (BackgroundTask kind 1: the viewer with file_manager_uri)
            Uri uri = (Uri) this.payload;
            FileManager fileManager = (FileManager) Scopes.of(screen).get(null, null, Reflection.getOrCreateKotlinClass(FileManager.class));
            screen.getDialogHelper().dismissDialog();
            new BackgroundTask(1, screen, uri, fileManager.getMimeType(uri), fileManager.getPathFromUri(uri)).run();
            return;
        }
        GmsDocumentScanningResult result = (GmsDocumentScanningResult) this.payload;
        GmsDocumentScanningResult.Pdf pdf = result.getPdf();
        if (pdf == null) {
            screen.getDialogHelper().dismissDialog();
            return;
        }
        ScanViewModel scanViewModel = (ScanViewModel) Scopes.of(screen).get(null, null, Reflection.getOrCreateKotlinClass(ScanViewModel.class));
        // The saved Scan_ file's path (SaveScanJob posts it): the converted screen shows it (its first page's image)
        // and hands it back to Home's lists (converterLauncher), as images to PDF does (ImageToPdfTask)
        scanViewModel.liveData.observe(screen, path -> {
            screen.getDialogHelper().dismissDialog();
            if (path == null) {
                Toast.makeText(screen, R.string.error_saving_file, Toast.LENGTH_SHORT).show();
                return;
            }
            Uri page = result.getPages() == null ? null : result.getPages().get(0).getImageUri();
            screen.getNavigator().openConvertedScreen((String) path, page, null, pdf.getPageCount(), ToolType.Scan, screen.converterLauncher);
        });
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(screen), Dispatchers.getIO(),
                new SaveScanJob(scanViewModel, ToolType.Scan, pdf.getUri().getPath(), null), 2);
    }
}
