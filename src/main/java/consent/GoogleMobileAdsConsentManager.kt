package consent

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

// The app's holder of the UMP consent state (one per process): tells whether ads may be requested.
// The consent request itself (gatherConsent) is written out in WelcomeScreenRunnable.
class GoogleMobileAdsConsentManager private constructor(@JvmField val context: Context) {

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /** Whether ads may be requested (Kotlin callers read it as a property). */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /** Whether ads may be requested (the form Java and some Kotlin callers use). */
    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        @JvmStatic
        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
            }
    }
}
