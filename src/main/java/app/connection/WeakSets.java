package app.connection;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Declared abstract and has no members, so it is never instantiated.
 */
public abstract class WeakSets {

    static {
        // The created set is not kept.
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
