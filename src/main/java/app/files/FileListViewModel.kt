/*
 * Keeps one in-memory list of file entries, loaded once through FileManager, and splits it into
 * observable holders: the section's full list, plus one list each for PDF, Word, Excel and PPT
 * entries. The lists depend on the section shown (HOME, FAVOURITES or RECENT) or on a search.
 * loadAllFiles fetches the entries and hands off to postObservers, which sorts allFiles in place
 * and posts every holder. updateFileInfo edits or removes one entry of allFiles and reposts only
 * the holders involved through postTargetObservers. Sort type and order are read from preferences
 * when the object is built, and currentNav must be set before postTargetObservers or
 * updateFileInfo runs.
 */
package app.files

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.I_2
import app.ads.FileManager
import app.ads.FileSorter
import app.ads.sortFiles
import app.ads.PreferenceAdapter
import app.db.FileIndex
import app.model.FileFilter
import app.model.FileType
import app.model.HomeItem
import app.model.HomeSection
import app.model.OperationResult
import app.model.SortBy
import app.model.SortOrder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * preferenceAdapter is read only in init, to seed sortType and sortOrder.
 */
class FileListViewModel(context: Context, @JvmField val dataUtils: FileManager, @JvmField val sortUtils : FileSorter, preferenceAdapter : PreferenceAdapter, @JvmField val homeDao : FileIndex) {

    /**
     * postObservers posts allFiles itself here, not a copy, so later in-place reordering or
     * removals in allFiles also change the list this holder delivered.
     */
    @JvmField val searchResults = I_2<Pair<ArrayList<HomeItem>?, Boolean>>(Pair(null,false))
    /**
     * The master list, null until the first successful load; loadAllFiles stops early once it is
     * non-null, and postObservers and updateFileInfo reorder or shrink it in place.
     */
    @JvmField var allFiles: ArrayList<HomeItem>? = null
    @JvmField var filteredFiles: ArrayList<OperationResult>? = null
    /**
     * Despite the name, this holds the section's list of every type: all files for HOME,
     * favourites for FAVOURITES and recent files for RECENT. The third slot carries a lambda that
     * postObservers pairs with the one in pdfFiles.
     */
    @JvmField val recentFiles = I_2<Triple<ArrayList<HomeItem>?, Boolean, (() -> Unit)?>>(Triple(null,false,null))
    @JvmField val pdfFiles = I_2<Triple<ArrayList<HomeItem>?, Boolean, (() -> Unit)?>>(Triple(null,false,null))
    /**
     * These three holders have no callback slot, and every post from this class sets the flag to
     * true.
     */
    val wordFiles = MutableLiveData<Pair<ArrayList<HomeItem>?, Boolean>>(Pair(null,false))
    val excelFiles = MutableLiveData<Pair<ArrayList<HomeItem>?, Boolean>>(Pair(null,false))
    val pptFiles = MutableLiveData<Pair<ArrayList<HomeItem>?, Boolean>>(Pair(null,false))
    @JvmField val loadState = I_2<List<Triple<String, Int, Int>>>(emptyList())
    /**
     * Read by postTargetObservers and updateFileInfo without an initialization check, so calling
     * them before it is assigned throws UninitializedPropertyAccessException; postObservers takes
     * the section as a parameter instead.
     */
    lateinit var currentNav : HomeSection

    // Whether a section has been loaded yet (fetchAllDocs skips reloading the section shown).
    fun hasCurrentNav(): Boolean = this::currentNav.isInitialized

    // The section shown (HOME before the first load), the list and the sort-button flag under the names HomeScreen uses
    fun getScreenType(): HomeSection = if (hasCurrentNav()) currentNav else HomeSection.HOME
    /**
     * Another name for allFiles; both read and write go to the same field.
     */
    var folders: ArrayList<HomeItem>?
        get() = allFiles
        set(value) { allFiles = value }
    var showFilter: Boolean
        get() = isSearching
        set(value) { isSearching = value }
    /**
     * Only postObservers changes this, setting it to false after a post; nothing in this class
     * sets it to true.
     */
    var isLoading = false
    @JvmField var isFirstLoad = false
    var isSearching = false
    @JvmField var sortType : SortBy
    @JvmField var sortOrder : SortOrder

