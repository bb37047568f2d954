/*
 * Coroutine body that turns each slide of an Office presentation control into one PDF page and
 * writes the result to a file. It returns Boolean.TRUE when the write completes and Boolean.FALSE
 * otherwise. Slides are fetched one at a time as bitmaps, drawn on a white page whose height comes
 * from the bitmap width, and recycled right away. The finished PdfDocument is then streamed to the
 * target file, and the file is passed to MediaScannerConnection. Unlike the other tasks here,
 * invoke returns the body's Boolean instead of Unit.
 */
package app.viewer.tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.util.Log;

import app.ads.MediaScanListener;
import app.encoding.CoroutineUtils;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

import n7.Continuation;

import coroutines.CoroutineScope;

import functions.SuspendBlock;

import lambdas.SuspendLambda;

import lang.Unit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class OfficeToPdfExporter extends SuspendLambda implements SuspendBlock {
    public final com.wxiwei.office.pg.control.e_2 documentControl;
    public final File file;
    public final OfficeViewerScreen screen;

    public OfficeToPdfExporter(com.wxiwei.office.pg.control.e_2 documentControl, File file, OfficeViewerScreen officeViewerScreen, Continuation completion) {
        super(2, completion);
        this.documentControl = documentControl;
        this.file = file;
        this.screen = officeViewerScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OfficeToPdfExporter officeToPdfExporter = (OfficeToPdfExporter) create((CoroutineScope) obj, (Continuation) obj2);
        return officeToPdfExporter.invokeSuspend(Unit.instance);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new OfficeToPdfExporter(this.documentControl, this.file, this.screen, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        com.wxiwei.office.pg.control.e_2 documentControl = this.documentControl;
        int slideCount = documentControl.getSlideCount();
        PdfDocument pdfDocument = new PdfDocument();
        Log.d("heqwhekjhsad", "pageCount = " + slideCount);
        com.mbridge.msdk.advanced.signal.c_2.p(documentControl.getRealSlideCount(), "realSlideCount = ", "heqwhekjhsad");
        boolean saved = false;
        int i = 0;
        // Slides are numbered from 1, because i is incremented before use. With slideCount 3 the
        // loop requests A(1), A(2) and A(3), and the pages get numbers 1 to 3. The bound comes
        // from getSlideCount, not getRealSlideCount.
        while (i < slideCount) {
            i++;
            try {
                Bitmap bitmap = documentControl.A(i);
                Log.d("heqwhekjhsad", "page to image " + i + " = " + bitmap);
                // A null bitmap adds no page, so the PDF can have fewer pages than slideCount. An
                // exception for one slide is printed, and the loop goes on with the next slide.
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    // page height keeps the A4 aspect ratio
                    int height = Math.round(width * 1.4142857f);
                    // Worked example: a bitmap 1000 pixels wide gives a page of 1000 by
                    // round(1414.2857) = 1414.
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width, height, i).create();
                    PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                    Canvas canvas = page.getCanvas();
                    Paint paint = new Paint();
                    paint.setColor(Color.parseColor("#ffffff"));
                    // The whole canvas is painted white first, so any area the bitmap leaves
                    // uncovered shows white.
                    canvas.drawPaint(paint);
                    // The bitmap is drawn at x 0 and centred vertically. With page height 1414 and
                    // bitmap height 750, the top edge sits at 707 - 375 = 332. A bitmap taller
                    // than the page gets a negative offset and is clipped at top and bottom.
                    canvas.drawBitmap(bitmap, 0.0f, (height / 2.0f) - (bitmap.getHeight() / 2.0f), (Paint) null);
                    pdfDocument.finishPage(page);
                    // Recycling inside the loop keeps only one slide bitmap alive at a time. The
                    // bitmap must not be used after this call.
                    bitmap.recycle();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        File file = this.file;
        file.deleteOnExit();
        FileOutputStream fileOutputStream;
        try {
            // If the file cannot be opened, the method returns FALSE at once, before anything is
            // written.
            fileOutputStream = new FileOutputStream(file);
        } catch (FileNotFoundException notFound) {
            notFound.printStackTrace();
            return Boolean.FALSE;
        }
        try {
            pdfDocument.writeTo(fileOutputStream);
            pdfDocument.close();
            fileOutputStream.close();
            MediaScannerConnection.scanFile(this.screen, new String[]{file.getAbsolutePath()}, null, new MediaScanListener(0));
            // saved becomes true only after the write, both closes and the scan request all return
            // without throwing.
            saved = true;
        } catch (IOException ioException) {
            ioException.printStackTrace();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            pdfDocument.close();
        }
        return Boolean.valueOf(saved);
    }
}
