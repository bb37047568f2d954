package adapter;

// A screen that opens a document from its path (the Office viewer; DocumentPathLoader calls it on the main thread).
public interface DocumentLoader {
    void load(String path);
}
