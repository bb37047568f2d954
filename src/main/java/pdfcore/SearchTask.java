package pdfcore;

import adviews.NativeAdBinding;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.RectF;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import pdf.annotation.PdfCore;

// Searches the pages for {@code text}, from page {@code startIndex} in {@code direction} (+1 forward, -1 back), showing
// {@code progress}. The first page with a hit becomes the displayed page with its hits marked; else a dialog says so.
public final class SearchTask extends CancellableTask {
    private static final long PROGRESS_DELAY = 200L;

    public final NativeAdBinding session;
    public final int startIndex;
    public final String text;
    public final int direction;
    public final SearchProgressDialog progress;

    public SearchTask(NativeAdBinding session, int startIndex, String text, int direction, SearchProgressDialog progress) {
        this.session = session;
        this.startIndex = startIndex;
        this.text = text;
        this.direction = direction;
        this.progress = progress;
    }

    @Override
    protected void onPreExecute() {
        mainHandler.postDelayed(() -> {
            if (!progress.wasCancelled && !isCancelled() && session.action == this) {
                progress.show();
                progress.setProgress(startIndex);
            }
        }, PROGRESS_DELAY);
    }

    @Override
    protected Object doInBackground() {
        PdfCore core = (PdfCore) session.icon;
        int index = startIndex;
        while (index >= 0 && index < core.countPages() && !isCancelled()) {
            publishProgress(index);
            RectF[] hits = core.searchPage(index, text);
            if (hits != null && hits.length > 0) {
                return new SearchState(text, index, hits);
            }
            index += direction;
        }
        return null;
    }

    @Override
    protected void onProgress(int value) {
        progress.setProgress(value);
    }

    @Override
    protected void onPostExecute(Object result) {
        progress.cancel();
        if (session.action == this) {
            session.action = null;
        }
        Activity activity = (Activity) session.root;
        if (result != null) {
            SearchState found = (SearchState) result;
            SearchState.lastResult = found;
            if (activity instanceof PdfViewerScreen) {
                PdfViewerScreen.getBinding((PdfViewerScreen) activity).pdfView.setDisplayedViewIndex(found.page);
                PdfViewerScreen.getBinding((PdfViewerScreen) activity).pdfView.resetupChildren();
            }
        } else if (!activity.isFinishing()) {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(SearchState.lastResult == null ? R.string.text_not_found : R.string.no_further_occurrences_found)
                    .setPositiveButton(R.string.dismiss, null)
                    .create();
            dialog.show();
        }
    }

    @Override
    protected void onCancelled() {
        progress.cancel();
    }
}
