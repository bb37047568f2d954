package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import app.home.HomeFileListFragment
import app.home.HomeFragment
import app.home.HomeFragment2
import app.home.HomeFragment3
import app.home.ListFragment
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R

// The home tabs: All, PDF, Word, Excel, PPT.
class HomePagerAdapter(private val activity: FragmentActivity) :
    FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = intArrayOf(R.string.tab_all, R.string.tab_pdf, R.string.tab_word, R.string.tab_excel, R.string.tab_ppt)

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> ListFragment()
        1 -> HomeFileListFragment()
        2 -> HomeFragment3()
        3 -> HomeFragment2()
        else -> HomeFragment()
    }

    override fun getPageTitle(position: Int): CharSequence = activity.getString(titles[position])
}
