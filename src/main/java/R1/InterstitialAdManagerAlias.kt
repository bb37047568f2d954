// Hands on to app.ads.InterstitialAdManager: the name this build's code calls it by.
package R1

typealias InterstitialAdManager = app.ads.InterstitialAdManager
