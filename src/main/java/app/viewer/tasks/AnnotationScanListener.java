/*
 * Runs when a media scan completes: it gives the stored PdfCore to the viewer's thumbnail adapter,
 * starts one page render for each page number in the PDF view's bitmap-annotation list, and then
 * refreshes the view. The screen and core come from the constructor. kind picks a switch branch,
 * but case 0 and every other value run the same steps. Each render draws into a fresh ARGB_8888
 * bitmap sized to the adapter's item width and height. Each callback reads the adapter's
 * bitmapLoader when it is built, so the core must be assigned before the loop.
 */
package app.viewer.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import adapter.PageRenderCallback;
import adapter.PageRenderTask;
import app.files.adapter.PdfThumbAdapter;
import binding.ScreenBinding;
import concurrent.TaskWrapper;
import pdf.annotation.PdfCore;
import pdf.RenderTask;

import java.util.Iterator;

public final class AnnotationScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Picks the switch branch in onScanCompleted; 0 and any other value lead to the same work.
     */
    public final int kind;
    public final PdfViewerScreen screen;
    public final PdfCore core;

    public AnnotationScanListener(PdfViewerScreen activity, PdfCore core, int kind) {
        this.kind = kind;
        this.screen = activity;
        this.core = core;
    }

    // Hands the core to the thumbnail adapter and re-renders every page that has a bitmap annotation.
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (kind) {
            default:
                PdfViewerScreen pdfViewerScreen = screen;
                PdfThumbAdapter resourceHelper = pdfViewerScreen.getResourceHelper();
                resourceHelper.getClass();
                Intrinsics.checkNotNullParameter(core, "core");
                // This must come before the loop, because each PageRenderCallback below is given
                // callback.bitmapLoader. Assigning it later would hand the renders the previous
                // loader.
                resourceHelper.bitmapLoader = core;
                // checkNotNull throws if binding is null, so the scan must complete while the
                // screen's view binding still exists.
                R0.a_2 viewBinding = pdfViewerScreen.binding;
                Intrinsics.checkNotNull(viewBinding);
                // Each element is a boxed page number. An empty list skips the loop and goes
                // straight to refresh.
                Iterator it = ((ScreenBinding) viewBinding).pdfView.getBitmapAnnotationsList().iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    Integer num = (Integer) it.next();
                    Log.d("Asddssad", "num = " + num);
                    PdfThumbAdapter resourceHelper2 = pdfViewerScreen.getResourceHelper();
                    // A null entry in the list throws here instead of failing later when it is
                    // unboxed.
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    resourceHelper2.getClass();
                    int width = resourceHelper2.itemWidth;
                    int height = resourceHelper2.itemHeight;
                    // Each page gets a new bitmap. For example, with itemWidth 120 and itemHeight
                    // 160 this is a 120x160 ARGB_8888 bitmap at four bytes per pixel, which is
                    // 76,800 bytes.
                    Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    PdfThumbAdapter callback = resourceHelper2;
                    // Width and height are each passed twice. The callback gets the same page
                    // number and bitmap as the task built next.
                    PageRenderCallback pageRenderCallback = new PageRenderCallback(callback, createBitmap, intValue, width, height, width, height, callback.bitmapLoader);
                    TaskWrapper renderTask = new PageRenderTask(resourceHelper2, intValue, createBitmap, pageRenderCallback);
                    // The task takes no parameters, so execute receives an empty Void array.
                    Void[] voidArr = new Void[0];
                    ((RenderTask) renderTask.task).execute(voidArr);
                }
                // refresh is called once, after a render task has been started for every page in
                // the list.
                R0.a_2 viewBinding2 = pdfViewerScreen.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((ScreenBinding) viewBinding2).pdfView.refresh();
                return;
            // Performs the same steps as the default branch.
            case 0:
                PdfViewerScreen pdfViewerScreen2 = screen;
                PdfThumbAdapter resourceHelper3 = pdfViewerScreen2.getResourceHelper();
                resourceHelper3.getClass();
                Intrinsics.checkNotNullParameter(core, "core");
                resourceHelper3.bitmapLoader = core;
                R0.a_2 viewBinding3 = pdfViewerScreen2.binding;
                Intrinsics.checkNotNull(viewBinding3);
                Iterator it2 = ((ScreenBinding) viewBinding3).pdfView.getBitmapAnnotationsList().iterator();
                Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                while (it2.hasNext()) {
                    Integer num2 = (Integer) it2.next();
                    Log.d("Asddssad", "num = " + num2);
                    PdfThumbAdapter resourceHelper4 = pdfViewerScreen2.getResourceHelper();
                    Intrinsics.checkNotNull(num2);
                    int intValue2 = num2.intValue();
                    resourceHelper4.getClass();
                    int width2 = resourceHelper4.itemWidth;
                    int height2 = resourceHelper4.itemHeight;
                    Bitmap createBitmap2 = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
                    PdfThumbAdapter callback2 = resourceHelper4;
                    PageRenderCallback pageRenderCallback2 = new PageRenderCallback(callback2, createBitmap2, intValue2, width2, height2, width2, height2, callback2.bitmapLoader);
                    TaskWrapper renderTask2 = new PageRenderTask(resourceHelper4, intValue2, createBitmap2, pageRenderCallback2);
                    Void[] voidArr2 = new Void[0];
                    ((RenderTask) renderTask2.task).execute(voidArr2);
                }
                R0.a_2 viewBinding4 = pdfViewerScreen2.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((ScreenBinding) viewBinding4).pdfView.refresh();
                return;
        }
    }
}
