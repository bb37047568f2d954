// Hands on to Firebase's component registry (com.google.firebase.components), under the names this build's code calls
// it by.
package components

import events.EventCallback

/** ComponentRegistrar: supplies a component's factory. */
interface ComponentSupplier {
    fun createFactory(): Any
}

/** The registrar's configuration. */
object Registrar {
    @JvmField
    val defaultConfig: Any = Any()
}

object ComponentChecks {
    /** Preconditions.checkNotNull of the configuration. */
    @JvmStatic
    fun verify(config: Any?) {
        requireNotNull(config) { "Null configuration" }
    }
}

/** A component that tells [callback] of its events, with [config]. */
class ListenerComponent(val callback: EventCallback, val config: Any)
