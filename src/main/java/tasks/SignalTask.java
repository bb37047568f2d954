package tasks;

import com.pdfseven.viewer.SevenPDFCore;

import app.encoding.RenderSignal;

// Drawing work on a page of the core that takes the core's render signal (MuPDF's MuPDFCancellableTaskDefinition):
// run() does the work off the main thread with this task's signal.
public abstract class SignalTask {
    private final RenderSignal signal;

    public SignalTask(SevenPDFCore core) {
        this.signal = new RenderSignal();
    }

    public abstract void work(RenderSignal signal, Object[] params);

    public final void run() {
        work(signal, new Void[0]);
    }
}
