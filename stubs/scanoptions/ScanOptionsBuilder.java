// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: GmsDocumentScannerOptions.Builder.
package scanoptions;

public final class ScanOptionsBuilder {
    public boolean enableAllNewFeaturesByDefault;
    public boolean filterAllowed;
    public boolean shadowRemovalAllowed;
    public boolean stainRemovalAllowed;
    /** Result formats: 101 JPEG pages, 102 PDF. */
    public int[] resultFormats = {101};
}
