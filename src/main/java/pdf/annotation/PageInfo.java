package pdf.annotation;

import java.util.ArrayList;

// The annotations made on one page in this session. Item i is the core's annotation number baseIndex + i of the page.
public final class PageInfo {
    public final ArrayList<AnnotationResult> items;
    public final int baseIndex;
    public final int page;
    /** The page, under the other name the viewer's code reads it by. */
    public final int pageNumber;

    public PageInfo(ArrayList<AnnotationResult> items, int baseIndex, int page) {
        this.items = items;
        this.baseIndex = baseIndex;
        this.page = page;
        this.pageNumber = page;
    }
}
