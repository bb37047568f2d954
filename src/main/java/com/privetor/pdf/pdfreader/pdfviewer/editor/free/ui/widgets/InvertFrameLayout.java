package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// A frame that can show its content with inverted colours (the viewers' night mode).
public class InvertFrameLayout extends FrameLayout {
    private static final float[] INVERT = {
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f
    };

    private boolean invertColors;

    public InvertFrameLayout(Context context) {
        super(context);
    }

    public InvertFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvertFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getInvertColors() {
        return invertColors;
    }

    public void setInvertColors(boolean invert) {
        invertColors = invert;
        if (invert) {
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(INVERT)));
            setLayerType(LAYER_TYPE_HARDWARE, paint);
        } else {
            setLayerType(LAYER_TYPE_NONE, null);
        }
        invalidate();
    }
}
