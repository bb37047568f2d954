package picker;

import androidx.recyclerview.widget.RecyclerView;

import app.files.adapter.PdfThumbAdapter;
import binding.ScreenBinding;

// After the PDF viewer's thumbnail strip jumped to page {@code page} (kind 4): that thumbnail becomes the selected one.
public final class PageRunnable implements Runnable {
    public final ScreenBinding binding;
    public final int page;
    public final int kind;

    public PageRunnable(ScreenBinding binding, int page, int kind) {
        this.binding = binding;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView.Adapter adapter = binding.rvThumbnails.getAdapter();
        if (adapter instanceof PdfThumbAdapter && !binding.rvThumbnails.isComputingLayout()) {
            ((PdfThumbAdapter) adapter).selectItem(page, false);
        }
    }
}
