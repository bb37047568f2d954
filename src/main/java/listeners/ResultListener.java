package listeners;

import app.callbacks.HomeResultHandler;

import com.google.android.gms.tasks.OnSuccessListener;

/** Hands the scanner task's result (the scan's IntentSender) to HomeScreen's result handler. */
public final class ResultListener implements OnSuccessListener<Object> {
    public final int kind;
    public final HomeResultHandler handler;

    public ResultListener(int kind, HomeResultHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {
        handler.onResult(result);
    }
}
