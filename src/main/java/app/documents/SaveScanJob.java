/*
 * Runs as a coroutine body that moves a file at the given path into the app's output directory, at
 * most once per repository. The repository's isScanning and isScanned flags gate it: a finished
 * save re-posts the stored path, a save in progress posts nothing, and otherwise the file is
 * copied, handed to the media scanner and deleted. The new path, or null on failure, is then
 * posted to the repository's live data. invoke builds a fresh instance through create and runs the
 * body at once.
 */
package app.documents;

import support.Closeables;
import app.encoding.CoroutineUtils;

import app.ads.AppUtils;
import app.ads.FileManager;
import app.ads.MediaScanListener;

import coroutines.CoroutineScope;

import app.files.ScanRepository;

import app.model.ToolType;

import android.media.MediaScannerConnection;

import androidx.lifecycle.I_2;

import base.Unit;

import n7.Continuation;

import lambdas.SuspendLambda;

import functions.SuspendBlock;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SaveScanJob extends SuspendLambda implements SuspendBlock {
    public final String $sourcePath;
    public final ToolType $tool;
    public final ScanViewModel this$0;

    /**
     * The 2 matches the two arguments invoke receives, a scope and a continuation.
     */
    public SaveScanJob(ScanViewModel scanViewModel, ToolType toolType, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = scanViewModel;
        this.$tool = toolType;
        this.$sourcePath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the captured view model, tool and path carry over.
        return new SaveScanJob(this.this$0, this.$tool, this.$sourcePath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveScanJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        ScanRepository scanRepository = this.this$0.repository;
        ToolType toolType = this.$tool;
        String str = this.$sourcePath;
        Intrinsics.checkNotNullParameter(toolType, "toolEnum");
        boolean z = scanRepository.isScanned;
        I_2 liveData = scanRepository.liveData;
        // When isScanned is true the stored path is posted again if it is non-null. When only
        // isScanning is true nothing is posted.
        if (z || scanRepository.isScanning) {
            if (z) {
                String str2 = scanRepository.lastScanPath;
                if (str2 != null) {
                    liveData.f(str2);
                }
            }
        } else {
            // Set before any file work, so a second run that starts meanwhile takes the branch
            // above.
            scanRepository.isScanning = true;
            String name = toolType.name();
            Intrinsics.checkNotNullParameter(name, "str");
            // The name is the tool's enum name, an underscore, the date as yyyyMMdd, an
            // underscore, the time as HHmmss, then ".pdf".
            String str3 = name + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".pdf";
            // Only the Scan tool gets the timestamped name; other tools keep the source file's own
            // name.
            String str4 = toolType == ToolType.Scan ? str3 : null;
            FileManager fileManager = scanRepository.fileManager;
            fileManager.getClass();
            File file2 = null;
            try {
                File source = new File(str);
                // A missing source leaves file2 null, so null is posted and isScanned stays false.
                if (source.exists()) {
                    File outDir = AppUtils.outputDirectory;
                    if (!outDir.exists()) {
                        // If the directory can't be made, opening the output stream throws and the
                        // catch below leaves file2 null.
                        outDir.mkdirs();
                    }

                    if (str4 == null) {
                        str4 = source.getName();
                    }

                    // An existing file with this name is overwritten when the output stream opens
                    // it.
                    File dest = new File(outDir, str4);


                    InputStream inputStream = new FileInputStream(source);
                    try {
                        OutputStream outputStream = new FileOutputStream(dest);
                        try {
                            byte[] buffer = new byte[8192];
                            int bytesRead = inputStream.read(buffer);
                            // read returns -1 at end of stream, which ends the loop.
                            while (bytesRead >= 0) {
                                outputStream.write(buffer, 0, bytesRead);
                                bytesRead = inputStream.read(buffer);
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                // Closes the output while keeping the copy error as the main one,
                                // then rethrows it to the outer catch.
                                Closeables.closeFinally(outputStream, th);
                                throw th2;
                            }
                        }
                        Closeables.closeFinally(outputStream, null);
                    } catch (Throwable th3) {
                        try {
                            throw th3;
                        } catch (Throwable th4) {
                            Closeables.closeFinally(inputStream, th3);
                            throw th4;
                        }
                    }
                    // The output was closed first, then the input.
                    Closeables.closeFinally(inputStream, null);

                    // Scan file for MediaStore integration
                    MediaScannerConnection.scanFile(
                            fileManager.context,
                            new String[]{dest.getAbsolutePath()},
                            null,
                            new MediaScanListener(0)
                    );

                    // Delete original source file
                    source.delete();

                    // Reached only after the copy, the scan request and the delete call, so a
                    // non-null file2 marks a finished save.
                    file2 = dest;
                }
            } catch (Exception e) {
                // Exceptions end here with file2 still null; other Throwables leave the method
                // before the flags below are reset.
                e.printStackTrace();
            }

            // A failed save posts null, so the screen closes its loading dialog; the scan stays unsaved and can be retried
            liveData.f(scanRepository.lastScanPath = file2 != null ? file2.getAbsolutePath() : null);
            // isScanning is cleared on both success and failure, so a failed save can start again.
            scanRepository.isScanning = false;
            scanRepository.isScanned = file2 != null;
        }
        return Unit.INSTANCE;
    }
}
