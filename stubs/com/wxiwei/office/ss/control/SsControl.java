// Stand-in for the Office engine (com.wxiwei.office.ss.control.ExcelView): the implementation behind ExcelView; a_2 and SsControl are the other names
// this build's code knows the class by (ExcelView extends a_2 extends SsControl). 
// The spreadsheet view. A ViewGroup whose sheets come from the opened file; excelToImage cuts a
// sheet's used range (64 x 20 px cells) into A4-shaped pages of the given width and writes each page's image, blank,
// as a PNG in the temporary directory.
package com.wxiwei.office.ss.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.widget.FrameLayout;

import com.wxiwei.office.a_2;
import com.wxiwei.office.system.DocumentInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class SsControl extends FrameLayout {
    private static final int CELL_WIDTH = 64;
    private static final int CELL_HEIGHT = 20;

    private final a_2 frame;
    private final DocumentInfo info;
    private final Spreadsheet spreadsheet;

    protected SsControl(Context context, a_2 frame, DocumentInfo info) {
        super(context);
        this.frame = frame;
        this.info = info;
        this.spreadsheet = new Spreadsheet(info);
        setBackgroundColor(Color.WHITE);
    }

    public Spreadsheet getSpreadsheet() {
        return spreadsheet;
    }

    public List<ExcelObject> excelToImage(int sheetIndex, int pageWidth) throws IOException {
        List<ExcelObject> pages = new ArrayList<>();
        if (sheetIndex < 0 || sheetIndex >= info.count || pageWidth <= 0) return pages;
        int[] size = sheetIndex < info.sheetSizes.size() ? info.sheetSizes.get(sheetIndex) : new int[]{1, 1};
        int cols = size[0], rows = size[1];
        int imageWidth = cols * CELL_WIDTH;
        float scale = (float) pageWidth / imageWidth;
        float pageHeight = pageWidth * 1.4142857f;
        float paddingY = pageWidth * 0.1f;
        int rowsPerPage = Math.max(1, (int) ((pageHeight - 2 * paddingY) / (CELL_HEIGHT * scale)));
        int pageCount = (rows + rowsPerPage - 1) / rowsPerPage;
        File dir = frame.z();
        dir.mkdirs();
        String name = sheetIndex < info.sheetNames.size() ? info.sheetNames.get(sheetIndex) : "Sheet" + (sheetIndex + 1);
        for (int page = 0; page < pageCount; page++) {
            int pageRows = Math.min(rowsPerPage, rows - page * rowsPerPage);
            Bitmap bitmap = Bitmap.createBitmap(imageWidth, pageRows * CELL_HEIGHT, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            File image = new File(dir, "sheet_" + sheetIndex + "_" + page + "_" + System.nanoTime() + ".png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                bitmap.recycle();
            }
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(0, paddingY);
            float height = pageRows * CELL_HEIGHT * scale + 2 * paddingY;
            pages.add(new ExcelObject(image.getPath(), pageWidth, height, paddingY, name,
                    (page + 1) + " / " + pageCount, matrix));
        }
        return pages;
    }
}
