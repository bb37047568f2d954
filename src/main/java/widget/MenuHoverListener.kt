// Hands on to appcompat's MenuItemHoverListener: the name this build's code calls it by.
package widget

import menu.MenuBuilder
import menu.MenuItemImpl

interface MenuHoverListener {
    fun postDelayedMenuUpdate(menuBuilder: MenuBuilder, menuItemImpl: MenuItemImpl)

    fun cancelDelayedMenuUpdate(menuBuilder: MenuBuilder, menuItemImpl: MenuItemImpl)
}
