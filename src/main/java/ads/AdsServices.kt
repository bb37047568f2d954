// Hands on to the Mobile Ads SDK's initializer (the holder of the map of MobileAds' services): the name this build's
// code calls it by.
package ads

/** The SDK's initializer (a ContentProvider/Initializer of the SDK). */
interface AdsInitializer
