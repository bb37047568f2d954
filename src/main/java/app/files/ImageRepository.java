package app.files;

import app.ads.ImagePageSizer;
import app.media.ImageCompressor;
import app.model.ConvertSheet;
import app.model.ImageItem;

import android.content.Context;

import androidx.lifecycle.I_2;

import kotlin.Pair;

import java.io.File;
import java.util.ArrayList;

// Images to PDF: the images in their order (posted on liveData as Pair(list, changed)), the
// convert sheet's choices, and the helpers CreatePdfAction writes the PDF with.
public final class ImageRepository {
    public final Context context;
    public final ImagePageSizer pageSizer;
    public final ImageCompressor imageCompressor;
    public final I_2<Pair<ArrayList<ImageItem>, Boolean>> liveData = new I_2<>();
    public ArrayList<ImageItem> images;
    public ConvertSheet convertSheet;
    public boolean isLoading;
    public boolean isCreating;

    public ImageRepository(Context context, ImagePageSizer pageSizer, ImageCompressor imageCompressor) {
        this.context = context;
        this.pageSizer = pageSizer;
        this.imageCompressor = imageCompressor;
    }

    // Removes a file left by a cancelled or failed PDF creation.
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
