package app.home

import app.ads.DialogManager
import app.model.FileFilter

// The All tab: the home list of every document type (HomeFileListFragment's list with the All filter).
class ListFragment : HomeFileListFragment() {
    override val tabFilter: FileFilter get() = FileFilter.ALL
    override val actionMode: Int get() = 1
    override val passwordMode: Int get() = 1
    override val exportMode: Int get() = 0
    override val tapKind: Int get() = 8

    fun getDialogHost(): DialogManager = listViewModel()

    override fun listLive(): androidx.lifecycle.LiveData<*> = documentViewModel().recentLive

    // The All tab starts Home's load (HomeScreen.showProgressBar logs it as the All fragment's call) once its
    // view is made, when the app may read the device's files; fetchAllDocs skips a section already loaded.
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screen = homeScreen ?: return
        if (screen.storagePermissions.hasStoragePermission()) screen.showProgressBar(false)
    }

    // The All tab's first list: the toolbar shows sort (not in Recent) and search
    override fun onListShown() {
        homeScreen?.showSortAndSearch()
    }
}
