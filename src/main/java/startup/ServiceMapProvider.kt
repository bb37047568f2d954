// Hands on to the Mobile Ads SDK's adapter registry (the map of service classes): the name this build's code calls it by.
package startup

interface ServiceMapProvider {
    fun createServiceMap(): Map<String, Any>
}
