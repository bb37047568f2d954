// Stand-in for ML Kit's scanning activity (com.google.mlkit.vision.documentscanner.internal
// .GmsDocumentScanningDelegateActivity with the Google Play services scanner UI behind it). There is no camera
// here: the "captured" page is the image file named by the system property mlkit.docscan.camera_image.
// Like the real scanner it returns RESULT_OK with a GmsDocumentScanningResult in "extra_scanning_result": the page
// as a JPEG (result format 101) and a one-page PDF written with OpenPDF (format 102), both as file URIs in the
// app's cache; with no image to capture it returns RESULT_CANCELED, as when the user backs out of the scanner.
package com.google.mlkit.vision.documentscanner.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult;
import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

public class GmsDocumentScanningDelegateActivity extends Activity {
    /** The system property naming the image the stand-in camera captures. */
    public static final String CAMERA_IMAGE_PROPERTY = "mlkit.docscan.camera_image";

    private static final int FORMAT_JPEG = 101;
    private static final int FORMAT_PDF = 102;

    /** An intent that starts this activity in place of the given scanner intent. */
    public static Intent wrapIntent(Context context, Intent intent) {
        return new Intent(context, GmsDocumentScanningDelegateActivity.class).putExtras(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        int[] formats = getIntent().getIntArrayExtra("int_array_extra_result_formats");
        if (formats == null) {
            formats = new int[]{FORMAT_JPEG};
        }
        GmsDocumentScanningResult result = null;
        String imagePath = System.getProperty(CAMERA_IMAGE_PROPERTY);
        if (imagePath != null && new File(imagePath).isFile()) {
            try {
                result = scan(new File(imagePath), formats);
            } catch (Exception e) {
                Log.w("GmsDocumentScanner", "scan failed", e);
            }
        }
        if (result == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("extra_scanning_result", result));
        }
        finish();
    }

    private GmsDocumentScanningResult scan(File image, int[] formats) throws Exception {
        File dir = new File(getCacheDir(), "mlkit_docscan_ui_client/" + System.currentTimeMillis());
        if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + dir);
        }
        byte[] jpeg = toJpeg(image);
        java.util.List<GmsDocumentScanningResult.Page> pages = null;
        GmsDocumentScanningResult.Pdf pdf = null;
        for (int format : formats) {
            if (format == FORMAT_JPEG && pages == null) {
                File page = new File(dir, "page_1.jpg");
                Files.write(page.toPath(), jpeg);
                pages = Collections.singletonList(new GmsDocumentScanningResult.Page(Uri.fromFile(page)));
            } else if (format == FORMAT_PDF && pdf == null) {
                File file = new File(dir, "scan.pdf");
                writePdf(Files.readAllBytes(image.toPath()), file);
                pdf = new GmsDocumentScanningResult.Pdf(Uri.fromFile(file), 1);
            }
        }
        return new GmsDocumentScanningResult(pages, pdf);
    }

    private static byte[] toJpeg(File image) throws IOException {
        byte[] bytes = Files.readAllBytes(image.toPath());
        if (bytes.length > 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8) {
            return bytes;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("not an image: " + image);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    /** One page the size of the image, holding the image. */
    private static void writePdf(byte[] imageBytes, File file) throws Exception {
        Image image = Image.getInstance(imageBytes);
        Document document = new Document(new Rectangle(image.getWidth(), image.getHeight()), 0, 0, 0, 0);
        try (FileOutputStream out = new FileOutputStream(file)) {
            PdfWriter.getInstance(document, out);
            document.open();
            image.setAbsolutePosition(0, 0);
            document.add(image);
            document.close();
        }
    }
}
