/*
 * Picks a PDF page size for an image file: it decodes only the image bounds and returns a
 * rectangle of its pixel width and height, falling back to A4 when either is not positive or
 * decoding throws.
 */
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
            if (o.outWidth <= 0 || o.outHeight <= 0) {
                return PageSize.A4;
            }
            return new Rectangle(o.outWidth, o.outHeight);
        } catch (Exception exception) {
            exception.printStackTrace();
            Rectangle pdfRect = PageSize.A4;
            return pdfRect;
        }
    }
}
