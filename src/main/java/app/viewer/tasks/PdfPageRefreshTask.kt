/*
 * When a current core exists and its p() check returns true, shows a dialog on the main thread and
 * reopens the last opened path into a fresh core stored on the screen. It then rebinds the pdf
 * view's children and cached views to that new core. Page numbers gathered from pdfView.T and
 * pdfView.U form a set that decides, for each view, whether its bitmap is recycled on update.
 * After any of these branches, the code calls pdfView.x() and runs ClearPageViewsTask on the main
 * thread.
 */
package app.viewer.tasks

import android.util.Log
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.annotation.PageAdapter
import pdf.annotation.PageHost
import pdf.annotation.PageInfo
import pdf.annotation.PageRenderer
import pdf.annotation.PageView

/** Reopens the document and rebinds every child and cached page view to the new core. */
class PdfPageRefreshTask(private val screen: PdfViewerScreen) {
    suspend fun run() {
        val pdfCore = screen.pdfCore
        if (pdfCore != null && pdfCore.p()) {
            withContext(Dispatchers.Main) { ShowDialogAction(screen).run() }

            val path = screen.lastOpenedPath
            if (path != null) {
                val newCore = screen.createPdfCore(path)
                // The screen takes the new core even when createPdfCore returns null, so a failed
                // reopen leaves pdfCore null.
                screen.pdfCore = newCore

                if (newCore != null && newCore.pageCount() > 0) {
                    val pdfView = screen.binding!!.pdfView

                    val adapter = pdfView.d
                    if (adapter is PageAdapter) {
                        val host = pdfView.w
                        if (host is PageHost) {
                            (host as PdfViewerScreen).runOnUiThread(PdfViewerRunnable(10, adapter, newCore))
                        }

                        // Page numbers from T are added first and then those from U; the contains
                        // check skips numbers already present.
                        val visiblePages = HashSet<Int>()
                        for (ii in 0 until pdfView.T.size) {
                            val page = pdfView.T.get(ii) as PageInfo
                            val pageNum = page.pageNumber
                            Log.d("czczcxzcx", "page num = $pageNum")
                            visiblePages.add(pageNum)
                        }

                        for (ii in 0 until pdfView.U.size) {
                            val pageNum: Int = pdfView.U.get(ii)!!
                            if (!visiblePages.contains(pageNum)) visiblePages.add(pageNum)
                        }

                        for (ii in 0 until pdfView.g.size()) {
                            val child = pdfView.g.valueAt(ii)
                            val pageNum = pdfView.g.keyAt(ii)
                            if (child is PageView) {
                                Log.d("cnzmczcnmx", "child view = $child")
                                // For example, with the set {3, 4}, the child keyed 4 keeps its
                                // bitmap, while the child keyed 7 is updated with recycle set to
                                // true.
                                val recycleBitmap = !visiblePages.contains(pageNum)
                                (child as PageRenderer).update(newCore, pageNum, recycleBitmap, pdfView.e)
                            }
                        }

                        for (ii in 0 until pdfView.h.size) {
                            val cacheView = pdfView.h.get(ii)
                            if (cacheView is PageView) {
                                val renderer = cacheView as PageRenderer
                                val position = renderer.getPositionOfPage()
                                Log.d("cnzmczcnmx", "cache view = $cacheView")
                                // Each cached view reports its own position. A position of -1, or
                                // one outside the set, recycles the bitmap, and every cached view
                                // is rebound with page -1 rather than a page number.
                                val recycleBitmap = !visiblePages.contains(position) || position == -1
                                renderer.update(newCore, -1, recycleBitmap, pdfView.e)
                            }
                        }
                    }
                }
            }
        }

        screen.binding!!.pdfView.x()

        withContext(Dispatchers.Main) { ClearPageViewsTask(screen).run() }
    }
}
