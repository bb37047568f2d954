package app.files.adapter;

/** RemovePageAction's answer: whether the page's image left the images of the PDF. */
public interface RemoveCallback {
    void onRemoved(boolean removed);
}
