// Stand-in for the interpolator base (renamed f0) that app.animation.StandardEasingInterpolator extends: a maps a
// fraction to a value.
package androidx.lifecycle;

public abstract class f0_2 {
    public abstract float a(float fraction, float value);
}
