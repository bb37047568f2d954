// Hands on to app.callbacks.DispatchRunnable (kind 5: after a rotation the PDF pages are laid out again at the page
// shown): the name this build's code calls it by.
package zoom;

import app.callbacks.DispatchRunnable;

public final class ZoomRestoreRunnable implements Runnable {
    private final DispatchRunnable runnable;

    public ZoomRestoreRunnable(Object binding, Object screen, int index, int kind) {
        this.runnable = new DispatchRunnable(binding, screen, index, kind);
    }

    @Override
    public void run() {
        runnable.run();
    }
}
