package pdf.annotation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

// One page of the PDF view (MuPDF's PageView): the page's bitmap at the size that fits the view, and a layer on top
// that marks search hits and the selected text. Sizes are page points times the view's scale.
public abstract class PageView extends ViewGroup {
    private static final int SEARCH_COLOR = 0x80CC6600;
    private static final int SELECT_COLOR = 0x6633B5E5;

    protected final Context mContext;
    protected final Point parentSize;
    public int pageNumber = -1;
    protected PointF pageSize = new PointF();
    protected float sourceScale = 1f;
    /** The whole page at the size fitting the view. */
    public Bitmap pageBitmap;
    /** The visible part of the page at the current zoom. */
    public Bitmap overlayBitmap;
    protected final ImageView entire;
    protected final View marks;
    protected RectF[] searchBoxes;
    protected RectF[] selectedBoxes;
    protected boolean blank = true;

    public PageView(Context context, Point parentSize) {
        super(context);
        mContext = context;
        this.parentSize = parentSize;
        setBackgroundColor(Color.WHITE);
        entire = new ImageView(context);
        entire.setScaleType(ImageView.ScaleType.MATRIX);
        addView(entire);
        marks = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                drawMarks(canvas, getScale());
            }
        };
        addView(marks);
    }

    /** Draws the part (patchX, patchY, patchW, patchH) of the page scaled to sizeX x sizeY into {@code bitmap}. */
    protected abstract void drawPage(Bitmap bitmap, int sizeX, int sizeY, int patchX, int patchY, int patchW, int patchH);

    /** A page not yet known: the view is empty until setPage. */
    public void blank(int page) {
        pageNumber = page;
        blank = true;
        searchBoxes = null;
        selectedBoxes = null;
        entire.setImageBitmap(null);
        requestLayout();
    }

    /** Shows page {@code page} of size {@code size} (points). */
    public void setPage(int page, PointF size) {
        pageNumber = page;
        blank = false;
        pageSize = size;
        int parentW = Math.max(1, parentSize.x);
        int parentH = Math.max(1, parentSize.y);
        sourceScale = Math.min(parentW / size.x, parentH / size.y);
        int w = Math.max(1, (int) (size.x * sourceScale));
        int h = Math.max(1, (int) (size.y * sourceScale));
        if (pageBitmap == null || pageBitmap.isRecycled() || pageBitmap.getWidth() != w || pageBitmap.getHeight() != h) {
            pageBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        drawPage(pageBitmap, w, h, 0, 0, w, h);
        entire.setImageBitmap(pageBitmap);
        requestLayout();
        marks.invalidate();
    }

    public int getPage() {
        return pageNumber;
    }

    /** View pixels per page point. */
    public float getScale() {
        float fitted = pageSize.x * sourceScale;
        return fitted <= 0f || getWidth() == 0 ? sourceScale : sourceScale * getWidth() / fitted;
    }

    public void setSearchBoxes(RectF[] boxes) {
        searchBoxes = boxes;
        marks.invalidate();
    }

    public void deselectText() {
        selectedBoxes = null;
        marks.invalidate();
    }

    /** Frees the bitmaps of a page view that leaves the screen. */
    public void releaseResources() {
        entire.setImageBitmap(null);
        if (pageBitmap != null) {
            pageBitmap.recycle();
            pageBitmap = null;
        }
        if (overlayBitmap != null) {
            overlayBitmap.recycle();
            overlayBitmap = null;
        }
        blank = true;
    }

    /** Draws the marks of the page (scale: view pixels per page point). */
    protected void drawMarks(Canvas canvas, float scale) {
        Paint paint = new Paint();
        if (searchBoxes != null) {
            paint.setColor(SEARCH_COLOR);
            for (RectF box : searchBoxes) {
                canvas.drawRect(box.left * scale, box.top * scale, box.right * scale, box.bottom * scale, paint);
            }
        }
        if (selectedBoxes != null) {
            paint.setColor(SELECT_COLOR);
            for (RectF box : selectedBoxes) {
                canvas.drawRect(box.left * scale, box.top * scale, box.right * scale, box.bottom * scale, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w;
        int h;
        if (blank || pageSize.x <= 0f) {
            w = parentSize.x;
            h = parentSize.y;
        } else {
            w = (int) (pageSize.x * sourceScale);
            h = (int) (pageSize.y * sourceScale);
        }
        int x = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? w : MeasureSpec.getSize(widthMeasureSpec);
        int y = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? h : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(Math.max(1, x), Math.max(1, y));
        int childW = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int childH = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        entire.measure(childW, childH);
        marks.measure(childW, childH);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left;
        int h = bottom - top;
        entire.layout(0, 0, w, h);
        if (pageBitmap != null && !pageBitmap.isRecycled() && pageBitmap.getWidth() > 0) {
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setScale((float) w / pageBitmap.getWidth(), (float) h / pageBitmap.getHeight());
            entire.setImageMatrix(matrix);
        }
        marks.layout(0, 0, w, h);
    }
}
