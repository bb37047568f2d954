/*
 * Forwards each animation frame to a ProgressController by passing the animated Float and the
 * fixed target given at construction to controller.update on every update callback.
 */
package app.animation;

import android.animation.ValueAnimator;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressController controller;
    public final float target;

    public ProgressAnimationListener(ProgressController controller, float target) {
        this.controller = controller;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator produces Float values.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.controller.update(floatValue, this.target);
    }
}
