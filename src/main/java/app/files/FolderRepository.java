package app.files;

import app.model.HomeItem;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

// The lists Home shares with the screens it opens (a Koin single through FolderViewModel):
// the documents for search and file selection, the images picked for images to PDF, and the
// name of the folder a viewer saves into.
public final class FolderRepository {
    public ArrayList<HomeItem> items;
    public ArrayList<LocalMedia> images;
    public String folderName;

    // The documents under the name HomeScreen uses for them
    public ArrayList<HomeItem> getFolders() {
        return items;
    }

    public void setFolders(ArrayList<HomeItem> folders) {
        this.items = folders;
    }
}
