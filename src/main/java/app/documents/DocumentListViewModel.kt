package app.documents

import app.callbacks.HomeValueSupplier
import app.files.FileListViewModel
import app.model.FileFilter
import app.model.HomeItem
import app.model.HomeSection
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class DocumentListViewModel(private val repository: FileListViewModel) : ViewModel() {
    private var currentJob: Job? = null
    fun fetchAllDocs(
        type: HomeSection = HomeSection.HOME,
        sort: Boolean = false,
        bool: Boolean = false,
        fileScanCallback: HomeValueSupplier? = null
    ) {
        Log.d("AKYTER", "fetchAllDocs called")
        Log.d("AKTR", "fetchAllDocs called")
        if (repository.isLoading) return
        repository.setFileType(FileFilter.NONE)
        // Skip reloading the section already shown unless a reload is forced
        if (!sort && repository.currentNav != null && repository.getCurrentNav() == type) {
            Log.d("AKTR", "Already on the requested nav type: $type")
            return
        }
        repository.currentNav = type
        currentJob?.cancel()
        currentJob = Job()
        Log.d("AKTR", "fetchAllDocs called and proceeded")
        repository.isLoading = true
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

    override fun onCleared() {
        repository.filteredFiles = null
    }

    val docsLive: LiveData<List<HomeItem>> = repository.searchResults
    val recentLive: LiveData<List<HomeItem>> = repository.recentFiles
    val favoritesLive: LiveData<List<HomeItem>> = repository.wordFiles
    val progressLive: LiveData<Boolean> = repository.pptFiles
    val resultLive: LiveData<String> = repository.loadState
    val errorLive: LiveData<List<HomeItem>> = repository.excelFiles
    val statusLive: LiveData<Boolean> = repository.fileTypeState
    val loadingLive: LiveData<List<HomeItem>> = repository.pdfFiles
    fun openWithPassword(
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

    fun openFile(file: File, fileType: FileFilter,    onResult : (Boolean) -> Unit
){
        repository.setFileType(fileType)
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = FavoriteToggleJob(this, file, fileType, onResult)
        )
    }

    fun deleteDocument(path: String) {
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = CacheCleaner(this, path)
        )
    }

    fun importDocument(
        path: String,
        fileType: FileFilter,
        callback: suspend (Boolean) -> Unit
    ) {
        repository.setFileType(fileType)
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = RecentRemover(this, path, fileType, callback)
        )
    }

    fun applyDocuments(list: ArrayList<HomeItem>, fileType: FileFilter) {
        repository.setFileType(FileFilter.NONE)
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = CategoryCounter(this, list, fileType)
        )
    }

    fun getSortOrder(): Pair<String, String> {
        val sortBy = repository.sortType.name
         val sortOrder = repository.sortOrder.name
        return Pair(sortBy, sortOrder)
    }

    fun convertFile(
        filePath: String,
        conversionType: FileFilter,
        onResult: (Boolean) -> Unit
    ){
        repository.setFileType(conversionType)
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = FavoriteToggler(this, filePath, conversionType, onResult)
        )
    }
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

    fun convertWithPassword(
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
    fun renameDocument(
        path: String,
        newName: String,
        fileType: FileFilter,
        callback: suspend (Boolean) -> Unit
    ) {
        repository.setFileType(fileType)
        viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = RenameFileJob(this, path, newName, fileType, callback)
        )
    }

    fun resetFilter() {
        repository.setFileType(FileFilter.NONE)
    }
    suspend fun updateRecentAfterConvert(
        targetFile: HomeItem?,
        pdfFilePath: String,
        newFileHome: HomeItem?,
        fileType: String?
    ) {
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            resetFilter()
        }
        Log.d("smdfamsnf", "updateViewerRecentAfterConvert called")

        val validType = FileFilter.ALL
        val categoryType = FileFilter.NONE

        targetFile?.let { target ->
            repository.allFiles?.let { docsList ->
                Log.d("smdfamsnf", "updateViewerRecentAfterConvert docsList?.apply  called" )

                docsList.indexOfFirst { file-> file.filePath == pdfFilePath }
                    .takeIf { it != -1 }?.let {
                        docsList[it].apply {
                            this.viewTime = target.viewTime
                            isRecent = true
                        }
                    }

                newFileHome?.let { docsList.add(newFileHome) }

                val sortFn = { source: List<HomeItem> ->
                    repository.sortUtils.sortFiles(repository.sortType,
                        repository.sortOrder, source)
                }
                val sortedList = when (repository.getCurrentNav()) {
                    HomeSection.RECENT -> ArrayList(docsList.sortedByDescending {
                        it.viewTime
                    })
                    else -> ArrayList(sortFn(docsList))
                }

                sortedList?.let { list ->
                    Log.d("smdfamsnf", "updateViewerRecentAfterConvert docsList?.apply sortedList.size =${list.size} called" )

                    repository.postTargetObservers("OTHER", categoryType, list)
                    repository.postTargetObservers(fileType ?: "WORD", validType, list)
                    repository.postTargetObservers("PDF", validType, list)
                }
            }
        } ?: repository.allFiles?.let { docsList ->
            Log.d("smdfamsnf", "updateViewerRecentAfterConvert docsList?.apply  called" )

            newFileHome?.let { docsList.add(newFileHome) }

            val sortFn = { source: List<HomeItem> ->
                repository.sortUtils.sortFiles(repository.sortType, repository.sortOrder,
                    source)
            }
            val sortedList = when (repository.getCurrentNav()) {
                HomeSection.RECENT -> ArrayList(docsList.sortedByDescending {
                    it.viewTime
                })
                else -> ArrayList(sortFn(docsList))
            }

            sortedList?.let { list->
                Log.d("smdfamsnf", "updateViewerRecentAfterConvert docsList?.apply sortedList.size =${list.size} called" )

                repository.postTargetObservers("OTHER", categoryType, list)
                repository.postTargetObservers(fileType ?: "WORD", validType, list)
                repository.postTargetObservers("PDF", validType, list)
            }
        }
    }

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

    fun updateRecentEntry(
        homeItem: HomeItem?,
        s: String,
        success: Boolean,
        validType: FileFilter?,
        callback: suspend (Boolean) -> Unit
    ) {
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
                val sortedList = when (repository.getCurrentNav()) {
                    HomeSection.RECENT -> ArrayList(docsList.sortedByDescending {
                        it.viewTime
                    })
                    else -> ArrayList(sortFn(docsList))

                }

                sortedList?.let { list ->
                    repository.postTargetObservers("OTHER", categoryType, list)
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
            val sortedList = when (repository.getCurrentNav()) {
                HomeSection.RECENT -> ArrayList(docsList.sortedByDescending {
                    it.viewTime
                })
                else -> ArrayList(sortFn(docsList))

            }

            sortedList?.let { list->
                repository.postTargetObservers("OTHER", categoryType, list)
                repository.postTargetObservers(getFileType ?: "WORD", validType, list)
                repository.postTargetObservers("PDF", validType, list)
            }
        }
    }
}
