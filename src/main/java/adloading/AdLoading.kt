// Hands on to the Mobile Ads SDK's AdSize, VideoOptions(.Builder) and AdLoader.Builder: the names this build's code
// calls them by (a factory function stands for a constructor where the SDK class is final).
package adloading

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd

object BannerSize {
    /** The adaptive banner size for [width] dp in the current orientation. */
    @JvmStatic
    fun forWidth(context: Context, width: Int): AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width)
}

fun MediaOptionsBuilder(): VideoOptions.Builder = VideoOptions.Builder()

fun MediaOptions(builder: VideoOptions.Builder): VideoOptions = VideoOptions(builder)

class NativeLoaderBuilder(context: Context, adUnitId: String) : AdLoader.Builder(context, adUnitId) {
    fun setNativeAdListener(listener: NativeAd.OnNativeAdLoadedListener): AdLoader.Builder = forNativeAd(listener)

    fun setAdListener(listener: AdListener): AdLoader.Builder = withAdListener(listener)
}
