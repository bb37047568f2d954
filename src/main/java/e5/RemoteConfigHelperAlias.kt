// Hands on to com.google.firebase.remoteconfig.FirebaseRemoteConfig: the name this build's code calls it by.
package e5

typealias RemoteConfigHelper = com.google.firebase.remoteconfig.FirebaseRemoteConfig
