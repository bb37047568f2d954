// Stand-in for Firebase Remote Config com.google.firebase.remoteconfig.internal.ConfigMetadataClient: the fetch settings store.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(SharedPreferences frcMetadata) {
        this.frcMetadata = frcMetadata;
    }
}
