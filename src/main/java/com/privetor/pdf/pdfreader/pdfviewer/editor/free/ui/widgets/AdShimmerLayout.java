package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.shimmer.ShimmerFrameLayout;

// The shimmering placeholder of the PDF viewer's ad bar. b()/c() are ShimmerFrameLayout's startShimmer/stopShimmer
// under the names the viewer calls them by (the built library's own, obfuscated names).
public class AdShimmerLayout extends ShimmerFrameLayout {
    public AdShimmerLayout(Context context) {
        super(context);
    }

    public AdShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b() {
        startShimmer();
    }

    public void c() {
        stopShimmer();
    }
}
