// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: the kinds of events it logs.
package support;

public enum ScanEventType {
    ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE,
    ON_DEVICE_DOCUMENT_SCANNER_ERROR
}
