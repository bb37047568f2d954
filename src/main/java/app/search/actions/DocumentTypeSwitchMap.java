package app.search.actions;

import app.model.SortBy;

/**
 * Only SortBy ordinal 0 maps to 1; every other ordinal stays 0.
 */
public abstract class DocumentTypeSwitchMap {
    public static final int[] switchMap;

    static {
        int[] iArr = new int[SortBy.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
       switchMap = iArr;
    }
}
