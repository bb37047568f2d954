package injection

import adapters.PdfPrintAdapter
import androidx.lifecycle.ViewModelStoreOwner
import app.ads.ActivityNavigator
import app.ads.DialogManager
import app.ads.InterstitialAdManager
import app.ads.NetworkMonitor
import app.ads.StoragePermissions
import app.di.DependencyScope
import app.documents.NativeAdViewModel
import app.encoding.Scopes
import app.encoding.ViewModels
import app.files.adapter.ColorPickerAdapter
import app.files.adapter.PdfThumbAdapter
import org.koin.core.parameter.ParametersHolder

/**
 * PdfViewerScreen's lookups of its dependencies in its Koin scope, by [kind]: 15 NetworkMonitor, 16 DialogManager,
 * 17 ActivityNavigator, 18 StoragePermissions, 19 PdfPrintAdapter, 20 ColorPickerAdapter, 21 PdfThumbAdapter,
 * 22 InterstitialAdManager, each with the parameters [argument] gives; 23 the factory of the NativeAdViewModel
 * from the scope [argument].
 */
class ScreenInitializer(val kind: Int, val owner: Any, val argument: Any?) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        if (kind == 23) {
            return ViewModels.resolve(owner as ViewModelStoreOwner, NativeAdViewModel::class, null, null, argument as DependencyScope)
        }
        val type = when (kind) {
            15 -> NetworkMonitor::class
            16 -> DialogManager::class
            17 -> ActivityNavigator::class
            18 -> StoragePermissions::class
            19 -> PdfPrintAdapter::class
            20 -> ColorPickerAdapter::class
            21 -> PdfThumbAdapter::class
            else -> InterstitialAdManager::class
        }
        return Scopes.of(owner).get(null, argument as (() -> ParametersHolder)?, type)
    }
}
