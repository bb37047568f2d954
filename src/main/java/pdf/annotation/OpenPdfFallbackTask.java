package pdf.annotation;

import com.pdfseven.viewer.PdfView;

// Back on the main thread after an annotation of page {@code page} was removed for a page view that was not shown:
// the view {@code pageView} is drawn again with the core's {@code count} annotations and the reader takes taps again.
public final class OpenPdfFallbackTask implements Runnable {
    public final LoadThread thread;
    public final PageView pageView;
    public final int line;
    public final int page;
    public final int count;

    public OpenPdfFallbackTask(LoadThread thread, PageView pageView, int line, int page, int count) {
        this.thread = thread;
        this.pageView = pageView;
        this.line = line;
        this.page = page;
        this.count = count;
    }

    @Override
    public void run() {
        PdfView view = (PdfView) thread.view;
        if (pageView instanceof PageRenderer && ((PageRenderer) pageView).getPositionOfPage() == page) {
            ((PageRenderer) pageView).updateAnnotations();
        }
        view.tapReady = true;
    }
}
