// Stand-in for androidx ViewCompat's internals as the decompiled code reads them (name as in this app's build).
package U;

import java.util.WeakHashMap;

public final class ViewCompat {
    /** The view property animators by view. */
    public static final WeakHashMap a = new WeakHashMap();

    private ViewCompat() {
    }
}
