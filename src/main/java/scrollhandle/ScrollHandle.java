package scrollhandle;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

// The thumb along the edge of the PDF pages: dragging it moves through the document; {@code callback} hears the
// position as a fraction of the document (0 = first page, 1 = last page).
public class ScrollHandle extends View {
    public interface Callback {
        void onHandleMoved(float fraction);
    }

    private final Callback callback;
    private final int size;
    private boolean horizontal;
    private boolean dragging;
    private float fraction;

    public ScrollHandle(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        size = (int) (40 * context.getResources().getDisplayMetrics().density);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(size / 2f);
        shape.setColor(ContextCompat.getColor(context, R.color.app_color));
        setBackground(shape);
        setAlpha(0.8f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(horizontal ? size : size / 2, horizontal ? size / 2 : size);
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        requestLayout();
    }

    public boolean isDragging() {
        return dragging;
    }

    /** Moves the handle to {@code fraction} of the edge. */
    public void setFraction(float fraction) {
        this.fraction = Math.max(0f, Math.min(1f, fraction));
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        if (horizontal) {
            setTranslationX(this.fraction * Math.max(0, parent.getWidth() - getWidth()));
            setTranslationY(0f);
        } else {
            setTranslationY(this.fraction * Math.max(0, parent.getHeight() - getHeight()));
            setTranslationX(0f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                parent.requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float span = horizontal ? parent.getWidth() - getWidth() : parent.getHeight() - getHeight();
                float position = horizontal ? event.getRawX() - parent.getLeft() - getWidth() / 2f
                        : event.getY() + getTranslationY() - getHeight() / 2f;
                if (span > 0) {
                    setFraction(position / span);
                    callback.onHandleMoved(fraction);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
