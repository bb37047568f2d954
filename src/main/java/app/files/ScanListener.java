package app.files;

import app.model.TaskStatus;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

// End of images to PDF: once the media scanner has the new PDF, the creation is over and the
// progress callback hears COMPLETED with the page count and the PDF's path (on the main thread).
public final class ScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ArrayList imagePaths;
    public final ImageRepository repository;
    public final String firstImagePath;
    public final String outputPath;
    public final Function3 progress;

    public ScanListener(ArrayList imagePaths, ImageRepository repository, String firstImagePath, String outputPath, Function3 progress) {
        this.imagePaths = imagePaths;
        this.repository = repository;
        this.firstImagePath = firstImagePath;
        this.outputPath = outputPath;
        this.progress = progress;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        repository.isCreating = false;
        new Handler(Looper.getMainLooper()).post(() ->
                progress.invoke(TaskStatus.COMPLETED, imagePaths.size(), outputPath));
    }
}
