// Stand-in for a PictureSelector picker helper (name as in this app's build): takes the chosen pages.
package E5;

public final class ImageDocumentHelper {
    public static void handleSelectedPages(ImageDocumentHelper helper, int[] pages) {
    }
}
