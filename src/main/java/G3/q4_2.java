// Hands on to androidx.activity.OnBackPressedCallback (enabled; a = handleOnBackPressed): the name this build's code
// calls it by.
package G3;

import androidx.activity.OnBackPressedCallback;

public abstract class q4_2 extends OnBackPressedCallback {
    public q4_2() {
        super(true);
    }

    public abstract void a();

    @Override
    public void handleOnBackPressed() {
        a();
    }
}
