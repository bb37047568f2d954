package pdfcore;

// What a touch on the PDF pages does: scroll and zoom, select text, draw ink, or (annotation toolbar shown) pick an annotation.
public enum PdfMode {
    Viewing,
    Selecting,
    Drawing,
    Annotating
}
