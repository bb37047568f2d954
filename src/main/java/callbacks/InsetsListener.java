package callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

// The PDF viewer draws behind the system bars: its root keeps clear of the navigation bar.
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final PdfViewerScreen screen;

    public InsetsListener(int kind, PdfViewerScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        v.setPadding(bars.left, 0, bars.right, bars.bottom);
        return insets;
    }
}
