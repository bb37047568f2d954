// Hands on to androidx.viewbinding.ViewBinding (b = getRoot): the name this build's code calls it by.
package R0;

import android.view.View;

public interface a_2 extends androidx.viewbinding.ViewBinding {
    default View b() {
        return getRoot();
    }
}