    init {
        // A missing or empty stored value falls back to DATE; a stored string that names no SortBy
        // constant makes valueOf throw IllegalArgumentException here in the constructor.
        val typeStr = preferenceAdapter.getString("SORT_TYPE", "").takeIf { it.isNotEmpty() }
        sortType = if (typeStr == null) SortBy.DATE else SortBy.valueOf(typeStr)

        val orderStr = preferenceAdapter.getString("SORT_ORDER", "").takeIf { it.isNotEmpty() }
        sortOrder = if (orderStr == null) SortOrder.DESC else SortOrder.valueOf(orderStr)
    }

    /**
     * setFileType writes this directly, so it must be called on the main thread; updateFileInfo
     * switches to Dispatchers.Main before its own write.
     */
    val fileTypeState = MutableLiveData<FileFilter>()

    /**
     * Does nothing unless scope is non-null and active. It reposts any cached list for the
     * requested section, and only when nothing is cached does it fetch, fill allFiles and post
     * again with isFirstTime true, so callback fires after both recentFiles and pdfFiles are
     * handled. valueCallback runs before that second post and only when more than three entries
     * come back; a fetch of exactly 3 skips it.
     */
    suspend fun loadAllFiles(
        type: HomeSection,
        isForSearch : Boolean,
        scope : Job?,
        callback: (() -> Unit)?,
        valueCallback: (() -> Unit)?) {
        Log.d("AKTR","getAllFiles called")
        if(scope?.isActive == true) {
            // On the very first call allFiles is null, so postObservers posts nothing; on later
            // calls this is the only post, because the return below follows it.
            postObservers(type,isForSearch,false,null)
            if(allFiles != null)
                return
            Log.d("AKYTER","FETCH TIME STARTED")
            val allDbFiles = dataUtils.fetchAllFiles()

            Log.d("AKYTER","FETCH TIME ENDED")
            if(allDbFiles.size > 3 && valueCallback != null) {
                valueCallback.invoke()
            }
            // allFiles is normally null at this point; if another call filled it meanwhile, its
            // contents are replaced rather than appended to.
            if(allFiles == null) {
                allFiles = ArrayList()
            }
            allFiles?.clear()
            allFiles?.addAll(allDbFiles)
            postObservers(type,isForSearch,true, callback)
        }
    }

