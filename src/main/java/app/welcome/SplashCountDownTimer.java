/*
 * Drives the splash countdown. Each tick stores the remaining time on the screen and, as soon as
 * the app state reports a splash ad, cuts the wait short. When time runs out without an ad, the
 * timer navigates on its own. Both paths that see an ad zero timeLeftInMillis, cancel the screen's
 * timer and call scheduleNavigation.
 */
package app.welcome;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;

public final class SplashCountDownTimer extends CountDownTimer {
    public final WelcomeScreen screen;

    public SplashCountDownTimer(WelcomeScreen welcomeScreen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = welcomeScreen;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        WelcomeScreen welcomeScreen = this.screen;
        welcomeScreen.timeLeftInMillis = 0L;
        if (!welcomeScreen.getAppState().hasSplashAd()) {
            Intent intent = welcomeScreen.launchIntent;
            if (intent != null) {
                // A VIEW or SEND launch intent opens the shared file unless loadingIncoming shows
                // a load is already under way. A null intent or any other action goes to the next
                // screen.
                if ("android.intent.action.VIEW".equals(intent.getAction()) || "android.intent.action.SEND".equals(intent.getAction())) {
                    if (welcomeScreen.loadingIncoming) {
                        return;
                    }
                    welcomeScreen.openIncomingFile();
                    return;
                }
            }
            welcomeScreen.gotoNextScreen();
            return;
        }
        CountDownTimer countDownTimer = welcomeScreen.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        welcomeScreen.scheduleNavigation();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        WelcomeScreen welcomeScreen = this.screen;
        welcomeScreen.timeLeftInMillis = millisUntilFinished;
        Log.d("sadasdas", "timer time = " + millisUntilFinished);
        if (welcomeScreen.getAppState().hasSplashAd()) {
            welcomeScreen.timeLeftInMillis = 0L;
            CountDownTimer countDownTimer = welcomeScreen.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            welcomeScreen.scheduleNavigation();
        }
    }
}
