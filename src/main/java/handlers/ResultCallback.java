package handlers;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Results of the screens a screen opened, by kind. 17: FileSelectionScreen's converter (OfficeToPdfScreen)
 * made a PDF: the result goes back to Home, which lists it, and the selection closes.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Activity screen;

    public ResultCallback(int kind, Activity screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            this.screen.setResult(Activity.RESULT_OK, result.getData());
            this.screen.finish();
        }
    }
}
