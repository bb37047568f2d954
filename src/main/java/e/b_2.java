// Hands on to androidx.activity.result.ActivityResultCallback (f = onActivityResult): the name this build's code calls it by.
package e;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<ActivityResult> {
    void f(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        f(result);
    }
}
