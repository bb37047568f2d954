// Stand-in for a Firebase Analytics internal helper (name as in this app's build): broadcasts with options (API 34+).
package L3;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class SaveBeforeScan {
    private SaveBeforeScan() {
    }

    public static BroadcastOptions configureOptions(BroadcastOptions options) {
        return options;
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
