package pdf.annotation;

// Told when an annotation has been written into the core for page {@code page}.
public interface SaveRecentRecord {
    void onAnnotationCreated(AnnotationResult annotationResult, int page);
}
