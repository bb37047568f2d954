/*
 * Runs as a coroutine body that empties the app's internal files directory and a tempPic folder,
 * using the FileManager the screen holds lazily through mimeResolver. l makes a fresh copy bound
 * to a new continuation. e builds that copy and runs its n at once, so each launch works on its
 * own instance.
 */
package app.welcome;

import kotlin.jvm.internal.Intrinsics;

import G3.A6_2;

import H7.u_2;

import app.ads.FileManager;

import android.content.Context;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;

import j7.n_2;

import java.io.File;
import java.util.List;

import x7.p_2;

public final class ClearTempFilesCoroutine extends p7.g_2 implements p_2 {
    public final WelcomeScreen screen;

    public ClearTempFilesCoroutine(WelcomeScreen welcomeScreen, n7.c_2 continuation) {
        super(2, continuation);
        this.screen = welcomeScreen;
    }

    @Override
    public final n7.c_2 l(Object value, n7.c_2 continuation) {
        return new ClearTempFilesCoroutine(this.screen, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        ClearTempFilesCoroutine clearTempFilesCoroutine = (ClearTempFilesCoroutine) l((u_2) scope, (n7.c_2) completion);
        kotlin.Unit unit = n_2.a;
        clearTempFilesCoroutine.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        A6_2.b(result);
        int delay = WelcomeScreen.ANIMATION_DELAY;
        FileManager fileManager = (FileManager) ((j7.c_2) this.screen.mimeResolver).getValue();
        Context context = fileManager.context;
        try {
            File filesDir = context.getFilesDir();
            // getExternalFilesDir returns null when shared storage is unavailable, and tempPic
            // then falls under the internal files directory instead.
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir == null) {
                externalFilesDir = context.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(externalFilesDir, "getFilesDir(...)");
            }
            for (File file : (List<File>) k7.k_2.d(new File[]{filesDir, new File(externalFilesDir, "tempPic")})) {
                FileManager.deleteContents(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return n_2.a;
    }
}
