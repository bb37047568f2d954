/*
 * Connects the callbacks of the office engine base class a_2 to one of two host screens, picked by
 * kind, so one adapter serves both the Office-to-PDF screen and the Office viewer. Every override
 * branches on kind and casts host to the matching screen class. Through these overrides the
 * adapter reports gestures (viewer only), refreshes the page or slide counter, shows an error
 * dialog when loading fails, and sets up the layout and zoom once a document opens. The open
 * handler f() sets a flag on the host (N or a0) that c() checks, so error codes arriving after a
 * successful open are ignored. getFileType maps a path's extension to a FileType.
 */
package app.convert.tasks

import android.app.Activity
import android.content.res.Configuration
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.model.FileType
import app.ui.base.BaseLocalizedActivity
import app.ui.binding.ToPdfBinding
import app.ui.binding.ViewerBinding
import app.ads.DialogManager
import app.viewer.tasks.PageScrollRunnable
import app.viewer.tasks.ViewerPopupCallback
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen
import com.wxiwei.office.a_2
import com.wxiwei.office.pg.control.Presentation
import com.wxiwei.office.wp.control.Word
import java.io.File
import java.util.Locale

/** Unified callback adapter.
 *  kind: 0 = OfficeToPdfScreen, any other value = OfficeViewerScreen */
class ScreenAdapter(val host: BaseLocalizedActivity<*>, val kind: Int) : a_2() {

    /**
     * The cast fails with ClassCastException if kind does not match the host's real class, and
     * this holds for every override here: kind 0 needs an OfficeToPdfScreen host, any other value
     * needs an OfficeViewerScreen.
     */
    override fun i(): Activity = when (kind) { ACT_A -> host as OfficeToPdfScreen ; else -> host as OfficeViewerScreen }

    /**
     * Both branches return the same R.string.warning text from the host; the branch only changes
     * which cast is checked.
     */
    override fun v(): String = when (kind) {
        ACT_A -> (host as OfficeToPdfScreen).getString(R.string.warning)
        else  -> (host as OfficeViewerScreen).getString(R.string.warning)
    }

    /**
     * Both branches return the host's internal filesDir.
     */
    override fun z(): File {
        return when (kind) {
            ACT_A -> (host as OfficeToPdfScreen).run { getExternalFilesDir(null); filesDir }
            else  -> (host as OfficeViewerScreen).run { getExternalFilesDir(null); filesDir }
        }
    }

    override fun F() { if (kind == ACT_A) hookC() else hookD() }

    override fun b(
        view: View, e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float, touchType: Byte
    ): Boolean {
        // On the to-PDF screen every gesture is consumed without any action.
        if (kind == ACT_A) return true
        val hh = host as OfficeViewerScreen
        when (touchType.toInt()) {
            // Touch type 0 tracks vertical drags: h0 holds the y of the last reference point, and
            // a move farther than n0.value sets c0 to the direction and moves the reference.
            // Example: h0 = 100, e1.y = 130 and threshold 20 give dy = 30, so c0 = true and h0 =
            // 130; a move to 140 then gives dy = 10 and changes nothing.
            0 -> if (e1 != null) {
                when (e1.action) {
                    MotionEvent.ACTION_DOWN -> hh.h0 = e1.y
                    MotionEvent.ACTION_MOVE -> {
                        val dy = e1.y - hh.h0
                        if (Math.abs(dy) > hh.n0.value) { hh.c0 = dy > 0; hh.h0 = e1.y }
                    }
                }
            }
            // Touch type 7 forces c0 to true before calling E0(); all other touch types are
            // consumed with no effect.
            7 -> { hh.c0 = true; hh.E0() }
        }
        return true
    }

