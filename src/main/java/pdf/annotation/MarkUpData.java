package pdf.annotation;

import android.graphics.PointF;

// The quads (four points per quad, page coordinates) of a markup annotation and its type (highlight, underline, strike out).
public final class MarkUpData {
    public final PointF[][] points;
    public final int type;

    public MarkUpData(PointF[][] points, int type) {
        this.points = points;
        this.type = type;
    }
}
