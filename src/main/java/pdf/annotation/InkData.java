package pdf.annotation;

import android.graphics.PointF;

// The strokes (page coordinates) of an ink annotation, its colour (ARGB) and its thickness.
public final class InkData {
    public final PointF[][] points;
    public final int colorR;
    public final float inkThickness;

    public InkData(PointF[][] points, int colorR, float inkThickness) {
        this.points = points;
        this.colorR = colorR;
        this.inkThickness = inkThickness;
    }
}
