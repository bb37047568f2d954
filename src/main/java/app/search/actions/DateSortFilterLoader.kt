package app.search.actions

import app.ads.DismissDialogCallback
import app.ads.FileSorter
import app.model.SortBy
import app.model.SortOrder
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchScreen.dateSortFilterLoader(
    sortOrder: Pair<*, *>,
    onResult: DismissDialogCallback
) {
    val sortedFiles = (tertiaryLazy.value as FileSorter).sortFiles(
        SortBy.DATE,
        SortOrder.valueOf(sortOrder.second as String),
        adapter.items
    )
    withContext(
        Dispatchers.Main,
        SearchResultsExporter(
            this@dateSortFilterLoader,
            sortedFiles,
            onResult
        )
    )
}
