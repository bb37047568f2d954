package callbacks;

import databinding.ActivityPdfViewerBinding;

// After a configuration change the PDF viewer's scroll handle goes back to its edge, at the displayed page.
public final class PostedRunnable implements Runnable {
    public final int kind;
    public final ActivityPdfViewerBinding binding;

    public PostedRunnable(int kind, ActivityPdfViewerBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void run() {
        binding.scrollContainer.setUpLayout(true);
    }
}
