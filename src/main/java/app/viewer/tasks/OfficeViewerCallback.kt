/*
 * Handles dialog events for the office document viewer. It shows a short toast when opening fails
 * and, on a page selection, moves the open document to that page. The document's fileType string
 * picks the path: Word documents also scroll the screen's recycler view, presentations switch the
 * slide, and any other type does nothing.
 */
package app.viewer.tasks

import android.widget.Toast
import app.dialogs.DialogCallback
import app.model.FileType
import app.model.HomeItem
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen
import com.wxiwei.office.pg.control.Presentation
import com.wxiwei.office.wp.control.Word

class OfficeViewerCallback(
    private val screen: OfficeViewerScreen,
    private val document: HomeItem
) : DialogCallback() {

    override fun showMessage() {
        Toast.makeText(
            screen,
            screen.getString(R.string.error_open_failed),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onPageSelected(position: Int) {
        val controller = screen.officeController ?: return
        // FileType.valueOf throws IllegalArgumentException when fileType matches no enum constant
        // name.
        when (FileType.valueOf(document.fileType)) {
            FileType.WORD -> {
                (controller.S() as Word).H(position, 0)

                val binding = screen.binding!!
                binding.recyclerView.apply {
                    l0()
                    f0(position)
                    post(RecyclerScrollRunnable(this, position, 0))
                }

            }

            FileType.PPT -> (controller.S() as Presentation).x(position, true)

            else -> Unit
        }

    }
}
