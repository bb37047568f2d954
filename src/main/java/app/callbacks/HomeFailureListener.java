package app.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

/** HomeScreen's failure callback of a Play services task (8: the document scanner could not start). */
public final class HomeFailureListener implements OnFailureListener {
    public final HomeScreen screen;
    public final int kind;

    public HomeFailureListener(HomeScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        new HomeResultHandler(screen, kind).onError(e);
    }
}
