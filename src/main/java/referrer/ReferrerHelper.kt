// Hands on to the Install Referrer client (its context and logger): the name this build's code calls it by.
package referrer

import android.content.Context
import android.util.Log

class ReferrerHelper(@JvmField val context: Context) {
    @JvmField
    val logger = Logger()

    class Logger {
        @JvmField
        val warning = Channel()
    }

    class Channel {
        fun log(message: String) {
            Log.w("InstallReferrer", message)
        }

        fun logWithCause(error: Throwable, message: String) {
            Log.w("InstallReferrer", message, error)
        }
    }

    companion object {
        /** Checks the logger is set up. */
        @JvmStatic
        fun ensureInitialized(logger: Logger?) {
            requireNotNull(logger)
        }
    }
}
