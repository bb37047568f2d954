// Hands on to the fragment library's menu provider entry (its provider, told to prepare the menu: s = onPrepareMenu):
// the name this build's code calls it by.
package androidx.fragment.app

import menu.MenuBuilder

class P(@JvmField val a: Provider) {
    interface Provider {
        fun s(menu: MenuBuilder)
    }
}
