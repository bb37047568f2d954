// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: the PendingIntent flag checks of its getStartScanIntent.
package support;

import android.content.ClipData;
import android.net.Uri;

public final class PendingIntentFlags {
    /** The empty ClipData set on a mutable PendingIntent's intent. */
    public static final ClipData emptyClipData = ClipData.newRawUri("", Uri.EMPTY);

    private PendingIntentFlags() {
    }

    /** Whether all bits of mask are set in flags. */
    public static boolean hasFlags(int flags, int mask) {
        return (flags & mask) == mask;
    }
}
