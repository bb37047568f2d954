package callbacks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.home.HomeFileListFragment
import app.home.HomeFragment
import app.home.HomeFragment2
import app.home.HomeFragment3
import app.home.ListFragment
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen

// Keeps HomeScreen's references to its five tabs (firstTabAd..fifthTabAd) while their views exist;
// each tab clears its own reference in onDestroyView (HomeScreen.clearTabAd).
class HomeFragmentCallbacks(private val screen: HomeScreen) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        when (f) {
            // the All and Word tabs are HomeFileListFragments too: test them first
            is ListFragment -> screen.firstTabAd = f
            is HomeFragment3 -> screen.thirdTabAd = f
            is HomeFileListFragment -> screen.secondTabAd = f
            is HomeFragment2 -> screen.fourthTabAd = f
            is HomeFragment -> screen.fifthTabAd = f
        }
        // Without access to the device's files a tab shows the no-files view, with Go to setup
        if (!screen.storagePermissions.hasStoragePermission()) (f as? fragments.ViewBindingFragment<*>)?.showNoFiles()
    }
}