    /**
     * Does nothing when allFiles is null, and then also leaves isLoading untouched. A search sorts
     * by the saved settings and posts allFiles to searchResults. RECENT orders by viewTime, newest
     * first, while other sections use the saved settings. Each sort result is written back into
     * allFiles, so the master list keeps the last order used.
     */
    fun postObservers(section : HomeSection, isForSearch : Boolean, isFirstTime: Boolean,callback: (() -> Unit)?) {
        Log.d("AKTR","getDataAndPostObservers called")
        allFiles?.let { files ->
            if(isForSearch) {
                Log.d("AKTR","getDataAndPostObservers called isForSearch")
                val list = sortUtils.sortFiles(sortType,sortOrder,files)
                files.clear()
                files.addAll(list)
                val update = Pair(files,true)
                searchResults.postValue(update)
            }else {
                Log.d("AKTR","getDataAndPostObservers called isNotForSearch")
                // RECENT ignores sortType and sortOrder: entries with viewTime 5, 9 and 2 end up
                // ordered 9, 5, 2. recentNonPdfList keeps recent entries of every type, PDFs
                // included.
                if(section == HomeSection.RECENT) {
                    Log.d("AKTR","getDataAndPostObservers called isNotForSearch recent")
                    val list = files.sortedByDescending { it.viewTime }
                    files.clear()
                    files.addAll(list)
                    val recentNonPdfList = ArrayList(files.filter { it.isRecent })
                    val recentPdfFileList = ArrayList(files.filter {it.fileType == "PDF" && it.isRecent})
                    val recentWordFileList = ArrayList(files.filter {it.fileType == "WORD" && it.isRecent})
                    val recentExcelFileList = ArrayList(files.filter {it.fileType == "EXCEL" && it.isRecent})
                    val recentPptFileList = ArrayList(files.filter {it.fileType == "PPT" && it.isRecent})

                    if(isFirstTime){
                        // The callback runs once both lists have been delivered
                        var flag1 = false
                        var flag2 = false
                        recentFiles.postValue(Triple(recentNonPdfList,true) {
                            flag1 = true
                            if (flag2) callback?.invoke()
                        })
                        pdfFiles.postValue(Triple(recentPdfFileList,true) {
                            flag2 = true
                            if (flag1) callback?.invoke()
                        })
                    }else {
                        // Empty lambdas keep the third slot non-null, so anything that runs it on
                        // a later post does nothing.
                        recentFiles.postValue(Triple(recentNonPdfList,true) {})
                        pdfFiles.postValue(Triple(recentPdfFileList,true) {})
                    }
                    wordFiles.postValue(Pair(recentWordFileList,true))
                    excelFiles.postValue(Pair(recentExcelFileList,true))
                    pptFiles.postValue(Pair(recentPptFileList,true))
                }else {
                    Log.d("AKTR","getDataAndPostObservers called isNotForSearch not recent and type = $section")
                    val list = sortUtils.sortFiles(sortType,sortOrder,files)
                    files.clear()
                    files.addAll(list)
                    val recentNonPdfList = when (section) {
                        // HOME gets a copy of allFiles here, unlike the search branch, so later
                        // changes to allFiles do not reach this posted list.
                        HomeSection.HOME -> ArrayList(files)
                        HomeSection.FAVOURITES -> ArrayList(files.filter { it.isFavourite })
                        else -> ArrayList<HomeItem>()
                    }
                    val recentPdfFileList = when(section) {
                        HomeSection.HOME -> ArrayList(files.filter {it.fileType == "PDF"})
                        HomeSection.FAVOURITES -> ArrayList(files.filter {it.fileType == "PDF" && it.isFavourite })
                        else -> ArrayList<HomeItem>()
                    }
                    val recentWordFileList = when(section) {
                        HomeSection.HOME -> ArrayList(files.filter {it.fileType == "WORD"})
                        HomeSection.FAVOURITES -> ArrayList(files.filter {it.fileType ==  "WORD" && it.isFavourite})
                        else -> ArrayList<HomeItem>()
                    }
                    val recentExcelFileList = when(section) {
                        HomeSection.HOME -> ArrayList(files.filter {it.fileType == "EXCEL"})
                        HomeSection.FAVOURITES -> ArrayList(files.filter {it.fileType ==  "EXCEL" && it.isFavourite})
                        else -> ArrayList<HomeItem>()
                    }
                    val recentPptFileList = when(section) {
                        HomeSection.HOME -> ArrayList(files.filter {it.fileType == "PPT"})
                        HomeSection.FAVOURITES -> ArrayList(files.filter {it.fileType ==  "PPT" && it.isFavourite})
                        else -> ArrayList<HomeItem>()
                    }

                    if(isFirstTime){

                        Log.d("AKTR","getDataAndPostObservers called isNotForSearch not recent isFirstTime")
                        // The callback runs once both lists have been delivered
                        var flag1 = false
                        var flag2 = false
                        recentFiles.postValue(Triple(recentNonPdfList,true) {
                            flag1 = true
                            if (flag2) callback?.invoke()
                        })
                        pdfFiles.postValue(Triple(recentPdfFileList,true) {
                            flag2 = true
                            if (flag1) callback?.invoke()
                        })
                    }else {
                        Log.d("AKTR","getDataAndPostObservers called isNotForSearch not recent isNotFirstTime")
                        recentFiles.postValue(Triple(recentNonPdfList,true) {})
                        pdfFiles.postValue(Triple(recentPdfFileList,true) {})
                    }
                    wordFiles.postValue(Pair(recentWordFileList,true))
                    excelFiles.postValue(Pair(recentExcelFileList,true))
                    pptFiles.postValue(Pair(recentPptFileList,true))
                    Log.d("AKTR","observers call ended")
                }
            }
            // Runs only when allFiles was non-null, after all holders for the chosen branch were
            // posted.
            isLoading = false
        }
    }

