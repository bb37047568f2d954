// Hands on to appcompat's menu internals (MenuBuilder, MenuItemImpl, CascadingMenuPopup and its callbacks), under the
// names this build's code calls them by.
package menu

import android.content.Context
import android.os.Handler
import android.view.MenuItem

open class MenuBuilder(context: Context) : androidx.appcompat.view.menu.MenuBuilder(context)

/** A menu item. */
typealias MenuItemImpl = androidx.appcompat.view.menu.MenuItemImpl

/** A menu shown by the cascading popup, with its builder. */
class MenuEntry(@JvmField val menu: MenuBuilder)

/** The cascading menu popup: its handler and the menus it shows. */
class MenuHelper(@JvmField val handler: Handler) {
    @JvmField
    val items: MutableList<Any?> = ArrayList()
}

/** MenuBuilder.Callback. */
interface MenuCallback {
    fun onMenuItemSelected(menuBuilder: MenuBuilder, menuItem: MenuItem): Boolean

    fun onPrepareMenu(menuBuilder: MenuBuilder)
}
