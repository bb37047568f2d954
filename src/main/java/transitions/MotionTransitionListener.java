package transitions;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

// The PDF viewer's bars finished sliding: the screen notes whether they are now hidden (collapsed).
public final class MotionTransitionListener implements MotionLayout.TransitionListener {
    public final int kind;
    public final PdfViewerScreen screen;

    public MotionTransitionListener(int kind, PdfViewerScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        screen.setPerformingMotion(false);
        screen.setCollapsed(currentId == R.id.end);
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
