package app.compression;

import app.imaging.CompressionRequest;
import app.model.CompressionLevel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Re-encodes an image as JPEG before it goes into a PDF: the higher the compression level
// (a CompressionLevel name), the lower the JPEG quality.
public class ImageCompressor {

    public File compress(Context context, CompressionRequest request, File outFile, String compression) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(request.imagePath);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + request.imagePath);
        }
        request.bitmap = bitmap;
        int quality;
        switch (compression != null ? CompressionLevel.valueOf(compression) : CompressionLevel.LOW) {
            case HIGH:
                quality = 50;
                break;
            case MEDIUM:
                quality = 70;
                break;
            default:
                quality = 90;
                break;
        }
        try (FileOutputStream out = new FileOutputStream(outFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return outFile;
    }
}
