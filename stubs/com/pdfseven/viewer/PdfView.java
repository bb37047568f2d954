// Stand-in for com.pdfseven.viewer.PdfView, the page view of the MuPDF-fork PDF renderer (MuPDF's ReaderView and
// MuPDFReaderView under another name, with the fork's annotation undo/redo, ink settings and scroll direction).
// It lays out the page views its adapter makes (vertically, continuous, or one page at a time horizontally),
// scrolls and zooms them, and hands touches to the displayed page in the selecting and drawing modes and taps to
// its form fields in the viewing mode. The page views and the annotation history types are the app's
// (pdf.annotation, pdfcore), as in the app this stands in for.
package com.pdfseven.viewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Adapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Stack;

import pdf.annotation.AnnotationCallback;
import pdf.annotation.AnnotationMode;
import pdf.annotation.AnnotationResult;
import pdf.annotation.AnnotationView;
import pdf.annotation.PageAdapter;
import pdf.annotation.PageInfo;
import pdf.annotation.PageRenderer;
import pdf.annotation.TouchRunnable;
import pdfcore.AnnotationAction;
import pdfcore.PdfMode;
import pdfcore.SearchState;
import reader.ViewerListener;

public class PdfView extends AnnotationView
        implements GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {
    private static final int GAP = 20;
    public Adapter pageAdapter;
    /** The displayed page (MuPDF's mCurrent). */
    public int currentIndex;
    /** Set to drop every page view on the next layout (MuPDF's mResetLayout). */
    public boolean layoutReset;
    public final SparseArray<View> childViews = new SparseArray<>(3);
    public final LinkedList<View> viewCache = new LinkedList<>();
    public float currentScale = 1.0f;
    public float minScale = 1.0f;
    public float maxScale = 5.0f;
    public float baseMaxScale = 5.0f;
    /** Zoom is kept at 1 whatever the orientation. */
    public boolean fixedScale;
    public int xScroll;
    public int yScroll;
    public boolean horizontalScrolling;
    private boolean scrollContinuous = true;
    public PdfMode mode = PdfMode.Viewing;
    /** The user has opened an annotation tool in this session. */
    public boolean editStarted;
    /** True once pages have been laid out and no gesture is in progress. */
    public boolean isReady;

    // Annotation history of this session.
    public final ArrayList<PageInfo> pageAnnotations = new ArrayList<>();
    public final Stack<AnnotationAction> undoStack = new Stack<>();
    public final Stack<AnnotationAction> redoStack = new Stack<>();
    private final ArrayList<Integer> bitmapAnnotations = new ArrayList<>();

    // The same state under the library's own (obfuscated) member names, as some of the app's code reads it.
    public final SparseArray<View> g = childViews;
    public final LinkedList<View> h = viewCache;
    public final ArrayList<PageInfo> T = pageAnnotations;
    public final ArrayList<Integer> U = bitmapAnnotations;

    private ViewerListener listener;
    /** The pen of the ink tool (a page's stroke takes them when it starts). */
    public int inkColor = 0xFFFE0001;
    public float inkWidth = 10f;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    private boolean selecting;
    private boolean drawing;
    private boolean dragging;
    private PageRenderer touchPage;

    public PdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, this);
        scaleGestureDetector = new ScaleGestureDetector(context, this);
    }

    // ---- adapter and displayed page -------------------------------------------------------------------------

    @Override
    public Adapter getAdapter() {
        return pageAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (pageAdapter != null && pageAdapter != adapter) {
            removeAllViewsInLayout();
            childViews.clear();
            viewCache.clear();
        }
        pageAdapter = adapter;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return getDisplayedView();
    }

    @Override
    public void setSelection(int position) {
        setDisplayedViewIndex(position);
    }

    public void setListener(ViewerListener listener) {
        this.listener = listener;
    }

    public int getDisplayedViewIndex() {
        return currentIndex;
    }

    public View getDisplayedView() {
        return childViews.get(currentIndex);
    }

    public void setDisplayedViewIndex(int index) {
        if (pageAdapter != null && index >= 0 && index < pageAdapter.getCount()) {
            currentIndex = index;
            onMoveToChild(index);
            layoutReset = true;
            requestLayout();
        }
    }

    private void onMoveToChild(int index) {
        if (listener != null) {
            listener.onPageChanged(index, true);
        }
    }

    /** Drops every page view: the next layout makes them anew (after the document changed). May run off the main thread. */
    public void refresh() {
        post(() -> {
            layoutReset = true;
            requestLayout();
        });
    }

    /** Lays the pages out again for a new size or orientation. */
    public void refreshLayout() {
        refresh();
    }

    /** Back to viewing: the displayed page forgets its selection or drawing. */
    public void reset() {
        setMode(PdfMode.Viewing);
    }

    /** Re-applies the search result to every page view. */
    public void resetupChildren() {
        for (int i = 0; i < childViews.size(); i++) {
            onChildSetup(childViews.keyAt(i), childViews.valueAt(i));
        }
    }

    public void clearSearch() {
        for (int i = 0; i < childViews.size(); i++) {
            View v = childViews.valueAt(i);
            if (v instanceof PageRenderer) {
                ((PageRenderer) v).setSearchBoxes(null);
            }
        }
    }

    private void onChildSetup(int index, View v) {
        if (!(v instanceof PageRenderer)) {
            return;
        }
        SearchState result = SearchState.lastResult;
        ((PageRenderer) v).setSearchBoxes(result != null && result.page == index ? result.hits : null);
        ((PageRenderer) v).pendingAction = () -> {
            for (int i = 0; i < childViews.size(); i++) {
                if (childViews.valueAt(i) instanceof PageRenderer) {
                    ((PageRenderer) childViews.valueAt(i)).updateAnnotations();
                }
            }
        };
    }

    /** Releases a page view that leaves the layout (MuPDF's onNotInUse). */
    public void detachChild(View v) {
        if (v instanceof PageRenderer) {
            ((PageRenderer) v).releaseResources();
        }
    }

    // ---- modes and settings ---------------------------------------------------------------------------------

    /** The mode, under the other name the app reads it by. */
    public PdfMode getCurrentMode() {
        return mode;
    }

    // The adapter, context and displayed page under the library's own (obfuscated) names.
    public Adapter getD() {
        return pageAdapter;
    }

    public Context getW() {
        return context;
    }

    public int getE() {
        return currentIndex;
    }

    /** refresh() under the library's own (obfuscated) name. */
    public void x() {
        refresh();
    }

    public void setMode(PdfMode mode) {
        this.mode = mode;
        if (mode != PdfMode.Drawing && mode != PdfMode.Selecting) {
            for (int i = 0; i < childViews.size(); i++) {
                View v = childViews.valueAt(i);
                if (v instanceof PageRenderer) {
                    ((PageRenderer) v).stop();
                }
            }
        }
    }

    public void setInkColor(int color) {
        inkColor = color;
    }

    public void setPaintStrockWidth(float width) {
        inkWidth = width;
    }

    public void setHorizontalScrolling(boolean horizontal) {
        horizontalScrolling = horizontal;
    }

    public void setScrollContinuous(boolean continuous) {
        scrollContinuous = continuous;
    }

    /** Applies a changed scroll direction: the pages are laid out again around the displayed one. */
    public void refreshScrollMode() {
        refresh();
    }

    public void setMaxScale(float scale) {
        baseMaxScale = scale;
        maxScale = scale;
    }

    // ---- annotation history ---------------------------------------------------------------------------------

    /** Records a new annotation of page {@code page} (already in the core) at {@code index} (-1: the end). */
    @Override
    public void addAnnotation(int index, AnnotationResult result, int page) {
        PageInfo info = null;
        for (PageInfo p : pageAnnotations) {
            if (p.page == page) {
                info = p;
                break;
            }
        }
        if (info == null) {
            int inCore = 1;
            if (pageAdapter instanceof PageAdapter && ((PageAdapter) pageAdapter).core != null) {
                inCore = ((PageAdapter) pageAdapter).core.getAnnotations(page).length;
            }
            info = new PageInfo(new ArrayList<>(), Math.max(0, inCore - 1), page);
            pageAnnotations.add(info);
        }
        int at = index < 0 || index > info.items.size() ? info.items.size() : index;
        info.items.add(at, result);
        undoStack.push(new AnnotationAction(new AnnotationAction.Entry(at, result), page, info.baseIndex));
        redoStack.clear();
        if (!bitmapAnnotations.contains(page)) {
            bitmapAnnotations.add(page);
        }
    }

    /** False while an undo or redo is being applied to the core (the history is idle otherwise). */
    public boolean getHistoryIdle() {
        return annotationsChanged;
    }

    public void setHistoryIdle(boolean idle) {
        annotationsChanged = idle;
    }

    @Override
    public int getPageAnnotationsListSize() {
        int size = 0;
        for (PageInfo info : pageAnnotations) {
            size += info.items.size();
        }
        return size;
    }

    @Override
    public int getPageAnnoUndoSize() {
        return undoStack.size();
    }

    @Override
    public int getPageAnnoRedoSize() {
        return redoStack.size();
    }

    /** The pages that got annotations in this session. */
    public ArrayList<Integer> getBitmapAnnotationsList() {
        return bitmapAnnotations;
    }

    // ---- layout ---------------------------------------------------------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < childViews.size(); i++) {
            measureChild(childViews.valueAt(i));
        }
    }

    private void measureChild(View v) {
        v.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int w = Math.max(1, v.getMeasuredWidth());
        int h = Math.max(1, v.getMeasuredHeight());
        float fit = horizontalScrolling
                ? Math.min((float) getWidth() / w, (float) getHeight() / h)
                : (float) getWidth() / w;
        if (fit <= 0f) {
            fit = 1f;
        }
        float scale = fit * currentScale;
        v.measure(MeasureSpec.EXACTLY | (int) (w * scale), MeasureSpec.EXACTLY | (int) (h * scale));
    }

    private View getOrCreateChild(int index) {
        View v = childViews.get(index);
        if (v == null) {
            View cached = viewCache.isEmpty() ? null : viewCache.removeFirst();
            v = pageAdapter.getView(index, cached, this);
            LayoutParams params = v.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            addViewInLayout(v, 0, params, true);
            childViews.append(index, v);
            onChildSetup(index, v);
            measureChild(v);
            if (listener != null) {
                listener.onSizeChanged(index, v.getMeasuredWidth(), v.getMeasuredHeight());
            }
        }
        return v;
    }

    private void removeChild(int key) {
        View v = childViews.get(key);
        if (v != null) {
            detachChild(v);
            removeViewInLayout(v);
            childViews.remove(key);
            viewCache.add(v);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (pageAdapter == null || pageAdapter.getCount() == 0 || getWidth() == 0) {
            return;
        }
        int count = pageAdapter.getCount();
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }
        if (layoutReset) {
            layoutReset = false;
            xScroll = 0;
            yScroll = 0;
            for (int i = 0; i < childViews.size(); i++) {
                View v = childViews.valueAt(i);
                detachChild(v);
                removeViewInLayout(v);
            }
            childViews.clear();
            viewCache.clear();
        }
        View current = getOrCreateChild(currentIndex);
        measureChild(current);
        int width = getWidth();
        int height = getHeight();
        int cw = current.getMeasuredWidth();
        int ch = current.getMeasuredHeight();
        int cvLeft;
        int cvTop;
        boolean placed = current.isLaidOut();
        if (horizontalScrolling || !scrollContinuous) {
            cvLeft = (placed ? current.getLeft() : (width - cw) / 2) + xScroll;
            cvTop = (placed ? current.getTop() : Math.max(0, (height - ch) / 2)) + yScroll;
            if (!isInteracting() && !dragging) {
                // a page dragged more than a quarter of the screen aside gives way to its neighbour
                boolean moved = false;
                if (cvLeft + cw < width * 3 / 4 && currentIndex + 1 < count) {
                    moveTo(currentIndex + 1);
                    current = getOrCreateChild(currentIndex);
                    moved = true;
                } else if (cvLeft > width / 4 && currentIndex > 0) {
                    moveTo(currentIndex - 1);
                    current = getOrCreateChild(currentIndex);
                    moved = true;
                }
                if (moved) {
                    cw = current.getMeasuredWidth();
                    ch = current.getMeasuredHeight();
                    cvLeft = (width - cw) / 2;
                    cvTop = (height - ch) / 2;
                }
                cvLeft = clamp(cvLeft, width - cw, 0, cw <= width);
                cvTop = clamp(cvTop, height - ch, 0, ch <= height);
            }
        } else {
            cvLeft = (placed ? current.getLeft() : (width - cw) / 2) + xScroll;
            cvTop = (placed ? current.getTop() : 0) + yScroll;
            cvLeft = clamp(cvLeft, width - cw, 0, cw <= width);
            // the page covering the middle of the screen is the displayed one
            while (cvTop + ch + GAP / 2 < height / 2 && currentIndex + 1 < count) {
                cvTop = cvTop + ch + GAP;
                moveTo(currentIndex + 1);
                current = getOrCreateChild(currentIndex);
                cw = current.getMeasuredWidth();
                ch = current.getMeasuredHeight();
            }
            while (cvTop - GAP / 2 > height / 2 && currentIndex > 0) {
                moveTo(currentIndex - 1);
                current = getOrCreateChild(currentIndex);
                cw = current.getMeasuredWidth();
                ch = current.getMeasuredHeight();
                cvTop = cvTop - GAP - ch;
            }
            if (currentIndex == 0 && cvTop > 0) {
                cvTop = 0;
            }
            if (currentIndex == count - 1 && cvTop + ch < height) {
                cvTop = ch < height && currentIndex == 0 ? 0 : height - ch;
            }
        }
        xScroll = 0;
        yScroll = 0;
        current.layout(cvLeft, cvTop, cvLeft + cw, cvTop + ch);

        // neighbours, and the page views no longer near the displayed one go to the cache
        for (int i = childViews.size() - 1; i >= 0; i--) {
            int key = childViews.keyAt(i);
            if (key < currentIndex - 1 || key > currentIndex + 1) {
                removeChild(key);
            }
        }
        if (currentIndex > 0) {
            View prev = getOrCreateChild(currentIndex - 1);
            int pw = prev.getMeasuredWidth();
            int ph = prev.getMeasuredHeight();
            if (horizontalScrolling || !scrollContinuous) {
                int l = cvLeft - GAP - pw;
                int t = (height - ph) / 2 + (cvTop - (height - ch) / 2);
                prev.layout(l, t, l + pw, t + ph);
            } else {
                int l = (width - pw) / 2 + (cvLeft - (width - cw) / 2);
                prev.layout(l, cvTop - GAP - ph, l + pw, cvTop - GAP);
            }
        }
        if (currentIndex + 1 < count) {
            View next = getOrCreateChild(currentIndex + 1);
            int nw = next.getMeasuredWidth();
            int nh = next.getMeasuredHeight();
            if (horizontalScrolling || !scrollContinuous) {
                int l = cvLeft + cw + GAP;
                int t = (height - nh) / 2 + (cvTop - (height - ch) / 2);
                next.layout(l, t, l + nw, t + nh);
            } else {
                int l = (width - nw) / 2 + (cvLeft - (width - cw) / 2);
                next.layout(l, cvTop + ch + GAP, l + nw, cvTop + ch + GAP + nh);
            }
        }
        isReady = !isInteracting();
        if (isReady && !dragging && current instanceof PageRenderer) {
            post(((PageRenderer) current)::updatePatch);
        }
        invalidate();
    }

    /** {@code value} kept within [min, max]; the middle of them when the page is smaller than the view ({@code centred}). */
    private static int clamp(int value, int min, int max, boolean centred) {
        if (centred) {
            return (min + max) / 2;
        }
        return Math.max(min, Math.min(max, value));
    }

    private void moveTo(int index) {
        currentIndex = index;
        onMoveToChild(index);
    }

    private boolean isInteracting() {
        return scaling || selecting || drawing;
    }

    // ---- touch ----------------------------------------------------------------------------------------------

    private PageRenderer pageAt(float x, float y) {
        for (int i = 0; i < childViews.size(); i++) {
            View v = childViews.valueAt(i);
            if (v instanceof PageRenderer && x >= v.getLeft() && x < v.getRight() && y >= v.getTop() && y < v.getBottom()) {
                return (PageRenderer) v;
            }
        }
        View displayed = getDisplayedView();
        return displayed instanceof PageRenderer ? (PageRenderer) displayed : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (mode == PdfMode.Drawing) {
            float x = event.getX();
            float y = event.getY();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // the app's TouchRunnable starts the stroke on the page under the finger, the active page then
                    boolean ready = tapReady;
                    new TouchRunnable(this, x, y, event).run();
                    drawing = ready && !tapReady;
                    touchPage = (PageRenderer) activePage;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (drawing && touchPage != null) {
                        touchPage.continueDraw(x, y);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (drawing && touchPage != null) {
                        drawing = false;
                        if (touchPage.saveDraw(new AnnotationCallback(this, 2))) {
                            tapReady = false;
                        }
                        if (listener != null) {
                            listener.onSelectionChanged(false);
                        }
                    }
                    drawing = false;
                    return true;
                default:
                    return true;
            }
        }
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (selecting && touchPage != null) {
                selecting = false;
                finishSelection(touchPage);
            }
            selecting = false;
            dragging = false;
            isReady = true;
            if (listener != null) {
                listener.onSelectionChanged(true);
            }
            requestLayout();
        }
        return true;
    }

    private void finishSelection(PageRenderer page) {
        AnnotationMode tool = listener != null ? listener.getAnnotationMode() : AnnotationMode.None;
        if (tool == AnnotationMode.CopyText) {
            if (page.copySelection() && listener != null) {
                listener.showCopiedToast();
            }
            page.deselectText();
            return;
        }
        int type;
        switch (tool) {
            case Highlight:
                type = Annotation.HIGHLIGHT;
                break;
            case Underline:
                type = Annotation.UNDERLINE;
                break;
            case StrikeOut:
                type = Annotation.STRIKEOUT;
                break;
            default:
                page.deselectText();
                return;
        }
        if (tapReady) {
            tapReady = false; // before the task, whose callback on another thread makes it true again
            if (!page.markupSelection(type, new AnnotationCallback(this, 0))) {
                tapReady = true;
            }
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        touchPage = pageAt(e.getX(), e.getY());
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (mode == PdfMode.Viewing) {
            PageRenderer page = pageAt(e.getX(), e.getY());
            if (page != null && page.passClickEvent(e.getX() - page.getLeft(), e.getY() - page.getTop())) {
                return true;
            }
        }
        if (mode == PdfMode.Annotating) {
            PageRenderer page = pageAt(e.getX(), e.getY());
            if (page != null) {
                int hit = page.annotationAt(e.getX() - page.getLeft(), e.getY() - page.getTop());
                if (hit >= 0 && listener != null) {
                    listener.positionAnnotationPopup(page, page.getAnnotation(hit), page.getScale(), page.pageNumber);
                    return true;
                }
            }
        }
        if (mode == PdfMode.Viewing || mode == PdfMode.Annotating) {
            if (listener != null) {
                listener.onTapMainDocArea();
            }
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mode == PdfMode.Selecting) {
            if (touchPage != null && e1 != null) {
                selecting = true;
                touchPage.selectText(e1.getX() - touchPage.getLeft(), e1.getY() - touchPage.getTop(),
                        e2.getX() - touchPage.getLeft(), e2.getY() - touchPage.getTop());
            }
            return true;
        }
        if (!scaling) {
            isReady = false;
            dragging = true;
            xScroll -= (int) distanceX;
            yScroll -= (int) distanceY;
            requestLayout();
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (mode != PdfMode.Viewing || scaling || pageAdapter == null) {
            return false;
        }
        if (horizontalScrolling || !scrollContinuous) {
            if (Math.abs(velocityX) > Math.abs(velocityY) * 2) {
                int target = currentIndex + (velocityX < 0 ? 1 : -1);
                if (target >= 0 && target < pageAdapter.getCount()) {
                    setDisplayedViewIndex(target);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float previous = currentScale;
        currentScale = Math.min(Math.max(currentScale * detector.getScaleFactor(), minScale), maxScale);
        if (currentScale != previous) {
            View v = getDisplayedView();
            if (v != null) {
                float factor = currentScale / previous;
                int focusX = (int) detector.getFocusX() - v.getLeft();
                int focusY = (int) detector.getFocusY() - v.getTop();
                xScroll += focusX - (int) (focusX * factor);
                yScroll += focusY - (int) (focusY * factor);
            }
            requestLayout();
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        scaling = true;
        isReady = false;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        scaling = false;
        View v = getDisplayedView();
        if (v instanceof PageRenderer) {
            ((PageRenderer) v).setZoom(currentScale);
        }
    }
}
