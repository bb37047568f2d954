package app.ui.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Pulsing rings behind its child (the home screen's plus button) to draw the eye to it. */
public class RippleBackground extends FrameLayout {
    private static final int RIPPLES = 3;
    private static final long DURATION = 3000L;
    private static final float SCALE = 1.6f;

    private final List<View> rings = new ArrayList<>();
    private AnimatorSet animatorSet;
    private boolean running;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x552879FE);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        for (int i = 0; i < RIPPLES; i++) {
            View ring = new RingView(context, paint);
            ring.setVisibility(INVISIBLE);
            addView(ring, 0, params);
            rings.add(ring);
        }
    }

    public void startRippleAnimation() {
        if (running) {
            return;
        }
        List<Animator> animators = new ArrayList<>();
        long delay = DURATION / RIPPLES;
        for (int i = 0; i < rings.size(); i++) {
            View ring = rings.get(i);
            ring.setVisibility(VISIBLE);
            animators.add(repeating(ObjectAnimator.ofFloat(ring, "scaleX", 1f, SCALE), i * delay));
            animators.add(repeating(ObjectAnimator.ofFloat(ring, "scaleY", 1f, SCALE), i * delay));
            animators.add(repeating(ObjectAnimator.ofFloat(ring, "alpha", 1f, 0f), i * delay));
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
        running = true;
    }

    public void stopRippleAnimation() {
        if (!running) {
            return;
        }
        animatorSet.end();
        for (View ring : rings) {
            ring.setVisibility(INVISIBLE);
        }
        running = false;
    }

    private static ObjectAnimator repeating(ObjectAnimator animator, long delay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(delay);
        animator.setDuration(DURATION);
        return animator;
    }

    private static final class RingView extends View {
        private final Paint paint;

        RingView(Context context, Paint paint) {
            super(context);
            this.paint = paint;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float radius = Math.min(getWidth(), getHeight()) / 2f / SCALE;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
