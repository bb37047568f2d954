package app.model;

// A page thumbnail of the viewers' page strip: the saved image (null until rendered) and the selection.
public final class PageBitmap {
    public boolean selected;
    public String path;

    public PageBitmap(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
