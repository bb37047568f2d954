package pdf.annotation;

import android.view.View;

// The page view under a touch of the PDF view and the number of its page (AnnotationView.findPageAt).
public final class UpdateViewAfterScan {
    public final View page;
    public final int index;

    public UpdateViewAfterScan(View page, int index) {
        this.page = page;
        this.index = index;
    }
}
