// Stand-in for Google Play services' TaskApiCall.Builder (renamed in the app's inlined ML Kit code).
package apicalls;

import calls.InstallModulesCall;
import gms.Feature;

public final class ApiCallBuilder {
    public Feature[] features;
    public boolean autoResolveMissingFeatures;
    public int methodKey;
    public InstallModulesCall execute;

    public ApiCall build() {
        return new ApiCall(this);
    }
}
