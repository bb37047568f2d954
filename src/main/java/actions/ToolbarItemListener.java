package actions;

// Told that an item of the PDF viewer's annotation toolbar was chosen.
public interface ToolbarItemListener {
    void onToolbarItemSelected(int item);
}
