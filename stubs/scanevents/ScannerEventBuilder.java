// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: the builder of a logged scanner event.
package scanevents;

import scanoptions.ScanOptions;
import support.ScanErrorCode;

public final class ScannerEventBuilder {
    public ScanOptions options;
    public ScanErrorCode errorCode;
    public long durationMs;
}
