package layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// A layout binding whose only kept view is its root (kind 9: the splash screen, layout_splash).
public final class WelcomeBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout rootView;

    public WelcomeBinding(int kind, ConstraintLayout rootView) {
        this.kind = kind;
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
