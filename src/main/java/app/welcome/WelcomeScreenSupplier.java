/*
 * Supplies the result of c7_2.a for the welcome screen, chosen by caseId. Cases 0, 1 and 2 all
 * pass the screen itself, and any other id passes ScreenLambda(12, screen) instead.
 */
package app.welcome;

import G3.c7_2;

import app.lambdas.ScreenLambda;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;

public class WelcomeScreenSupplier implements x7.a_2 {
    public final int caseId;
    public final WelcomeScreen screen;

    public WelcomeScreenSupplier(WelcomeScreen welcomeScreen, int caseId) {
        this.caseId = caseId;
        this.screen = welcomeScreen;
    }

    @Override
    public final Object d() {
        WelcomeScreen welcomeScreen = this.screen;
        switch (this.caseId) {
            case 0:
                int delay0 = WelcomeScreen.ANIMATION_DELAY;
                return c7_2.a(welcomeScreen);
            case 1:
                int delay1 = WelcomeScreen.ANIMATION_DELAY;
                return c7_2.a(welcomeScreen);
            case 2:
                int delay2 = WelcomeScreen.ANIMATION_DELAY;
                return c7_2.a(welcomeScreen);
            // For example, caseId 3 or -1 lands here; only this branch wraps the screen before the
            // call.
            default:
                int delay3 = WelcomeScreen.ANIMATION_DELAY;
                return c7_2.a(new ScreenLambda(12, welcomeScreen));
        }
    }
}
