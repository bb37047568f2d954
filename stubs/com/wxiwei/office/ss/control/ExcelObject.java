// Stand-in for the Office engine (com.wxiwei.office.ss.control): one page of a sheet rendered for PDF export.
// path: the sheet image (PNG), drawn onto the page through matrix; width/height: the page size; paddingY: the
// band above and below the image that holds sheetText (the sheet's name) and pageText (the page label).
package com.wxiwei.office.ss.control;

import android.graphics.Matrix;

public class ExcelObject {
    public final String path;
    public final float width;
    public final float height;
    public final float paddingY;
    public final String sheetText;
    public final String pageText;
    public final Matrix matrix;

    public ExcelObject(String path, float width, float height, float paddingY, String sheetText, String pageText, Matrix matrix) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.paddingY = paddingY;
        this.sheetText = sheetText;
        this.pageText = pageText;
        this.matrix = matrix;
    }
}
