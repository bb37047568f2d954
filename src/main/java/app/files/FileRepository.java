package app.files;

import app.model.HomeItem;

import java.util.ArrayList;

// The document list the file selection screen works on (kept while the screen is open).
public final class FileRepository {
    public ArrayList<HomeItem> files;
}
