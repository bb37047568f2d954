// Hands on to com.google.android.material.animation.AnimationUtils.lerp: the name this build's code calls it by.
package easing;

import com.google.android.material.animation.AnimationUtils;

public final class Interpolation {
    private Interpolation() {
    }

    public static float lerp(float start, float end, float fraction) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
