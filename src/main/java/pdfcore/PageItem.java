package pdfcore;

import android.content.Context;
import android.graphics.Point;

import com.pdfseven.viewer.SevenPDFCore;

import pdf.PdfPageRenderer;

// A PDF page view with annotations, under another name the viewer's code reads it by.
public abstract class PageItem extends PdfPageRenderer {
    protected PageItem(Context context, SevenPDFCore core, Point parentSize) {
        super(context, core, parentSize);
    }
}
