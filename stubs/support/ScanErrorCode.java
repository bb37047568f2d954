// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: the error codes it logs.
package support;

public enum ScanErrorCode {
    UNKNOWN_ERROR,
    LOW_MEMORY,
    GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD
}
