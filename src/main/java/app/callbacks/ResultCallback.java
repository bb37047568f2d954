package app.callbacks;

import java.util.ArrayList;

import app.model.ImageItem;

// LoadPagesAction's answer: the images it added to the images-to-PDF list, and how many the list now holds.
public interface ResultCallback {
    void onResult(ArrayList<ImageItem> added, int count);
}
