package pdf;

import android.content.Context;
import android.graphics.Point;

import com.pdfseven.viewer.SevenPDFCore;

import pdf.annotation.PageRenderer;

// A PDF page view with annotations, under another name the viewer's code reads it by.
public abstract class PdfPageRenderer extends pdf.annotation.DocumentPageRenderer {
    protected PdfPageRenderer(Context context, SevenPDFCore core, Point parentSize) {
        super(context, core, parentSize);
    }
}
