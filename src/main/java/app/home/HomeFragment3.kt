package app.home

import app.ads.DialogManager
import app.files.adapter.FileListAdapter
import app.model.FileFilter

// The Word tab: the home list of Word documents (HomeFileListFragment's list with the Word filter).
class HomeFragment3 : HomeFileListFragment() {
    override val tabFilter: FileFilter get() = FileFilter.WORD
    override val actionMode: Int get() = 5
    override val exportMode: Int get() = 4
    override val tapKind: Int get() = 19

    fun getHomeAdapter(): FileListAdapter = adapter()

    // the handler the Word tab's Java result runnables post on
    @JvmField val handler = app.encoding.LazyHandle(lazy { android.os.Handler(android.os.Looper.getMainLooper()) })

    fun getFileActions(): DialogManager = listViewModel()

    override fun listLive(): androidx.lifecycle.LiveData<*> = documentViewModel().wordFilesLive
}
