package pdf.annotation;

import android.content.Context;

import com.pdfseven.viewer.SevenPDFCore;

// The app's PDF core: the renderer's SevenPDFCore opened on a file or on bytes (throws when the document cannot be opened).
public class PdfCore extends SevenPDFCore {
    public PdfCore(Context context, String path) throws Exception {
        super(context, path);
    }

    public PdfCore(Context context, byte[] buffer, String mimeType) throws Exception {
        super(context, buffer, mimeType);
    }
}
