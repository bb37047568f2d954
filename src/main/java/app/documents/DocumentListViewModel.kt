/*
 * Routes the home screen's document actions from the UI to coroutine jobs in viewModelScope, with
 * a shared FileListViewModel holding all list state. Most actions first set the repository's
 * file-type filter on the calling thread and then launch a job object on the IO dispatcher. The
 * full load (fetchAllDocs) runs on Default and is guarded by the repository's isLoading flag and
 * its current section. updateRecentAfterConvert and refreshRecentDocs edit allFiles in place,
 * re-sort it and post the result to the repository's observers. The LiveData fields expose
 * repository lists to the screens.
 */
package app.documents

import app.callbacks.HomeValueSupplier
import app.ads.sortFiles
import app.files.FileListViewModel
import app.model.FileFilter
import app.model.HomeItem
import app.model.HomeSection
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.launch as launchBlock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The repository is the only store of state; this class keeps just the job of the latest load, and
 * every method reads or writes repository fields.
 */
class DocumentListViewModel(@JvmField val repository: FileListViewModel) : ViewModel() {
    /**
     * Replaced by each fetchAllDocs call that passes its guards, after the previous one is
     * cancelled; it is handed to loadAllFiles as the job of that load.
     */
    private var currentJob: Job? = null
    /**
     * Loads the lists for a section; sort forces a reload of the section already shown, and bool
     * reaches loadAllFiles as isForSearch. For example, a call with RECENT while RECENT is shown
     * and sort false only resets the filter to NONE and returns.
     */
    fun fetchAllDocs(
        type: HomeSection = HomeSection.HOME,
        sort: Boolean = false,
        bool: Boolean = false,
        fileScanCallback: HomeValueSupplier? = null
    ) {
        Log.d("AKYTER", "fetchAllDocs called")
        Log.d("AKTR", "fetchAllDocs called")
        // Checked before anything else, so a call made while a load runs is dropped whole, even
        // one for another section or with sort set, and does not even reset the filter.
        if (repository.isLoading) return
        // Done before the section check, so a call that returns early still clears the filter.
        repository.setFileType(FileFilter.NONE)
        // Skip reloading the section already shown unless a reload is forced
        if (!sort && repository.hasCurrentNav() && repository.currentNav == type) {
            Log.d("AKTR", "Already on the requested nav type: $type")
            return
        }
        // Set before launching because UpdatePasswordFilesTask passes repository.currentNav, not
        // the type argument, to loadAllFiles.
        repository.currentNav = type
        currentJob?.cancel()
        currentJob = Job()
        Log.d("AKTR", "fetchAllDocs called and proceeded")
        // Set before the launch, so calls that arrive before the load begins already hit the
        // isLoading check above; nothing in this class sets it back to false.
        repository.isLoading = true
        // The full load runs on Default, while every other job here runs on IO.
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.Default,
            block = UpdatePasswordFilesTask(
                repository,
                bool,
                this,
                fileScanCallback
            )
        )

    }

    /**
     * Only drops the repository's filtered list; the repository and its other lists outlive this
     * call.
     */
    override fun onCleared() {
        repository.filteredFiles = null
    }

    /**
     * Each of these fields is read from the repository once, at construction, so each keeps the
     * object the repository held at that moment.
     */
    @JvmField val docsLive = repository.searchResults
    val recentLive = repository.recentFiles
    val wordFilesLive = repository.wordFiles
    val pptFilesLive = repository.pptFiles
    val resultLive = repository.loadState
    val excelFilesLive = repository.excelFiles
    val statusLive = repository.fileTypeState
    val pdfFilesLive = repository.pdfFiles
    /**
     * Sets the filter to fileType, then runs PdfEncryptJob on IO with the path and password;
     * onResult receives its Boolean outcome.
     */
    fun lock(
        filePath: String,
        password: String,
        fileType: FileFilter,
        onResult : (Boolean) -> Unit
    ) {
        repository.setFileType(fileType)
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = PdfEncryptJob(this, filePath, password, fileType, onResult)
        )
    }

    /**
     * Same pattern: filter set on the caller's thread first, then FavoriteToggleJob on IO, with
     * onResult receiving a HomeSection.
     */
    fun openFile(file: File, fileType: FileFilter,    onResult : (HomeSection) -> Any?
){
        repository.setFileType(fileType)
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = FavoriteToggleJob(this, file, fileType, onResult)
        )
    }

    /**
     * The one action here that leaves the filter unchanged before launching its job.
     */
    fun deleteDocument(path: String) {
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = CacheCleaner(this, path)
        )
    }

    /**
     * Sets the filter, then RecentRemover runs on IO and reports through callback with an Int and
     * a Boolean.
     */
    fun export(
        path: String,
        fileType: FileFilter,
        callback: (Int, Boolean) -> Any?
    ) {
        repository.setFileType(fileType)
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = RecentRemover(this, path, fileType, callback)
        )
    }

    /**
     * Unlike the other actions, the filter is reset to NONE; fileType is passed only to
     * CategoryCounter.
     */
    fun applyDocuments(list: ArrayList<HomeItem>, fileType: FileFilter) {
        repository.setFileType(FileFilter.NONE)
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = CategoryCounter(this, list, fileType)
        )
    }

    /**
     * Returns the enum constant names of the repository's sort type and order, in that order (by,
     * then direction).
     */
    fun getState(): Pair<String, String> {
        val sortBy = repository.sortType.name
         val sortOrder = repository.sortOrder.name
        return Pair(sortBy, sortOrder)
    }

    /**
     * Filter set to conversionType, then FavoriteToggler runs on IO with onResult receiving a
     * HomeSection.
     */
    fun convertFile(
        filePath: String,
        conversionType: FileFilter,
        onResult: (HomeSection) -> Any?
    ){
        repository.setFileType(conversionType)
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = FavoriteToggler(this, filePath, conversionType, onResult)
        )
    }
    /**
     * Filter set to conversionType, then FlagClearer runs on IO; the lambda named resultLive is
     * its callback, not the resultLive field.
     */
    fun protectFile(
        filePath: String,
        conversionType: FileFilter,
        resultLive: () -> Unit,

        ) {
        repository.setFileType(conversionType)
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = FlagClearer(this, filePath, conversionType,    resultLive )
        )
    }

    /**
     * Filter set, then UnlockFileJob runs on IO with the path and password; callback gets a
     * Boolean.
     */
    fun unlock(
        filePath: String,
        password: String,
        conversionType: FileFilter,
        callback: (Boolean) -> Unit
    ) {
        repository.setFileType(conversionType)
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = UnlockFileJob(this, filePath, password, conversionType, callback)
        )
    }

    // Rename file
    fun rename(
        path: String,
        newName: String,
        fileType: FileFilter,
        callback: (Boolean, File?) -> Any?
    ) {
        // The filter is set before RenameFileJob starts; callback receives a Boolean and a File
        // that may be null.
        repository.setFileType(fileType)
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = RenameFileJob(this, path, newName, fileType, callback)
        )
    }

    /** A viewer renamed the file: onItemChanged under the name HomeResultHandler calls it by. */
    fun onItemRenamed(homeItem: HomeItem?, oldPath: String?, validType: FileFilter?, callback: ((File?, Int?) -> Unit)?) =
        onItemChanged(homeItem, oldPath, false, validType, callback)

    /** getState (the saved sort: by, order) under the name the home tabs' Java calls it by. */
    fun currentSort(): Pair<String, String> = getState()

    /** getState under the name and pair type FileImportRunnable reads it by. */
    fun getListUpdate(): j7.f_2 = j7.f_2.of(getState())

    /** What a viewer opened from a home tab returned (updateRecentAfterConvert), as the tabs call it. */
    suspend fun updateItemPath(homeItem: HomeItem?, oldPath: String?, conItem: HomeItem?, fileType: String?) =
        updateRecentAfterConvert(homeItem, oldPath ?: homeItem?.filePath ?: "", conItem, fileType)

    /** refreshRecentDocs under the name ConItemIntentJob calls it by (the opened file, maybe renamed, and the file it made). */
    suspend fun updateItemPaths(homeItem: HomeItem?, oldPath: String?, conItem: HomeItem?, conOldPath: String?, fileType: String?) =
        refreshRecentDocs(homeItem, oldPath ?: homeItem?.filePath ?: "", conItem, conOldPath ?: "", fileType)

    /** The same under the name HomeIntentLoader calls it by. */
    suspend fun updateFromIntent(homeItem: HomeItem?, oldPath: String?, conItem: HomeItem?, conOldPath: String?, fileType: String?) =
        updateItemPaths(homeItem, oldPath, conItem, conOldPath, fileType)

    /** The repository under the name HomeScreen's Java helpers read it by. */
    @JvmField val fileListViewModel: FileListViewModel = repository

    /** resetFilter under the name HomeScreen calls it by. */
    fun resetState() = resetFilter()

    /** Before a converter opens from the tools sheet: as before any other screen, the tab filter is reset. */
    fun onToolSelected() = resetFilter()

    /**
     * Filtering by NONE is the reset used throughout this class.
     */
    fun resetFilter() {
        repository.setFileType(FileFilter.NONE)
    }
    /**
     * Marks the opened file as recent in allFiles, appends the file made from it, re-sorts, and
     * posts the list. When targetFile is null, the second branch skips the mark and only appends
     * and posts.
     */
    suspend fun updateRecentAfterConvert(
        targetFile: HomeItem?,
        pdfFilePath: String,
        newFileHome: HomeItem?,
        fileType: String?
    ) {
        // Only the reset runs on Main; the rest of the method continues on the caller's
        // dispatcher.
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            resetFilter()
        }
        Log.d("smdfamsnf", "updateViewerRecentAfterConvert called")

        // ALL goes with the two typed posts below, NONE with the "OTHER" post.
        val validType = FileFilter.ALL
        val categoryType = FileFilter.NONE

        targetFile?.let { target ->
            repository.allFiles?.let { docsList ->
                Log.d("smdfamsnf", "updateViewerRecentAfterConvert docsList?.apply  called" )

                // indexOfFirst gives -1 when no entry has pdfFilePath, and takeIf drops that case.
                // For example, a path missing from allFiles leaves every entry untouched, but
                // newFileHome is still added.
                docsList.indexOfFirst { file-> file.filePath == pdfFilePath }
                    .takeIf { it != -1 }?.let {
                        docsList[it].apply {
                            // Only viewTime and isRecent are copied here; the entry keeps its path
                            // and name.
                            this.viewTime = target.viewTime
                            isRecent = true
                        }
                    }

                // Appended to allFiles itself, with no check for an entry already present, so two
                // calls with the same item add it twice.
                newFileHome?.let { docsList.add(newFileHome) }

                val sortFn = { source: List<HomeItem> ->
                    repository.sortUtils.sortFiles(repository.sortType,
                        repository.sortOrder, source)
                }
                // The RECENT section orders by viewTime, newest first; for example, viewTimes 5,
                // 9, 2 become 9, 5, 2. Every other section uses the repository's sort type and
                // order.
                val sortedList = when (repository.getCurrentNav()) {
                    HomeSection.RECENT -> ArrayList(docsList.sortedByDescending {
                        it.viewTime
                    })
                    else -> ArrayList(sortFn(docsList))
                }

                sortedList?.let { list ->
                    Log.d("smdfamsnf", "updateViewerRecentAfterConvert docsList?.apply sortedList.size =${list.size} called" )

                    // The same sorted list is posted three times: as "OTHER" with NONE, as
                    // fileType (or "WORD" when null) with ALL, and as "PDF" with ALL.
                    repository.postTargetObservers("OTHER", categoryType, list)
                    repository.postTargetObservers(fileType ?: "WORD", validType, list)
                    repository.postTargetObservers("PDF", validType, list)
                }
            }
        } ?: repository.allFiles?.let { docsList ->
            Log.d("smdfamsnf", "updateViewerRecentAfterConvert docsList?.apply  called" )

            // Reached when targetFile is null: no entry is marked, only the new file is added.
            newFileHome?.let { docsList.add(newFileHome) }

            val sortFn = { source: List<HomeItem> ->
                repository.sortUtils.sortFiles(repository.sortType, repository.sortOrder,
                    source)
            }
            // Same ordering rule as the first branch.
            val sortedList = when (repository.getCurrentNav()) {
                HomeSection.RECENT -> ArrayList(docsList.sortedByDescending {
                    it.viewTime
                })
                else -> ArrayList(sortFn(docsList))
            }

            sortedList?.let { list->
                Log.d("smdfamsnf", "updateViewerRecentAfterConvert docsList?.apply sortedList.size =${list.size} called" )

                // Same three posts as the first branch.
                repository.postTargetObservers("OTHER", categoryType, list)
                repository.postTargetObservers(fileType ?: "WORD", validType, list)
                repository.postTargetObservers("PDF", validType, list)
            }
        }
    }

    /**
     * Filter set to validType, or NONE when it is null, then ApplySelectionJob runs on IO with the
     * item and path.
     */
    fun updateRecentDoc(
        targetFile: HomeItem?,
        pdfFilePath: String,
        validType: FileFilter?,
        callback: () -> Unit
    ) {
        if (validType != null) {
            repository.setFileType(validType)
        } else {
            repository.setFileType(FileFilter.NONE)
        }
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = ApplySelectionJob(this, targetFile, pdfFilePath, validType, callback)
        )
    }

    /**
     * s is the old path of the item, and success reaches updateFileInfo as its isDeleted flag;
     * onItemRenamed passes false there.
     */
    fun onItemChanged(
        homeItem: HomeItem?,
        s: String?,
        success: Boolean,
        validType: FileFilter?,
        callback: ((File?, Int?) -> Unit)?
    ) {
        // A null validType clears the filter, as in updateRecentDoc.
        if (validType != null) {
            repository.setFileType(validType)
        } else {
            repository.setFileType(FileFilter.NONE)
        }
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = RunPasswordOperationTask(this, homeItem, s, success, validType, callback)
        )
    }

    /**
     * Like updateRecentAfterConvert, but the entry found at pdfFilePath takes the target's path,
     * name and favourite flag as well. getFileType, not fileType, names the typed post.
     */
    suspend fun refreshRecentDocs(
        targetFile: HomeItem?,
        pdfFilePath: String,
        newFileHome: HomeItem?,
        fileType: String,
        getFileType: String?
    ) {
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            resetFilter()
        }
        val validType = FileFilter.ALL
        val categoryType = FileFilter.NONE
        targetFile?.let { target ->
            repository.allFiles?.let { docsList ->
                docsList.firstOrNull { file-> file.filePath == pdfFilePath }
                    ?.apply {
                        // After this copy the entry is stored under the target's path, so a second
                        // call with the same old path finds nothing to update.
                        filePath = target.filePath
                        fileName = target.fileName
                        isFavourite = target.isFavourite
                        viewTime = target.viewTime
                        isRecent = true
                    }
                newFileHome?.let { docsList.add(newFileHome) }

                val sortFn = { source: List<HomeItem> ->
                    repository.sortUtils.sortFiles(repository.sortType,
                        repository.sortOrder, source)
                }
                // RECENT orders by viewTime descending; other sections use the repository's sort.
                val sortedList = when (repository.getCurrentNav()) {
                    HomeSection.RECENT -> ArrayList(docsList.sortedByDescending {
                        it.viewTime
                    })
                    else -> ArrayList(sortFn(docsList))

                }

                sortedList?.let { list ->
                    repository.postTargetObservers("OTHER", categoryType, list)
                    // A null getFileType falls back to "WORD", as in updateRecentAfterConvert.
                    repository.postTargetObservers(getFileType ?: "WORD", validType, list)
                    repository.postTargetObservers("PDF", validType, list)
                }
            }
        } ?: repository.allFiles?.let { docsList ->
            newFileHome?.let { docsList.add(newFileHome) }

            val sortFn = { source: List<HomeItem> ->
                repository.sortUtils.sortFiles(repository.sortType, repository.sortOrder,
                    source)
            }
            // Same ordering rule as the first branch.
            val sortedList = when (repository.getCurrentNav()) {
                HomeSection.RECENT -> ArrayList(docsList.sortedByDescending {
                    it.viewTime
                })
                else -> ArrayList(sortFn(docsList))

            }

            sortedList?.let { list->
                repository.postTargetObservers("OTHER", categoryType, list)
                // Same three posts as the first branch.
                repository.postTargetObservers(getFileType ?: "WORD", validType, list)
                repository.postTargetObservers("PDF", validType, list)
            }
        }
    }

    // The Home load that fetchAllDocs starts: the documents of the device and of the table `home`
    // go into the repository's lists (loadAllFiles); fileScanCallback runs when a list has more than
    // three rows (room for the ad row). Once the All and PDF tabs show their first lists, the PDFs that
    // need a password are looked up (UpdatePasswordFilesJob) and their rows show the lock.
    @Suppress("FunctionName")
    private fun UpdatePasswordFilesTask(
        repository: FileListViewModel,
        isForSearch: Boolean,
        viewModel: DocumentListViewModel,
        fileScanCallback: HomeValueSupplier?
    ): suspend CoroutineScope.() -> Unit = {
        repository.loadAllFiles(
            repository.currentNav,
            isForSearch,
            viewModel.currentJob,
            { viewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO, block = UpdatePasswordFilesJob(viewModel, null)); Unit },
            fileScanCallback?.let { supplier -> { supplier.invoke(); Unit } }
        )
    }

    // Applies a file changed or deleted on another screen to the lists (the repository's updateFileInfo).
    @Suppress("FunctionName")
    private fun RunPasswordOperationTask(
        viewModel: DocumentListViewModel,
        homeItem: HomeItem?,
        oldPath: String?,
        isDeleted: Boolean,
        validType: FileFilter?,
        callback: ((File?, Int?) -> Unit)?
    ): suspend CoroutineScope.() -> Unit = {
        viewModel.repository.updateFileInfo(homeItem, oldPath, isDeleted, validType, callback)
    }

    // Filters the list by name (search box of Home's search screen): results go to docsLive.
    fun search(query: String) {
        // The filter is not changed here; SearchFilesJob gets the query and null and runs on IO,
        // cast to a coroutine block by suspendBlock.
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = suspendBlock(SearchFilesJob(this, query, null))
        )
    }

    // launch with a job written as a Java SuspendLambda (the Java jobs above) as its block.
    @Suppress("UNCHECKED_CAST")
    private fun CoroutineScope.launch(context: CoroutineContext, block: lambdas.SuspendLambda): Job =
        launchBlock(context, block = block as suspend CoroutineScope.() -> Unit)

    // The section shown, read the way the Java code reads it (the getter of currentNav).
    private fun FileListViewModel.getCurrentNav(): HomeSection = currentNav

    // A job written as a Java SuspendLambda, run as the block of launch.
    @Suppress("UNCHECKED_CAST")
    private fun suspendBlock(job: Function2<*, *, *>): suspend CoroutineScope.() -> Unit =
        job as suspend CoroutineScope.() -> Unit

    /**
     * Static entry points for Java callers, which cannot use the default arguments of
     * fetchAllDocs.
     */
    companion object {
        /** fetchAllDocs (Java's default-arguments form) under the name the bottom bar's menu callback calls it by. */
        @JvmStatic
        fun selectSection(
            viewModel: DocumentListViewModel,
            type: HomeSection?,
            sort: Boolean,
            bool: Boolean,
            fileScanCallback: HomeValueSupplier?,
            mask: Int
        ) = fetchAllDocs(viewModel, type, sort, bool, fileScanCallback, mask)

        // Java's form of fetchAllDocs with default arguments: a set bit i of mask leaves
        // parameter i (0 type, 1 sort, 2 bool, 3 fileScanCallback) at its default.
        @JvmStatic
        fun fetchAllDocs(
            viewModel: DocumentListViewModel,
            type: HomeSection?,
            sort: Boolean,
            bool: Boolean,
            fileScanCallback: HomeValueSupplier?,
            mask: Int
        ) {
            // Each set bit swaps in a default. For example, mask 9 (bits 0 and 3) gives HOME and a
            // null callback and passes sort and bool through. With bit 0 clear, a null type throws
            // at the !! operator.
            viewModel.fetchAllDocs(
                if (mask and 1 != 0) HomeSection.HOME else type!!,
                if (mask and 2 != 0) false else sort,
                if (mask and 4 != 0) false else bool,
                if (mask and 8 != 0) null else fileScanCallback
            )
        }
    }
}
