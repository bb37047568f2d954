// Hands on to androidx.activity.result.ActivityResult (its code and data as fields): the name this build's code calls it by.
package app.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class LaunchResult {
    public final int resultCode;
    public final Intent data;

    public LaunchResult(ActivityResult result) {
        this.resultCode = result.getResultCode();
        this.data = result.getData();
    }
}
