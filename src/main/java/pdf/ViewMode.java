package pdf;

// The state of the PDF viewer's top bar (MuPDF's TopBarMode).
public enum ViewMode {
    Main,
    Search,
    Annot,
    Delete,
    More,
    Accept
}
