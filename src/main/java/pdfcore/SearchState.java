package pdfcore;

import android.graphics.RectF;

// The result of the last text search (MuPDF's SearchTaskResult): the text, the page it was found on and the hit boxes.
public final class SearchState {
    public static SearchState lastResult;

    public final String text;
    public final int page;
    public final RectF[] hits;

    public SearchState(String text, int page, RectF[] hits) {
        this.text = text;
        this.page = page;
        this.hits = hits;
    }
}
