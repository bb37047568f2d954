package widget;

// Told the size (pixels) a page of the PDF viewer is shown at.
public interface SizeChangeListener {
    void onSizeChanged(int page, int width, int height);
}
