package motion;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

// Slides the PDF viewer's bars out when they are shown and back in when they are hidden. {@code resumeTutorial}:
// the bars are to be shown whatever their state (before the screen is left for an ad).
public final class MotionEndRunnable implements Runnable {
    public final boolean resumeTutorial;
    public final PdfViewerScreen screen;

    public MotionEndRunnable(boolean resumeTutorial, PdfViewerScreen screen) {
        this.resumeTutorial = resumeTutorial;
        this.screen = screen;
    }

    @Override
    public void run() {
        MotionLayout motionLayout = PdfViewerScreen.getBinding(screen).motionLayout;
        if (!resumeTutorial && motionLayout.getCurrentState() == R.id.start) {
            motionLayout.transitionToEnd();
        } else if (motionLayout.getCurrentState() == R.id.end) {
            motionLayout.transitionToStart();
        } else {
            screen.setPerformingMotion(false);
        }
    }
}
