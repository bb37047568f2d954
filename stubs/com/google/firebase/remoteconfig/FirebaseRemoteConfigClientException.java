// Stand-in for Firebase com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException: a fetch that failed on the client.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends Exception {
    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
