// Hands on to androidx.activity.result.contract.ActivityResultContracts (kind 6 = StartActivityForResult): the name this build's code calls it by.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

// The app's merged contract class: kind 6 starts an activity for its result.
public class ResultContract extends ActivityResultContract<Intent, ActivityResult> {
    private final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

    public ResultContract(int kind) {
        if (kind != 6) {
            throw new IllegalArgumentException("No contract of kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
