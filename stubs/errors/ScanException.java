// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: MlKitException, the failure of a scan request.
package errors;

public class ScanException extends Exception {
    public ScanException(String message) {
        super(message);
    }
}
