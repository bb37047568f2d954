// Hands on to appcompat's CascadingMenuPopup hover task (shows the hovered item's submenu): the name this build's code
// calls it by.
package util

import menu.MenuBuilder
import menu.MenuEntry
import menu.MenuItemImpl

class MenuUpdateTask(
    val owner: Any?,
    val next: MenuEntry?,
    val item: MenuItemImpl,
    val menu: MenuBuilder,
    val kind: Int,
    val flag: Boolean,
) : Runnable {
    override fun run() {
        next?.menu?.close(flag)
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performItemAction(item, kind)
        }
    }
}
