package app.callbacks

import androidx.activity.OnBackPressedCallback
import app.ui.base.BaseLocalizedActivity

// Back on a screen of the app: hands on to the screen's initViews(), its back handler.
class CallbackJ(kind: Int, private val activity: BaseLocalizedActivity<*>) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.initViews()
    }
}
