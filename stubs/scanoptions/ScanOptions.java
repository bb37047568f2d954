// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: GmsDocumentScannerOptions.
package scanoptions;

public final class ScanOptions {
    public final boolean enableAllNewFeaturesByDefault;
    public final boolean filterAllowed;
    public final boolean shadowRemovalAllowed;
    public final boolean stainRemovalAllowed;
    public final int[] resultFormats;

    public ScanOptions(ScanOptionsBuilder builder) {
        this.enableAllNewFeaturesByDefault = builder.enableAllNewFeaturesByDefault;
        this.filterAllowed = builder.filterAllowed;
        this.shadowRemovalAllowed = builder.shadowRemovalAllowed;
        this.stainRemovalAllowed = builder.stainRemovalAllowed;
        this.resultFormats = builder.resultFormats;
    }
}
