// Stand-in for PictureSelector's LocalMedia internals (name as in this app's build).
package O5;

public final class MediaItem {
    public String primaryUri;
    public String fallbackUri;

    public MediaItem(String primaryUri, String fallbackUri) {
        this.primaryUri = primaryUri;
        this.fallbackUri = fallbackUri;
    }
}
