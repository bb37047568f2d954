package listeners;

import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import app.callbacks.HomeResultHandler;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The scanner task's result (kind 11): the scan's IntentSender, started through Home's scanner launcher
 * (cameraLauncher), whose result HomeResultHandler mode 1 takes.
 */
public final class ResultListener implements OnSuccessListener<Object> {
    public final int kind;
    public final HomeResultHandler handler;

    public ResultListener(int kind, HomeResultHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {
        handler.screen.cameraLauncher.launch(new IntentSenderRequest.Builder((IntentSender) result).build());
    }
}
