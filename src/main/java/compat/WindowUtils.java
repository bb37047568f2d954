package compat;

import android.view.WindowManager;

/** Window helper of API 28+: lets a full-screen window draw into the display cutout (short edges). */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
