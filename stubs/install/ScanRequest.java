// Stand-in for Google Play services' module-install API (renamed in the app's inlined ML Kit code): ModuleInstallRequest.
package install;

import gms.Feature;

import java.util.List;

public final class ScanRequest {
    public final List<Feature> features;
    public final Object listener;
    public final Object executor;

    public ScanRequest(List<Feature> features, boolean urgent, Object listener, Object executor) {
        this.features = features;
        this.listener = listener;
        this.executor = executor;
    }
}
