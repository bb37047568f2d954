// Hands on to androidx.constraintlayout.motion.widget.MotionLayout (A = setTransition, C = transitionToEnd): the names
// this build's code calls its members by. OfficeViewerScreen's layout uses it for its motionLayout.
package app.ui.binding;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class ViewerMotionLayout extends MotionLayout {
    public ViewerMotionLayout(Context context) {
        super(context);
    }

    public ViewerMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewerMotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void A(int beginId, int endId) {
        setTransition(beginId, endId);
    }

    public void C() {
        transitionToEnd();
    }
}
