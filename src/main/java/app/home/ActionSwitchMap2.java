/*
 * Builds, once at class load, a table indexed by SortBy ordinal in which ordinal 0 maps to 1 and
 * every other ordinal maps to 0.
 */
package app.home;

import app.model.Action;
import app.model.SortBy;

// Case labels for switches over enum ordinals
public abstract class ActionSwitchMap2 {
    public static final int[] actionMap;

    static {
        int[] actionOrdinals = new int[Action.values().length];
        try {
            actionOrdinals[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            actionOrdinals[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        int[] sortByOrdinals = new int[SortBy.values().length];
        try {
            sortByOrdinals[0] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        // actionMap is given the SortBy-sized table; the Action-sized one is not kept.
        actionMap = sortByOrdinals;
    }
}
