// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: the OptionalModuleApi naming the features to install.
package scanapi;

import app.connection.FeatureProvider;
import common.ApiFeature;
import gms.Feature;

public final class FeatureApi implements FeatureProvider {
    private final ApiFeature[] features;

    public FeatureApi(Feature[] features) {
        this.features = (ApiFeature[]) features;
    }

    @Override
    public ApiFeature[] getFeatures() {
        return features;
    }
}
