package runnables

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.wxiwei.office.pg.control.Presentation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Before slides are exported to PDF: waits on the main thread until the presentation has read all its slides
 * (slideCount reaches realSlideCount), then resumes the export with true; with false when the screen closes first.
 * kind: 25 OfficeViewerScreen, 17 OfficeToPdfScreen.
 */
class SlideCheckRunnable(
    val kind: Int,
    val presentation: Presentation,
    val continuation: Continuation<Boolean>,
    val activity: Activity
) : Runnable {
    private val handler = Handler(Looper.getMainLooper())

    override fun run() {
        when {
            activity.isFinishing || activity.isDestroyed -> continuation.resume(false)
            presentation.realSlideCount <= 0 -> continuation.resume(false)
            presentation.slideCount >= presentation.realSlideCount -> continuation.resume(true)
            else -> handler.postDelayed(this, 100L)
        }
    }
}
