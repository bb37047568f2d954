// Hands on to androidx.appcompat.widget.Toolbar with the private members its menu callback reads, under the built
// library's own (obfuscated) names: O = mMenuBuilderCallback, a = mMenuView (its presenter t, whose m() tells whether
// the overflow menu shows), G = the menu host's providers (c). The public library keeps these private, so here they
// are this class's own, empty until set.
package widget

import android.content.Context
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.P
import java.util.concurrent.CopyOnWriteArrayList

open class Toolbar(context: Context) : androidx.appcompat.widget.Toolbar(context) {
    @JvmField
    var O: MenuBuilder.Callback? = null

    @JvmField
    val a = MenuViewState()

    @JvmField
    val G = MenuHostState()

    class MenuViewState {
        @JvmField
        var t: OverflowPresenter? = null
    }

    /** The menu view's presenter: m() tells whether the overflow menu shows. */
    interface OverflowPresenter {
        fun m(): Boolean
    }

    class MenuHostState {
        @JvmField
        val c = CopyOnWriteArrayList<P>()
    }
}
