package pdf.annotation;

import android.content.Context;
import android.graphics.Point;

import com.pdfseven.viewer.SevenPDFCore;

// A PDF page view with annotations (MuPDF's MuPDFPageView), under the name app.ads.BackgroundTask reads it by
// (pdf.PdfPageRenderer extends it).
public abstract class DocumentPageRenderer extends PageRenderer {
    protected DocumentPageRenderer(Context context, SevenPDFCore core, Point parentSize) {
        super(context, core, parentSize);
    }
}
