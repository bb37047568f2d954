// Hands on to ActivityResultCallback (a picked URI): the name this build's code calls it by.
package result

interface ResultCallback {
    fun onUriResult(uri: Any?)
}
