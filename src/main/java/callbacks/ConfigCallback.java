package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// The steps of the remote config's fetch-and-activate that WelcomeScreen writes out, by kind.
// 1: the fetch succeeded: go on to activation (fetchAndActivate's own continuation);
// 4: the whole fetch-and-activate ended: its outcome is logged.
public final class ConfigCallback implements SuccessContinuation<Object, Object>, OnCompleteListener<Object> {
    public final int kind;

    public ConfigCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object unused) {
        return Tasks.forResult(null);
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Config params updated: " + task.getResult());
        } else {
            Log.d("RemoteConfig", "Fetch failed", task.getException());
        }
    }
}
