package pdf.annotation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.EditText;

import com.pdfseven.viewer.Annotation;
import com.pdfseven.viewer.PdfView;
import com.pdfseven.viewer.SevenPDFCore;
import com.pdfseven.viewer.TextWord;

import java.util.ArrayList;

import app.dialogs.CheckedTextListener;
import app.dialogs.TextApplyListener;

// A page of the PDF viewer with its annotations (MuPDF's MuPDFPageView): draws the page through the core, marks the
// page's annotations, selects text, writes markup and ink annotations into the core, and fills in its form fields.
public abstract class PageRenderer extends RenameCallback {
    private volatile Annotation[] annotations;
    private boolean updating;
    private float zoom = 1f;
    private RectF selectBox;
    private final ArrayList<ArrayList<PointF>> strokes = new ArrayList<>();
    private int inkColor;
    private float inkWidth;
    /** The areas of the page's form fields (page points), once RectLoadTask has read them (MuPDF's mWidgetAreas). */
    public RectF[] pageRects;
    /** Run after a form field's value was set (the PDF view draws its pages again; MuPDF's mChangeReporter). */
    public Runnable pendingAction;
    /** The text field dialog and its text (MuPDF's mTextEntry and mEditText). */
    public EditText textInput;
    public Dialog inputDialog;

    protected PageRenderer(Context context, SevenPDFCore core, Point parentSize) {
        super(context, core, parentSize);
    }

    @Override
    protected void drawPage(Bitmap bitmap, int sizeX, int sizeY, int patchX, int patchY, int patchW, int patchH) {
        if (core != null) {
            core.drawPage(bitmap, pageNumber, sizeX, sizeY, patchX, patchY, patchW, patchH);
        }
    }

    @Override
    public void setPage(int page, PointF size) {
        if (core != null) {
            new RectLoadTask(this, page).execute((Object[]) new Void[0]);
        }
        super.setPage(page, size);
        refreshAnnotations(page);
        marks.invalidate();
    }

    /** The page this view shows, or -1 when it shows none. */
    public int getPositionOfPage() {
        return blank ? -1 : pageNumber;
    }

    @Override
    public void refreshAnnotations(int page) {
        if (core != null && page >= 0) {
            annotations = core.getAnnotations(page);
        }
    }

    /** Re-reads this page's annotations and redraws it. */
    public void updateAnnotations() {
        refreshAnnotations(pageNumber);
        render(zoom);
    }

    /** An annotation of this page is about to be added or removed: the page does not offer its annotations meanwhile. */
    public void beginUpdate() {
        updating = true;
    }

    /** Draws the page again at zoom {@code zoom}. */
    public void render(float zoom) {
        updating = false;
        if (!blank && pageBitmap != null && !pageBitmap.isRecycled()) {
            drawPage(pageBitmap, pageBitmap.getWidth(), pageBitmap.getHeight(), 0, 0, pageBitmap.getWidth(), pageBitmap.getHeight());
            entire.invalidate();
        }
        setZoom(zoom);
    }

    @Override
    public void refreshView() {
        marks.postInvalidate();
    }

    @Override
    public void setZoom(float zoom) {
        this.zoom = zoom;
        marks.postInvalidate();
    }

    /** Stops drawing in progress before the view goes away. */
    public void cancelRender() {
        cancelDraw();
    }

    /** Drops the text selection and the ink not yet saved. */
    public void stop() {
        deselectText();
        cancelDraw();
    }

