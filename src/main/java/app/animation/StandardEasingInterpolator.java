/*
 * Returns Interpolation.lerp(0.4f, 1.0f, f) for input f and ignores the second argument.
 */
package app.animation;

import androidx.lifecycle.f0_2;
import easing.Interpolation;

public final class StandardEasingInterpolator extends f0_2 {
    @Override // androidx.lifecycle.f0_2
    public final float a(float f, float f2) {
        return Interpolation.lerp(0.4f, 1.0f, f);
    }
}
