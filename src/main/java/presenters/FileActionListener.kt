package presenters

import app.files.adapter.PageChangeListener

/** PdfViewerScreen's handler of a tap on a page thumbnail. */
interface FileActionListener : PageChangeListener {
    /** Shows page [page] (0-based). */
    fun goToPage(page: Int)

    override fun onPageChanged(position: Int) = goToPage(position)
}
