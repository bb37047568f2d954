// Hands on to the Mobile Ads SDK's request internals (Q2.*, ads.internal.client): the names this build's code calls
// them by (a factory function stands for a constructor where the SDK class is final).
package adrequests

import Q2.F0_2
import Q2.G0_2
import Q2.d1_2
import Q2.h1_2
import Q2.s_2
import android.content.Context
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.internal.ads.z9

/** An ad request's builder data; [testDeviceIds] are its test devices. */
class RequestParams {
    val data = F0_2()
    val testDeviceIds: MutableSet<String> get() = data.e
}

fun AdRequestData(params: RequestParams): G0_2 = G0_2(params.data)

fun MediaOptionsParcel(options: VideoOptions): d1_2 = d1_2(options)

object RequestParcelFactory {
    @JvmStatic
    fun create(context: Context, request: G0_2): h1_2 = h1_2.a(context, request)
}

class FlagRegistry private constructor() {
    val flagReader = Reader()

    class Reader {
        fun a(flag: z9): Any? = s_2.e.c.a(flag)
    }

    companion object {
        @JvmField
        val instance = FlagRegistry()
    }
}
