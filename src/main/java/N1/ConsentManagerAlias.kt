// Hands on to consent.GoogleMobileAdsConsentManager: the name this build's code calls it by.
package N1

typealias ConsentManager = consent.GoogleMobileAdsConsentManager
