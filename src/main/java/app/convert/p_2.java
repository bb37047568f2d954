package app.convert;

import app.model.FileType;

/** The compiler's table for ViewerBottomSheet's `when` on the file type: EXCEL takes branch 2 (no go-to-page row). */
public final class p_2 {
    public static final int[] $SwitchMap$U1$g_2;

    static {
        int[] map = new int[FileType.values().length];
        map[FileType.EXCEL.ordinal()] = 2;
        $SwitchMap$U1$g_2 = map;
    }

    private p_2() {
    }
}
