/*
 * Renders one rectangular region of the renderer's current page into a supplied bitmap, passing
 * the task's signal through to the core.
 */
package pdf.annotation;

import android.graphics.Bitmap;

import app.encoding.RenderSignal;

import tasks.SignalTask;

public final class TileRenderTask extends SignalTask {
    public final PageRenderer owner;
    public final Bitmap tile;
    public final int tileLeft;
    public final int tileTop;
    public final int tileWidth;
    public final int tileHeight;
    public final int tileScale;
    /**
     * Passed to renderTile unchanged, in the order left, top, width, height, scale, flags.
     */
    public final int tileFlags;

    public TileRenderTask(PageRenderer owner, PdfCore pdfCore, Bitmap tile, int tileLeft, int tileTop, int tileWidth, int tileHeight, int tileScale, int tileFlags) {
        super(pdfCore);
        this.owner = owner;
        this.tile = tile;
        this.tileLeft = tileLeft;
        this.tileWidth = tileWidth;
        this.tileTop = tileTop;
        this.tileHeight = tileHeight;
        this.tileScale = tileScale;
        this.tileFlags = tileFlags;
    }

    @Override
    public final void work(RenderSignal signal, Object[] params) {
        Void[] v = (Void[]) params;
        // A null tile renders nothing. Out-of-memory errors and runtime exceptions from the core
        // are printed and swallowed, so work returns normally either way.
        if (tile != null) {
            try {
                owner.core.renderTile(tile, owner.pageNumber, tileLeft, tileTop, tileWidth, tileHeight, tileScale, tileFlags, signal);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (RuntimeException e2) {
                e2.printStackTrace();
            }
        }
    }
}
