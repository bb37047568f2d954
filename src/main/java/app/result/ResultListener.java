// Hands on to androidx.activity.result.ActivityResultCallback (onResult gets a LaunchResult): the name this build's code calls it by.
package app.result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface ResultListener extends ActivityResultCallback<ActivityResult> {
    void onResult(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        onResult(new LaunchResult(result));
    }
}
