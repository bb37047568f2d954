package pdfcore;

import android.content.Context;
import android.graphics.Point;

import com.pdfseven.viewer.SevenPDFCore;

// The PDF viewer's page view (MuPDF's MuPDFPageView); its work is done in pdf.annotation.PageRenderer and the classes it
// extends, which name it as the viewer's code does.
public final class SevenPDFView extends PageItem {
    public SevenPDFView(Context context, SevenPDFCore core, Point parentSize) {
        super(context, core, parentSize);
    }
}
