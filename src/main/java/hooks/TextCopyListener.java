package hooks;

// Told that the PDF viewer copied the selected text to the clipboard.
public interface TextCopyListener {
    void showCopiedToast();
}
