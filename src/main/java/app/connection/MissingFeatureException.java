/*
 * Unsupported-operation error that carries the absent ApiFeature.
 */
package app.connection;

import common.ApiFeature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final ApiFeature feature;

    public MissingFeatureException(ApiFeature feature) {
        this.feature = feature;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        // String.valueOf makes a null feature read as "Missing null" instead of throwing.
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
