// Stand-in for androidx InputContentInfoCompat's API 25 implementation (name as in this app's build).
package W;

import android.content.ClipDescription;
import android.net.Uri;

public final class ClipUri {
    public ClipUri(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
