/*
 * Renders each slide of a Presentation to a bitmap, writes the bitmaps as pages of one PDF file,
 * and then asks the media scanner to index that file. Each page is as wide as its slide image and
 * 1.4142857 times as tall, filled white, with the image centred vertically. A slide whose
 * rendering throws or yields null is skipped, so the PDF can have fewer pages than there are
 * slides. The result is true only when the write, both closes and the scan request all complete
 * without throwing.
 */
package app.convert.tasks;

import app.encoding.CoroutineUtils;

import app.ads.MediaScanListener;

import coroutines.CoroutineScope;

import stdlib.Unit;

import n7.Continuation;

import suspending.SuspendLambda;

import functions.Function2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.util.Log;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen;
import com.wxiwei.office.pg.control.Presentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SlidesToPdfCoroutine extends SuspendLambda implements Function2 {
    public final File $file;
    public final Presentation $presenter;
    public final OfficeToPdfScreen this$0;

    public SlidesToPdfCoroutine(Presentation presentation, File file, OfficeToPdfScreen officeToPdfScreen, Continuation continuation) {
        super(2, continuation);
        this.$presenter = presentation;
        this.$file = file;
        this.this$0 = officeToPdfScreen;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SlidesToPdfCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SlidesToPdfCoroutine(this.$presenter, this.$file, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FileOutputStream fileOutputStream;
        CoroutineUtils.throwOnFailure(obj);
        Presentation presentation = this.$presenter;
        // Loops over getSlideCount, which may differ from the getRealSlideCount logged below.
        int slideCount = presentation.getSlideCount();
        PdfDocument pdfDocument = new PdfDocument();
        boolean z = false;
        Log.d("heqwhekjhsad", "pageCount = " + slideCount);
        Log.d("heqwhekjhsad", "realSlideCount = " + presentation.getRealSlideCount());
        int i2 = 0;
        // i2 counts from 0, and i3 is the 1-based slide number, used both for slideToImage and as
        // the PDF page number, so page numbers skip where a slide was dropped.
        while (i2 < slideCount) {
            int i3 = i2 + 1;
            try {
                Bitmap bitmap = presentation.slideToImage(i3);
                Log.d("heqwhekjhsad", "page to image " + i3 + " = " + bitmap);
                if (bitmap != null) {
                    // Example: a 1000-pixel-wide slide gives round(1000 × 1.4142857) =
                    // round(1414.2857) = 1414 as the page height.
                    int width = bitmap.getWidth();
                    // page height follows the A4 aspect ratio of the slide width
                    int round = Math.round(((float) width) * 1.4142857f);
                    PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(width, round, i3).create());
                    Canvas canvas = startPage.getCanvas();
                    Paint paint = new Paint();
                    paint.setColor(Color.parseColor("#ffffff"));
                    canvas.drawPaint(paint);
                    // Centres the image vertically. With page height 1414 and a 562-pixel image,
                    // the top sits at 707 − 281 = 426; a bitmap taller than the page gets a
                    // negative offset and is clipped. No horizontal offset is needed, because the
                    // page width equals the bitmap width.
                    float height = (((float) round) / 2.0f) - (((float) bitmap.getHeight()) / 2.0f);
                    canvas.drawBitmap(bitmap, 0.0f, height, (Paint) null);
                    pdfDocument.finishPage(startPage);
                    // Recycling after finishPage frees the bitmap's pixel memory before the next
                    // slide is rendered.
                    bitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            i2 = i3;
        }
        this.$file.deleteOnExit();
        try {
            fileOutputStream = new FileOutputStream(this.$file);
            // writeTo streams every finished page into the file, and the document is closed before
            // the stream.
            pdfDocument.writeTo(fileOutputStream);
            pdfDocument.close();
            fileOutputStream.close();
            // Reached only after writing and both closes succeed. The scan runs asynchronously and
            // reports to the listener, so true does not mean the scan has finished.
            MediaScannerConnection.scanFile(this.this$0, new String[]{this.$file.getAbsolutePath()}, (String[]) null, new MediaScanListener(0));
            z = true;
        } catch (IOException e10) {
            e10.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
            pdfDocument.close();
        }
        // Returned boxed as the coroutine's Boolean result.
        return z;
    }
}
