package app.imaging;

import android.graphics.Bitmap;

// One image to compress for images to PDF: its path, and the decoded bitmap while it is worked on.
public final class CompressionRequest {
    public String imagePath;
    public Bitmap bitmap;

    // Frees the decoded bitmap.
    public void release() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
