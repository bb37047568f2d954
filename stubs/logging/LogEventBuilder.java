// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: the builder of a log record.
package logging;

import support.ScannerEvent;

public final class LogEventBuilder {
    public ScannerEvent scannerEvent;
}
