// Hands on to app.ads.PreferenceAdapter.getFileTapCounter: the name this build's code calls it by.
package managers

import app.ads.PreferenceAdapter

/** How many files were opened by a tap (the viewers show an interstitial on some of them). */
fun PreferenceAdapter.getAdOccurrencesCount(): Int = PreferenceAdapter.getFileTapCounter(this)
