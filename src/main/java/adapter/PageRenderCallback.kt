package adapter

import android.graphics.Bitmap
import app.files.adapter.PdfThumbAdapter
import com.pdfseven.viewer.SevenPDFCore

/**
 * Draws page [pageIndex] of [core] at [pageWidth] x [pageHeight] into the [targetWidth] x [targetHeight] [bitmap] of a
 * thumbnail of [thumbAdapter].
 */
class PageRenderCallback(
    val thumbAdapter: PdfThumbAdapter,
    val bitmap: Bitmap,
    val pageIndex: Int,
    val targetWidth: Int,
    val targetHeight: Int,
    val pageWidth: Int,
    val pageHeight: Int,
    val core: SevenPDFCore?,
) {
    fun render() {
        core?.drawPage(bitmap, pageIndex, pageWidth, pageHeight, 0, 0, targetWidth, targetHeight)
    }
}