    /**
     * Refreshes the page or slide counter. It returns early if the host is finishing or destroyed,
     * or if its control or file type is still null, so the views of a closing activity are never
     * touched.
     */
    override fun e() {
        val currentPageNumber: Int
        if (kind == ACT_A) {
            val screen = host as OfficeToPdfScreen
            if (screen.isFinishing || screen.isDestroyed) return
            val local = screen.L ?: return
            val fileType = screen.J ?: return
            // Ordinals 1 and 4 behave the same and need a Word control, ordinal 3 needs a
            // Presentation, and any other ordinal or a control of another type leaves the counter
            // as it was.
            when (fileType.ordinal) {
                1 -> {
                    val viewerBinding = screen.z as ToPdfBinding
                    if (local.S() is Word) {
                        val word = local.S() as Word
                        // 0 is View.VISIBLE; visibility is written only when it differs, and the
                        // counter stays visible after that.
                        if (viewerBinding.g.visibility != 0) {
                            viewerBinding.g.visibility = 0
                        }
                        currentPageNumber = word.currentPageNumber
                        // Locale.ENGLISH keeps ASCII digits on every device locale; page 3 of 10
                        // reads "3 / 10".
                        viewerBinding.g.text = String.format(
                            Locale.ENGLISH,
                            "%d / %d",
                            currentPageNumber,
                            word.pageCount
                        )
                    }
                }
                4 -> {
                    val viewerBinding = screen.z as ToPdfBinding
                    if (local.S() is Word) {
                        val word = local.S() as Word
                        if (viewerBinding.g.visibility != 0) {
                            viewerBinding.g.visibility = 0
                        }
                        currentPageNumber = word.currentPageNumber
                        viewerBinding.g.text = String.format(
                            Locale.ENGLISH,
                            "%d / %d",
                            currentPageNumber,
                            word.pageCount
                        )
                    }
                }
                3 -> {
                    val viewerBinding = screen.z as ToPdfBinding
                    if (local.S() is Presentation) {
                        val presentation = local.S() as Presentation
                        if (viewerBinding.g.visibility != 0) {
                            viewerBinding.g.visibility = 0
                        }
                        // The counter adds one to the slide index, so index 0 of 12 slides reads
                        // "1 / 12".
                        val slideIndex = presentation.currentIndex
                        viewerBinding.g.text = String.format(
                            Locale.ENGLISH,
                            "%d / %d",
                            slideIndex + 1,
                            presentation.slideCount
                        )
                    }
                }
            }
        } else {
            val hh = host as OfficeViewerScreen
            if (hh.isFinishing || hh.isDestroyed) return
            val office = hh.S  ?: return
            val fileType = hh.b0 ?: return
            when (fileType.ordinal) {
                1 -> {
                    val viewerBinding = hh.z as ViewerBinding
                    if (office.S() is Word) {
                        val word = office.S() as Word
                        if (viewerBinding.r.visibility != 0) {
                            viewerBinding.r.visibility = 0
                        }
                        currentPageNumber = word.currentPageNumber
                        viewerBinding.r.text = String.format(
                            Locale.ENGLISH,
                            "%d / %d",
                            currentPageNumber,
                            word.pageCount
                        )
                        // g0 holds the last page a scroll was posted for, so repeated callbacks on
                        // the same page queue no new scroll. Posting runs the scroll on the
                        // RecyclerView's message queue after the current pass.
                        if (hh.g0 != currentPageNumber) {
                            hh.g0 = currentPageNumber
                            Log.d("xnmcnsddszm", "smooth called and page = $currentPageNumber and pageNum = $currentPageNumber")
                            viewerBinding.p.post(
                                PageScrollRunnable(
                                    viewerBinding.p,
                                    currentPageNumber,
                                    hh,
                                    0
                                )
                            )
                        }
                    }
                }
                4 -> {
                    val viewerBinding = hh.z as ViewerBinding
                    if (office.S() is Word) {
                        val word = office.S() as Word
                        if (viewerBinding.r.visibility != 0) {
                            viewerBinding.r.visibility = 0
                        }
                        currentPageNumber = word.currentPageNumber
                        viewerBinding.r.text = String.format(Locale.ENGLISH, "%d / %d", currentPageNumber, word.pageCount)
                        if (hh.g0 != currentPageNumber) {
                            hh.g0 = currentPageNumber
                            // Same as the ordinal 1 branch, except that the runnable's last
                            // argument is 1 instead of 0.
                            viewerBinding.p.post(PageScrollRunnable(viewerBinding.p, currentPageNumber, hh, 1))
                        }
                    }
                }
                3 -> {
                    val viewerBinding = hh.z as ViewerBinding
                    if (office.S() is Presentation) {
                        val presentation = office.S() as Presentation
                        if (viewerBinding.r.visibility != 0) {
                            viewerBinding.r.visibility = 0
                        }
                        // Here g0 receives the slide index without the +1 used for display, and no
                        // scroll is posted for slides.
                        hh.g0 = presentation.currentIndex
                        val slideNumber = presentation.currentIndex + 1
                        viewerBinding.r.text = String.format(
                            Locale.ENGLISH,
                            "%d / %d",
                            slideNumber,
                            presentation.slideCount
                        )
                    }
                }
            }
        }
    }

