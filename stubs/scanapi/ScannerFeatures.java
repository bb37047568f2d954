// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: the Google Play services feature of the scanner.
package scanapi;

import common.ApiFeature;

public final class ScannerFeatures {
    public static final ApiFeature FEATURE = new ApiFeature("mlkit_docscan_ui", 1L);

    private ScannerFeatures() {
    }
}
