// Stand-in for com.pdfseven.viewer.Annotation of the MuPDF-fork PDF renderer (MuPDF's Annotation):
// an annotation's bounds on its page (page points, origin top left) and its type.
package com.pdfseven.viewer;

import android.graphics.RectF;

public class Annotation extends RectF {
    // Annotation types, numbered as MuPDF's pdf_annot_type (the app writes 15 for ink).
    public static final int TEXT = 0;
    public static final int LINK = 1;
    public static final int HIGHLIGHT = 8;
    public static final int UNDERLINE = 9;
    public static final int SQUIGGLY = 10;
    public static final int STRIKEOUT = 11;
    public static final int INK = 15;
    public static final int WIDGET = 20;
    public static final int UNKNOWN = -1;

    public final int type;

    public Annotation(float x0, float y0, float x1, float y1, int type) {
        super(x0, y0, x1, y1);
        this.type = type;
    }
}
