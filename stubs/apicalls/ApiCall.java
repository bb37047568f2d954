// Stand-in for Google Play services' TaskApiCall (renamed in the app's inlined ML Kit code).
package apicalls;

import calls.InstallModulesCall;
import gms.Feature;

public final class ApiCall<T> {
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;
    public final InstallModulesCall execute;

    ApiCall(ApiCallBuilder builder) {
        this.features = builder.features;
        this.autoResolveMissingFeatures = builder.autoResolveMissingFeatures;
        this.methodKey = builder.methodKey;
        this.execute = builder.execute;
    }
}
