// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: GmsDocumentScannerImpl, the client GmsDocumentScanning.getClient(options) returns.
package scanner;

import android.os.SystemClock;

import events.PayloadHolder;
import common.ApiFeature;
import logging.LogEventBuilder;
import scanevents.ScannerEventBuilder;
import scanoptions.ScanOptions;
import support.ScanErrorCode;
import support.ScanEventType;
import support.ScannerEvent;

public final class DocumentScanner {
    /** Whether the scanner's optional module has been requested from Google Play services. */
    public static boolean apisInitialized;
    /** Request code of the next scan PendingIntent. */
    public static int requestCount;

    public final ScanOptions options;
    public final ScanOptions optionsInfo;
    public final ScannerEventLogger eventLogger = new ScannerEventLogger();
    /** The Google Play services feature the scanner needs. */
    public final ApiFeature[] features = {scanapi.ScannerFeatures.FEATURE};

    public DocumentScanner(ScanOptions options) {
        this.options = options;
        this.optionsInfo = options;
    }

    public void logAndReportError(ScanErrorCode code, long startElapsedRealtime, long startTimeMillis) {
        ScannerEventBuilder builder = new ScannerEventBuilder();
        builder.options = optionsInfo;
        builder.errorCode = code;
        builder.durationMs = SystemClock.elapsedRealtime() - startElapsedRealtime;
        LogEventBuilder log = new LogEventBuilder();
        log.scannerEvent = new ScannerEvent(builder);
        eventLogger.log(new PayloadHolder(log), ScanEventType.ON_DEVICE_DOCUMENT_SCANNER_ERROR);
    }
}
