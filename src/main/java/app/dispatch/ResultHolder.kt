package app.dispatch

import java.io.Serializable

// An owner of a result callback: DispatchRunnable's last kind hands the callback a result and its index.
interface ResultHolder {
    val callback: Callback

    fun interface Callback {
        fun onResult(result: Serializable, index: Int)
    }
}
