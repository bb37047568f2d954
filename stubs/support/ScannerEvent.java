// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: one logged scanner event.
package support;

import scanevents.ScannerEventBuilder;
import scanoptions.ScanOptions;

public final class ScannerEvent {
    public final ScanOptions options;
    public final ScanErrorCode errorCode;
    public final long durationMs;

    public ScannerEvent(ScannerEventBuilder builder) {
        this.options = builder.options;
        this.errorCode = builder.errorCode;
        this.durationMs = builder.durationMs;
    }
}