    /**
     * fileType must be the name of a FileType constant, because the log line calls
     * FileType.valueOf and throws IllegalArgumentException otherwise. With ALL, only the holder
     * for that one type is refreshed, filtered by currentNav; any other filter, null included,
     * refreshes only recentFiles with the section's list.
     */
    fun postTargetObservers(fileType: String, filterType: FileFilter?, files: ArrayList<HomeItem>) {
        Log.d("mnksf","post target observers and fileEnum = ${FileType.valueOf(fileType)} and file type = $fileType")

        // filterType is nullable, and null falls through to the else branch the same way NONE
        // does.
        when (filterType) {
            FileFilter.ALL -> when (fileType) {
                "PDF" -> {
                    val pdf = when (currentNav) {
                        HomeSection.HOME -> ArrayList(files.filter { it.fileType == "PDF" })
                        HomeSection.FAVOURITES -> ArrayList(files.filter { it.fileType == "PDF" && it.isFavourite })
                        HomeSection.RECENT -> ArrayList(files.filter { it.fileType == "PDF" && it.isRecent })
                    }
                    val update = Triple(pdf,true) {}
                    pdfFiles.postValue(update)
                }
                "WORD" -> {
                    val word = when (currentNav) {
                        HomeSection.HOME -> ArrayList(files.filter { it.fileType ==  "WORD" })
                        HomeSection.FAVOURITES -> ArrayList(files.filter { it.fileType ==  "WORD" && it.isFavourite })
                        HomeSection.RECENT -> ArrayList(files.filter { it.fileType ==  "WORD" && it.isRecent})
                    }
                    val update = Pair(word,true)
                    wordFiles.postValue(update)
                }
                "EXCEL" -> {
                    val excel = when (currentNav) {
                        HomeSection.HOME -> ArrayList(files.filter { it.fileType ==  "EXCEL" })
                        HomeSection.FAVOURITES -> ArrayList(files.filter { it.fileType ==  "EXCEL" && it.isFavourite })
                        HomeSection.RECENT -> ArrayList(files.filter { it.fileType ==  "EXCEL" && it.isRecent })
                    }
                    val update = Pair(excel,true)
                    excelFiles.postValue(update)
                }
                "PPT" -> {
                    val ppt = when (currentNav) {
                        HomeSection.HOME -> ArrayList(files.filter { it.fileType ==  "PPT" })
                        HomeSection.FAVOURITES -> ArrayList(files.filter { it.fileType ==  "PPT" && it.isFavourite })
                        HomeSection.RECENT -> ArrayList(files.filter { it.fileType ==  "PPT" && it.isRecent })
                    }
                    val update = Pair(ppt,true)
                    pptFiles.postValue(update)
                }
                else -> {}
            }
            else -> {
                val list =  when (currentNav) {
                    // For HOME the caller's list itself is posted, not a copy.
                    HomeSection.HOME -> files
                    HomeSection.FAVOURITES -> ArrayList(files.filter { it.isFavourite })
                    HomeSection.RECENT -> ArrayList(files.filter { it.isRecent })
                }
                val update = Triple(list,true) {}
                recentFiles.postValue(update)
            }
        }
    }

    /**
     * Uses the value setter rather than postValue, so the change is delivered at once but only
     * from the main thread.
     */
    fun setFileType(cType: FileFilter) {
        fileTypeState.value = cType
    }

