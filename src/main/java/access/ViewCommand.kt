// Hands on to androidx.core.view.accessibility.AccessibilityViewCommand (SwipeDismissBehavior's dismiss action): the
// name this build's code calls it by.
package access

import android.view.View

interface ViewCommand {
    fun onSwipeDismiss(child: View): Boolean
}
