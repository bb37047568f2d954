package app.common

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// The parameters a screen hands to its Koin lookups: the screen itself (kind 8, a sheet's: the sheet's activity).
open class ActionHandler(val kind: Int, private val owner: Any) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder =
        parametersOf(if (kind == 8) (owner as androidx.fragment.app.Fragment).requireActivity() else owner)

    /** Kind 4: the work behind the dialog [owner] is done: the dialog closes. */
    fun perform() {
        (owner as android.app.Dialog).dismiss()
    }
}
