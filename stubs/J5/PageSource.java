// Stand-in for PictureSelector's system-picker fragment internals (name as in this app's build).
package J5;

import java.util.ArrayList;
import java.util.List;

import O5.MediaItem;

public abstract class PageSource {
    public final Owner owner = new Owner();

    public MediaItem createItem(String uri) {
        return new MediaItem(uri, uri);
    }

    public abstract void onItemsAdded();

    public abstract void onNoItems();

    /** The selection the items are added to. */
    public static final class Owner {
        public final List<MediaItem> items = new ArrayList<>();
    }
}
