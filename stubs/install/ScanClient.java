// Stand-in for Google Play services' module-install API (renamed in the app's inlined ML Kit code): ModuleInstallClient,
// a GoogleApi client; runTask runs the call and hands back its result as a finished Task.
package install;

import android.content.Context;

import api.ApiOptions;
import api.ClientSettings;
import apicalls.ApiCall;
import support.TaskUtils;
import tasks.ScanTask;
import events.PayloadHolder;

public final class ScanClient {
    public static final PayloadHolder API = new PayloadHolder("ModuleInstall.API");

    public final Context context;
    public final ApiOptions options;
    public final ClientSettings settings;

    public ScanClient(Context context, PayloadHolder api, ApiOptions options, ClientSettings settings) {
        this.context = context;
        this.options = options;
        this.settings = settings;
    }

    public ScanTask runTask(int method, ApiCall call) {
        try {
            return TaskUtils.forResult(call.execute.run());
        } catch (Exception e) {
            return TaskUtils.forException(e);
        }
    }
}
