// Stand-in for Google Play services' module-install API (renamed in the app's inlined ML Kit code): the remote call
// that installs the requested modules; the stand-in's Google Play services has them all.
package calls;

import install.ScanClient;
import install.ScanRequest;
import responses.InstallResponse;

public final class InstallModulesCall {
    public final ScanRequest request;

    public InstallModulesCall(ScanClient client, ScanRequest request) {
        this.request = request;
    }

    public InstallResponse run() {
        return new InstallResponse(0, true);
    }
}