    /**
     * The document was opened again: the view uses {@code core} and shows page {@code page} (-1: keeps its page),
     * dropping its bitmaps first when {@code recycle}. {@code current} is the displayed page. May run off the main thread.
     */
    public void update(SevenPDFCore core, int page, boolean recycle, int current) {
        this.core = core;
        int shown = page >= 0 ? page : pageNumber;
        if (shown >= 0 && shown < core.countPages()) {
            refreshAnnotations(shown);
        }
        Runnable apply = () -> {
            if (recycle) {
                releaseResources();
            }
            if (page >= 0 && page < core.countPages()) {
                setPage(page, core.getPageSize(page));
            } else if (!recycle && pageNumber >= 0 && pageNumber < core.countPages()) {
                setPage(pageNumber, core.getPageSize(pageNumber));
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            apply.run();
        } else {
            post(apply);
        }
    }

    // ---- text selection -------------------------------------------------------------------------------------

    /** Selects the text between the view points (x0, y0) and (x1, y1) of this page. */
    public void selectText(float x0, float y0, float x1, float y1) {
        float scale = getScale();
        float px0 = x0 / scale;
        float py0 = y0 / scale;
        float px1 = x1 / scale;
        float py1 = y1 / scale;
        selectBox = py0 <= py1 ? new RectF(px0, py0, px1, py1) : new RectF(px1, py1, px0, py0);
        ArrayList<RectF> boxes = new ArrayList<>();
        for (ArrayList<TextWord> line : selectedLines()) {
            RectF box = new RectF(line.get(0));
            for (TextWord word : line) {
                box.union(word);
            }
            boxes.add(box);
        }
        selectedBoxes = boxes.toArray(new RectF[0]);
        marks.invalidate();
    }

    private ArrayList<ArrayList<TextWord>> selectedLines() {
        ArrayList<ArrayList<TextWord>> result = new ArrayList<>();
        if (selectBox == null || core == null || pageNumber < 0) {
            return result;
        }
        for (TextWord[] line : core.textLines(pageNumber)) {
            if (line.length == 0 || line[0].bottom <= selectBox.top || line[0].top >= selectBox.bottom) {
                continue;
            }
            boolean firstLine = line[0].top < selectBox.top;
            boolean lastLine = line[0].bottom > selectBox.bottom;
            float start = Float.NEGATIVE_INFINITY;
            float end = Float.POSITIVE_INFINITY;
            if (firstLine && lastLine) {
                start = Math.min(selectBox.left, selectBox.right);
                end = Math.max(selectBox.left, selectBox.right);
            } else if (firstLine) {
                start = selectBox.left;
            } else if (lastLine) {
                end = selectBox.right;
            }
            ArrayList<TextWord> words = new ArrayList<>();
            for (TextWord word : line) {
                if (word.right > start && word.left < end) {
                    words.add(word);
                }
            }
            if (!words.isEmpty()) {
                result.add(words);
            }
        }
        return result;
    }

    @Override
    public void deselectText() {
        selectBox = null;
        super.deselectText();
    }

    /** Puts the selected text on the clipboard; false when nothing is selected. */
    public boolean copySelection() {
        StringBuilder text = new StringBuilder();
        for (ArrayList<TextWord> line : selectedLines()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            for (int i = 0; i < line.size(); i++) {
                if (i > 0) {
                    text.append(' ');
                }
                text.append(line.get(i).w);
            }
        }
        if (text.length() == 0) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("MuPDF", text.toString()));
        return true;
    }

    /** Writes an annotation of {@code type} over the selected text; false when nothing is selected. */
    public boolean markupSelection(int type, SaveRecentRecord callback) {
        ArrayList<PointF> quads = new ArrayList<>();
        for (ArrayList<TextWord> line : selectedLines()) {
            RectF box = new RectF(line.get(0));
            for (TextWord word : line) {
                box.union(word);
            }
            quads.add(new PointF(box.left, box.bottom));
            quads.add(new PointF(box.right, box.bottom));
            quads.add(new PointF(box.right, box.top));
            quads.add(new PointF(box.left, box.top));
        }
        deselectText();
        if (quads.isEmpty()) {
            return false;
        }
        new PageRenderTask(this, type, pageNumber, callback).execute((Object[]) new PointF[][]{quads.toArray(new PointF[0])});
        return true;
    }

    // ---- ink ------------------------------------------------------------------------------------------------

    @Override
    public void handleTap(float x, float y) {
        PdfView reader = (PdfView) getParent();
        inkColor = reader.inkColor;
        inkWidth = reader.inkWidth;
        float scale = getScale();
        ArrayList<PointF> stroke = new ArrayList<>();
        stroke.add(new PointF((x - getLeft()) / scale, (y - getTop()) / scale));
        strokes.add(stroke);
        marks.invalidate();
    }

    public void continueDraw(float x, float y) {
        if (strokes.isEmpty()) {
            return;
        }
        float scale = getScale();
        strokes.get(strokes.size() - 1).add(new PointF((x - getLeft()) / scale, (y - getTop()) / scale));
        marks.invalidate();
    }

    public void cancelDraw() {
        strokes.clear();
        marks.invalidate();
    }

    /** Writes the strokes drawn as an ink annotation; {@code callback} hears of it on the main thread. False: nothing to write. */
    public boolean saveDraw(SaveRecentRecord callback) {
        if (strokes.isEmpty() || core == null) {
            return false;
        }
        PointF[][] arcs = new PointF[strokes.size()][];
        for (int i = 0; i < arcs.length; i++) {
            arcs[i] = strokes.get(i).toArray(new PointF[0]);
        }
        int color = inkColor;
        float width = inkWidth;
        int page = pageNumber;
        SevenPDFCore target = core;
        new Thread(() -> {
            target.addInkAnnotation(page, arcs, color, width);
            refreshAnnotations(page);
            post(() -> {
                strokes.clear();
                callback.onAnnotationCreated(new AnnotationResult(Annotation.INK, null, new InkData(arcs, color, width)), page);
                render(zoom);
            });
        }).start();
        return true;
    }

    // ---- form fields ----------------------------------------------------------------------------------------

