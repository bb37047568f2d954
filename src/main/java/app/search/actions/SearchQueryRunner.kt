package app.search.actions

import app.ads.FileManager
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchScreen.searchQueryRunner(
    query: String,
    folder: String,
    onResult: (Boolean) -> Unit
) {
    val isMatch = (secondaryLazy.value as FileManager).checkPassword(query, folder)
    withContext(Dispatchers.Main, SearchToastCoroutine(onResult, isMatch, this@searchQueryRunner))
}
