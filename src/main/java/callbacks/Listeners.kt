// Hands on to library result and release callbacks (ActivityResultCallback, a data source's release), under the names
// this build's code calls them by.
package callbacks

/** ActivityResultCallback: a result arrived. */
interface ResultListener {
    fun onResult(value: Any?)
}

/** A holder whose resources are to be released. */
interface ReleaseListener {
    fun releaseResources()
}
