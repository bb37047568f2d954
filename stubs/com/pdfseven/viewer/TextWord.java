// Stand-in for the MuPDF-fork renderer's TextWord (MuPDF's TextWord): one word of a page's text and its
// bounds in page points (origin top left).
package com.pdfseven.viewer;

import android.graphics.RectF;

public class TextWord extends RectF {
    public String w;

    public TextWord() {
        w = "";
    }

    public TextWord(String text, float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        w = text;
    }
}