    /**
     * super.c runs first. The host then returns early once its open flag (N on the to-PDF side,
     * set by f()) is true, so a late error code cannot pop a dialog over an open document.
     */
    override fun c(i: Int) {
        super.c(i)
        if (kind == ACT_A) {
            val screen = host as OfficeToPdfScreen
            if (screen.isFinishing || screen.isDestroyed || screen.N) return
            val dialogManager = screen.E
            // Code 6 shows the decrypt failure, 2 the password message, and 4 and any other code
            // the load failure. The second argument of the finisher (0 to 3) still tells code 4
            // apart from the rest.
            when (i) {
                6 -> {
                    // Every branch calls t0() before showing the dialog.
                    screen.t0()
                    (dialogManager.value as DialogManager).showMessageDialog(
                        screen.getString(R.string.failed_to_decrypt_this_document), OfficeToPdfScreenFinisher(
                            screen,
                            0
                        )
                    )
                }
                4 -> {
                    screen.t0()
                    (dialogManager.value as DialogManager).showMessageDialog(
                        screen.getString(R.string.failed_to_load_this_document),
                        OfficeToPdfScreenFinisher(screen, 1)
                    )
                }
                2 -> {
                    screen.t0()
                    (dialogManager.value as DialogManager).showMessageDialog(
                        screen.getString(R.string.this_file_is_protected_by_password),
                        OfficeToPdfScreenFinisher(screen, 2)
                    )
                }
                else -> {
                    screen.t0()
                    (dialogManager.value as DialogManager).showMessageDialog(
                        screen.getString(R.string.failed_to_load_this_document),
                        OfficeToPdfScreenFinisher(screen, 3)
                    )
                }
            }
        } else {
            val hh = host as OfficeViewerScreen
            // Mirrors the to-PDF branch, using a0 as the open flag, D0() before each dialog, A0()
            // as the dialog manager and ViewerPopupCallback with indexes 0 to 3.
            if (hh.isFinishing || hh.isDestroyed || hh.a0) return
            when (i) {
                6 -> {
                    hh.D0()
                    hh.A0().showMessageDialog(
                        hh.getString(R.string.failed_to_decrypt_this_document), ViewerPopupCallback(hh, 0)
                    )
                }
                4 -> {
                    hh.D0()
                    hh.A0().showMessageDialog(
                        hh.getString(R.string.failed_to_load_this_document),
                        ViewerPopupCallback(hh, 1)
                    )
                }
                2 -> {
                    hh.D0()
                    hh.A0().showMessageDialog(
                        hh.getString(R.string.this_file_is_protected_by_password), ViewerPopupCallback(hh, 2)
                    )
                }
                else -> {
                    hh.D0()
                    hh.A0().showMessageDialog(
                        hh.getString(R.string.failed_to_load_this_document), ViewerPopupCallback(hh, 3)
                    )
                }
            }
        }
    }

