// Stand-in for androidx InputContentInfoCompat's API 25 implementation (name as in this app's build).
package W;

import android.content.ClipDescription;
import android.net.Uri;

public final class ClipUri {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ClipUri(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
