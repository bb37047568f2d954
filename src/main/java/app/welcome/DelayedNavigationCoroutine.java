/*
 * Runs as a coroutine body that opens the incoming file on the welcome screen, but only while that
 * screen is resumed. As in the other coroutines here, e builds a fresh copy through l and calls
 * its n immediately.
 */
package app.welcome;

import G3.A6_2;

import H7.u_2;

import j7.n_2;

import x7.p_2;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;

public final class DelayedNavigationCoroutine extends p7.g_2 implements p_2 {
    public final WelcomeScreen screen;

    public DelayedNavigationCoroutine(WelcomeScreen welcomeScreen, n7.c_2 continuation) {
        super(2, continuation);
        this.screen = welcomeScreen;
    }

    @Override
    public final n7.c_2 l(Object value, n7.c_2 continuation) {
        return new DelayedNavigationCoroutine(this.screen, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        DelayedNavigationCoroutine delayedNavigationCoroutine = (DelayedNavigationCoroutine) l((u_2) scope, (n7.c_2) completion);
        kotlin.Unit unit = n_2.a;
        delayedNavigationCoroutine.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        A6_2.b(result);
        WelcomeScreen welcomeScreen = this.screen;
        // If the screen is not resumed when this runs, nothing happens, and nothing here retries
        // the call.
        if (welcomeScreen.resumed) {
            welcomeScreen.openIncomingFile();
        }
        return n_2.a;
    }
}