    /**
     * Called when a document opened. Each branch attaches S() to its screen's container and
     * finishes by calling t0() or D0().
     */
    override fun f() {
        if (kind == ACT_A) {
            val screen = host as OfficeToPdfScreen
            if (screen.isFinishing || screen.isDestroyed) return
            Log.d("asdasdad", "opened Successfully called")
            // N is set before the view is attached, so any c() call from here on returns early.
            screen.N = true
            (screen.z as ToPdfBinding).c.addView(S())
            val homeItem = screen.M
            if (homeItem != null) {
                // Only a WORD home item whose control is a Word gets the initial mode and zoom
                // setup; other types keep the engine's defaults.
                if (homeItem.fileType != "EXCEL") {
                    val control = screen.L
                    if (control != null && control.S() != null) {
                        val itemType = homeItem.fileType
                        if (itemType == "WORD") {
                            if (control.S() is Word) {
                                val word = control.S() as Word
                                word.I(0)
                                word.G(word.fitZoomOfPageRoot, 0, 0)
                                control.Z(true)
                                (control.S() as Word).H(0, 0)
                            }
                        }
                    }
                }
            }
            // On every path that passes the early return, t0() runs and view b becomes visible.
            screen.t0()
            (screen.z as ToPdfBinding).b.visibility = 0
        } else {
            val hh = host as OfficeViewerScreen
            if (hh.isFinishing || hh.isDestroyed) return
            Log.d("asdasdad", "opened Successfully called")
            val office = hh.S
            if (office != null) {
                val control = office.S()
                if (control != null && control is Word) {
                    val viewerBinding = hh.z as ViewerBinding
                    hh.x0().listener = hh
                    // The list gets one PageBitmap per page, and only the first is created with
                    // true: 3 pages give true, false, false.
                    hh.x0().items.apply { clear(); addAll(List(control.pageCount) { app.model.PageBitmap(it == 0) }) }
                    // Orientation 0 is horizontal, and false keeps the item order unreversed.
                    val linearLayoutManager =
                        LinearLayoutManager(hh, 0, false)
                    with(viewerBinding.p) {
                        layoutManager = linearLayoutManager
                        val animator = itemAnimator
                        if (animator is SimpleItemAnimator) {
                            // With change animations off, an item that updates is redrawn in place
                            // without a cross-fade.
                            animator.supportsChangeAnimations = false
                        }
                        adapter = hh.x0()
                    }
                }
            }
            // a0 is set here, after the adapter setup, so c() ignores any error code that arrives
            // later.
            hh.a0 = true
            val fileType = hh.b0
            // The motion transition is set only for WORD or OTHER file types, before the document
            // view is added.
            if (fileType == FileType.WORD || fileType == FileType.OTHER) {
                (hh.z as ViewerBinding).m.setTransition(R.id.startPage, R.id.endPage)
            }
            (hh.z as ViewerBinding).f.addView(S())
            val homeItem = hh.T
            if (homeItem != null) {
                if (homeItem.fileType != "EXCEL") {
                    val control = hh.S
                    if (control != null && control.S() != null && homeItem.fileType == "WORD") {
                        if (control.S() is Word) {
                            // Four cases: landscape with W passes 2 and fitZoomOfPageRootSec and
                            // Z(false); landscape without W passes 0 and fitZoomOfWholeWidth and
                            // Z(true); portrait with W passes 2, setFitSize(1) and Z(false);
                            // portrait without W passes 0 and fitZoomOfPageRoot and Z(true). All
                            // four then call H(0, 0).
                            if (hh.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                if (hh.W) {
                                    (control.S() as Word).apply {
                                        I(2)
                                        G(fitZoomOfPageRootSec, 0, 0)
                                    }
                                    control.Z(false)
                                } else {
                                    (control.S() as Word).apply {
                                        I(0)
                                        G(fitZoomOfWholeWidth, 0, 0)
                                    }
                                    control.Z(true)
                                }
                            } else if (hh.W) {
                                (control.S() as Word).apply {
                                    I(2)
                                    setFitSize(1)
                                }
                                control.Z(false)
                            } else {
                                (control.S() as Word).apply {
                                    I(0)
                                    G(fitZoomOfPageRoot, 0, 0)
                                }
                                control.Z(true)
                            }
                            (control.S() as Word).H(0, 0)
                        }
                    }
                }
            } else {
                val control = hh.S
                if (control != null && control.S() != null && control.S() is Word) {
                    (control.S() as Word).apply {
                        G(fitZoomOfPageRoot, 0, 0)
                        H(0, 0)
                    }
                }
            }
            // D0() runs last, after the view and zoom setup, whatever the home item was.
            hh.D0()
        }
    }

    private fun hookC() {}

    private fun hookD() {}

    companion object {
        /**
         * The kind value that selects the OfficeToPdfScreen branch in every override.
         */
        const val ACT_A: Int = 0
    }

    /** The kind of document at path, by its extension (text files open in the Word view). */
    fun Q(path: String): FileType = when (File(path).extension.lowercase(Locale.ROOT)) {
        "pdf" -> FileType.PDF
        "doc", "docx", "dot", "dotx", "dotm" -> FileType.WORD
        "xls", "xlsx", "xlt", "xltx", "xltm", "xlsm" -> FileType.EXCEL
        "ppt", "pptx", "pot", "potx", "pptm", "potm" -> FileType.PPT
        else -> FileType.OTHER
    }

    /**
     * Delegates to Q. The extension is the text after the last dot, lower-cased with the root
     * locale: "Report.DOCX" gives WORD, "deck.potm" gives PPT, and "archive.tar.gz" gives "gz" and
     * so OTHER.
     */
    fun getFileType(path: String): FileType = Q(path)
}
