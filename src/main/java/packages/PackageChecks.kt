// Hands on to android.content.pm.PackageManager (getPackageInfo with the flags first): the name this build's code
// calls it by.
package packages

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object PackageChecks {
    @JvmStatic
    fun getPackageManager(context: Context?): Packages? = context?.packageManager?.let { Packages(it) }

    class Packages(private val manager: PackageManager) {
        fun getPackageInfo(flags: Int, packageName: String): PackageInfo = manager.getPackageInfo(packageName, flags)
    }
}
