package app.modules

import app.ads.ActivityNavigator
import app.ads.DialogManager
import app.ads.FileManager
import app.ads.ImagePageSizer
import app.ads.InterstitialAdManager
import app.ads.LanguageCodes
import app.ads.NetworkMonitor
import app.ads.StoragePermissions
import app.documents.FolderViewModel
import app.files.adapter.ColorPickerAdapter
import app.files.adapter.FileListAdapter
import app.files.adapter.FolderAdapter
import app.files.adapter.OfficeThumbAdapter
import app.files.adapter.OptionsAdapter
import app.files.adapter.PdfThumbAdapter
import app.files.adapter.ReorderAdapter
import app.media.ImageCompressor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pdf.annotation.PageAdapter

// The app's Koin definitions of its helpers and adapters, by the kind that the module
// (app/store/ReaderLambda case 4) gives each one. Activity-bound ones take the activity as parameter 0.
class FeatureDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> ActivityNavigator(params.get(0), scope.get())
        1 -> FolderViewModel(scope.get())
        2 -> FirebaseAnalytics.getInstance(scope.androidContext())
        3 -> NetworkMonitor(scope.androidContext(), params.get(0))
        4 -> ImageCompressor()
        5 -> InterstitialAdManager(scope.get())
        6 -> FileListAdapter(params.get(0))
        7 -> FirebaseRemoteConfig.getInstance()
        8 -> OptionsAdapter()
        9 -> LanguageCodes(scope.androidContext())
        10 -> DialogManager(params.get(0), scope.get(), scope.get())
        11 -> StoragePermissions(params.get(0))
        12 -> FileManager(scope.androidContext(), scope.get())
        13 -> ImagePageSizer()
        14 -> PageAdapter(params.get(0), params.get(1), params.get(2))
        15 -> FolderAdapter()
        16 -> ColorPickerAdapter(params.get(0))
        17 -> PdfThumbAdapter(params.get(0))
        18 -> OfficeThumbAdapter(params.get(0))
        19 -> ReorderAdapter()
        20 -> adapters.PdfPrintAdapter(params.get(0))
        else -> throw IllegalArgumentException("No feature definition of kind $kind")
    }
}
