/*
 * Single-method contract that returns an array of ApiFeature values.
 */
package app.connection;

import common.ApiFeature;

public interface FeatureProvider {
    ApiFeature[] getFeatures();
}