    // setFileType under the names ClearCacheAction and ResetSelectionJob call it by
    fun setFilter(cType: FileFilter) = setFileType(cType)
    fun setSelectedFileType(cType: FileFilter) = setFileType(cType)

    /**
     * With a non-null file, it finds the entry whose filePath equals parentId, copies the file's
     * path, name, favourite flag and viewTime into it, and marks it recent. With a null file and
     * isForDelete, it removes that entry instead. If allFiles is null or no entry matches, nothing
     * is posted and callback is not invoked.
     */
    suspend fun updateFileInfo(file: HomeItem?, parentId: String?, isForDelete: Boolean, fileType: FileFilter?, callback: ((File?, Int?) -> Unit)?) {

        file?.let { item ->
            allFiles?.let { parent ->
                val itemToUpdate = parent.find {
                    it.filePath == parentId
                } ?: return
                itemToUpdate.filePath = item.filePath
                itemToUpdate.fileName = item.fileName
                itemToUpdate.isFavourite = item.isFavourite
                itemToUpdate.viewTime = item.viewTime
                itemToUpdate.isRecent = true

                // Without a filter, both the section list (through NONE) and the type list
                // (through ALL) are reposted. The sorted list is a new ArrayList, so allFiles
                // keeps its current order.
                if(fileType == null) {
                    val list = if(currentNav == HomeSection.RECENT) {
                        ArrayList(
                            parent.sortedByDescending { it.viewTime }
                        )
                    }
                    else ArrayList(sortUtils.sortFiles(sortType,sortOrder,parent))
                    postTargetObservers(itemToUpdate.fileType, FileFilter.NONE, list)
                    postTargetObservers(itemToUpdate.fileType, FileFilter.ALL, list)
                }else  {
                    // On HOME with a filter, callback gets a File for the entry's new path, or
                    // null when that path is null. Only the holder the filter selects is reposted:
                    // the type list for ALL, the section list for anything else.
                    if(currentNav == HomeSection.HOME){
                        callback?.invoke(itemToUpdate.filePath?.let { File(it) },null)
                        val list = ArrayList(sortUtils.sortFiles(sortType,sortOrder,parent))
                        postTargetObservers(itemToUpdate.fileType,fileType, list)
                    }else {
                        // Outside HOME, the filter is reset to NONE on the main thread before both
                        // holders are reposted unfiltered.
                        withContext(Dispatchers.Main){
                            fileTypeState.value = FileFilter.NONE
                        }
                        val list =  if(currentNav == HomeSection.RECENT)
                            ArrayList(parent.sortedByDescending { it.viewTime })
                        else ArrayList(sortUtils.sortFiles(sortType,sortOrder,parent))
                        postTargetObservers(itemToUpdate.fileType, FileFilter.NONE, list)
                        postTargetObservers(itemToUpdate.fileType, FileFilter.ALL, list)
                    }
                }

            }
            // Returning here keeps a non-null file out of the delete branch, even when isForDelete
            // is true.
            return
        }
        // Deletion passes allFiles itself, in its current order, to postTargetObservers. For
        // example, with 10 entries and one match, callback receives (null, 9).
        if(isForDelete) {
            allFiles?.let {  files ->
                val updateIndex = files.find {
                    it.filePath == parentId
                }
                updateIndex?.let { item ->
                    val type = item.fileType
                    files.remove(item)
                    // With a filter, callback runs and only the holders that filter selects are
                    // refreshed; without one, both the section list and the type list are
                    // refreshed and callback is not invoked.
                    if(fileType != null) {
                        callback?.invoke(null, files.size)
                        postTargetObservers(type,fileType, files)
                    }else {
                        postTargetObservers(item.fileType, FileFilter.NONE, files)
                        postTargetObservers(item.fileType, FileFilter.ALL, files)
                    }
                }
            }
        }
    }
}
