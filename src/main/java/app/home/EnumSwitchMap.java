/*
 * Filled at class load, sortByMap maps SortBy ordinal 0 to 1 and every other ordinal to 0;
 * FileImportRunnable switches on it.
 */
package app.home;

import app.model.SortBy;

// Case labels for switches over SortBy ordinals
public abstract class EnumSwitchMap {
    public static final int[] sortByMap;

    static {
        int[] sortByOrdinals = new int[SortBy.values().length];
        try {
            sortByOrdinals[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        sortByMap = sortByOrdinals;
    }
}