    /**
     * A tap at the point (x, y) of this view while viewing (MuPDF's passClickEvent): a tap on a text field opens the
     * text dialog, one on a choice field the list of its options. False when no form field was hit.
     */
    public boolean passClickEvent(float x, float y) {
        float scale = getScale();
        float px = x / scale;
        float py = y / scale;
        RectF[] rects = pageRects;
        boolean hit = false;
        for (int i = 0; rects != null && i < rects.length; i++) {
            hit |= rects[i].contains(px, py);
        }
        if (!hit || core == null) {
            return false;
        }
        switch (core.passClickEvent(pageNumber, px, py)) {
            case SevenPDFCore.WIDGET_TEXT:
                if (inputDialog == null) {
                    textInput = new EditText(mContext);
                    inputDialog = new AlertDialog.Builder(mContext).setTitle(com.privetor.pdf.pdfreader.pdfviewer.editor.free.R.string.fill_out_text_field).setView(textInput)
                            .setNegativeButton(android.R.string.cancel, null)
                            .setPositiveButton(android.R.string.ok, new CheckedTextListener(this)).create();
                }
                textInput.setText(core.getFocusedWidgetText());
                inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                inputDialog.show();
                return true;
            case SevenPDFCore.WIDGET_CHOICE:
                String[] options = core.getFocusedWidgetChoiceOptions();
                new AlertDialog.Builder(mContext).setTitle(com.privetor.pdf.pdfreader.pdfviewer.editor.free.R.string.choose_value)
                        .setItems(options, new TextApplyListener(this, options)).create().show();
                return true;
            default:
                return false;
        }
    }

    // ---- annotations ----------------------------------------------------------------------------------------

    /** The number of the annotation under the point (x, y) of this view, or -1. */
    public int annotationAt(float x, float y) {
        Annotation[] list = annotations;
        if (updating || list == null) {
            return -1;
        }
        float scale = getScale();
        float px = x / scale;
        float py = y / scale;
        for (int i = list.length - 1; i >= 0; i--) {
            if (list[i].contains(px, py)) {
                return i;
            }
        }
        return -1;
    }

    public Annotation getAnnotation(int index) {
        Annotation[] list = annotations;
        return list == null || index < 0 || index >= list.length ? null : list[index];
    }

    @Override
    protected void drawMarks(Canvas canvas, float scale) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Annotation[] list = annotations;
        if (list != null) {
            for (Annotation a : list) {
                float l = a.left * scale;
                float t = a.top * scale;
                float r = a.right * scale;
                float b = a.bottom * scale;
                switch (a.type) {
                    case Annotation.HIGHLIGHT:
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(0x66FFFF00);
                        canvas.drawRect(l, t, r, b, paint);
                        break;
                    case Annotation.UNDERLINE:
                        paint.setStrokeWidth(Math.max(1f, scale));
                        paint.setColor(0xFF0000FF);
                        canvas.drawLine(l, b, r, b, paint);
                        break;
                    case Annotation.STRIKEOUT:
                        paint.setStrokeWidth(Math.max(1f, scale));
                        paint.setColor(0xFFFF0000);
                        canvas.drawLine(l, (t + b) / 2, r, (t + b) / 2, paint);
                        break;
                    default:
                        break;
                }
            }
        }
        super.drawMarks(canvas, scale);
        if (!strokes.isEmpty()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(inkColor);
            paint.setStrokeWidth(inkWidth * scale);
            paint.setStrokeCap(Paint.Cap.ROUND);
            for (ArrayList<PointF> stroke : strokes) {
                Path path = new Path();
                for (int i = 0; i < stroke.size(); i++) {
                    PointF p = stroke.get(i);
                    if (i == 0) {
                        path.moveTo(p.x * scale, p.y * scale);
                    } else {
                        path.lineTo(p.x * scale, p.y * scale);
                    }
                }
                canvas.drawPath(path, paint);
            }
        }
    }

    // ---- the sharp patch of a zoomed page (MuPDF's mPatch*) ------------------------------------------------

    // Once the visible part of a zoomed page is drawn sharp into overlayBitmap, app.ads.BackgroundTask (kind 5) shows
    // it on the main thread: it takes the size of the page view it was drawn for and the area it covers, and is laid
    // out over that area, between the page and its marks.
    public Point patchViewSize;
    public android.graphics.Rect patchArea;
    public final android.widget.ImageView patchView = new android.widget.ImageView(getContext());

    {
        addView(patchView, 1);
    }

    /** Draws the part of the zoomed page on the screen sharp (MuPDF's updateHq), off the main thread (TileRenderTask). */
    public void updatePatch() {
        android.graphics.Rect viewArea = new android.graphics.Rect(getLeft(), getTop(), getRight(), getBottom());
        if (zoom <= 1f || blank || core == null) {
            patchView.setImageBitmap(null);
            patchViewSize = null;
            patchArea = null;
            return;
        }
        Point size = new Point(viewArea.width(), viewArea.height());
        android.graphics.Rect area = new android.graphics.Rect(0, 0, parentSize.x, parentSize.y);
        if (!area.intersect(viewArea)) {
            return;
        }
        area.offset(-viewArea.left, -viewArea.top);
        if (area.equals(patchArea) && size.equals(patchViewSize)) {
            return;
        }
        Bitmap tile = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888);
        TileRenderTask task = new TileRenderTask(this, (PdfCore) core, tile, size.x, size.y, area.left, area.top,
                area.width(), area.height());
        new Thread(() -> {
            task.run();
            post(new app.ads.BackgroundTask(5, this, tile, size, area));
        }).start();
    }

    @Override
    public void releaseResources() {
        patchView.setImageBitmap(null);
        patchViewSize = null;
        patchArea = null;
        super.releaseResources();
    }
}
