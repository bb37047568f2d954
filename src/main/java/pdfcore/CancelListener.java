package pdfcore;

import adviews.NativeAdBinding;

import android.content.DialogInterface;

// Cancelling the search progress dialog stops the running search.
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final NativeAdBinding session;

    public CancelListener(NativeAdBinding session) {
        this.session = session;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Object task = session.action;
        if (task instanceof CancellableTask) {
            ((CancellableTask) task).cancelTask();
            session.action = null;
        }
    }
}
