package app.tasks

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ads.ActivityNavigator
import app.ads.FileSorter
import app.ads.PreferenceAdapter
import app.convert.AppInfoDialogFragment
import app.convert.ConvertSheetFragment
import app.convert.DefaultReaderPromptSheet
import app.convert.DefaultReaderSheet
import app.convert.FileMenuSheet
import app.convert.SortSheetFragment
import app.convert.ToolsSheet
import app.convert.ViewerBottomSheet
import app.documents.DocumentListViewModel
import app.documents.ImageViewModel
import app.documents.NativeAdViewModel
import app.documents.ScanViewModel
import app.documents.StorageViewModel
import app.files.FileListViewModel
import app.files.FileRepository
import app.files.FolderRepository
import app.files.ImageRepository
import app.files.NativeAdRepository
import app.files.ScanRepository
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.helpers.dataBase.ReaderDataBase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The app's Koin definitions, by the kind that the module (app/store/ReaderLambda case 4) gives each one.
class CoreDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        4 -> Handler(Looper.getMainLooper())
        5 -> FileMenuSheet()
        6 -> PreferenceAdapter(scope.get())
        7 -> SortSheetFragment()
        8 -> ViewerBottomSheet()
        9 -> DefaultReaderPromptSheet()
        10 -> DefaultReaderSheet()
        11 -> AppInfoDialogFragment()
        12 -> ToolsSheet()
        13 -> ConvertSheetFragment()
        14 -> scope.androidContext().run { getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE) }
        15 -> ReaderDataBase.create(scope.androidContext())
        16 -> scope.get<ReaderDataBase>().homeDao()
        17 -> FileListViewModel(scope.androidContext(), scope.get(), scope.get(), scope.get(), scope.get())
        18 -> ActivityNavigator(params.get(0), scope.get())
        19 -> DocumentListViewModel(scope.get())
        20 -> NativeAdRepository()
        21 -> NativeAdViewModel(scope.get())
        22 -> FileRepository()
        23 -> StorageViewModel(scope.get())
        24 -> ScanRepository(scope.get())
        25 -> FileSorter()
        26 -> ScanViewModel(scope.get())
        27 -> ImageRepository(scope.androidContext(), scope.get(), scope.get())
        28 -> ImageViewModel(scope.get())
        29 -> FolderRepository()
        else -> throw IllegalArgumentException("No core definition of kind $kind")
    }
}
