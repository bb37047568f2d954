// Stand-in for a PictureSelector system-picker fragment (name as in this app's build).
package E5;

import J5.PageSource;

public class ImageDocument extends PageSource {
    @Override
    public void onItemsAdded() {
    }

    @Override
    public void onNoItems() {
    }
}
