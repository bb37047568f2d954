package app.ads;

import android.graphics.BitmapFactory;

import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;

import java.io.File;

public final class ImagePageSizer {
    public static Rectangle getImagePageSize(String input) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(new File(input).getAbsolutePath(), o);
            return new Rectangle(o.outWidth, o.outHeight);
        } catch (Exception exception) {
            exception.printStackTrace();
            Rectangle pdfRect = PageSize.A4;
            return pdfRect;
        }
    }
}
