/*
 * Runs one of four welcome-screen steps chosen by taskId: 0 starts the consent request, 1 shows
 * the splash ad, and 2 loads the startup ads and sets the countdown. Any other id routes to the
 * incoming file or the next screen. Each step reads and writes flags on the shared WelcomeScreen,
 * and steps 0 and 2 guard on those flags so repeated posts do their work only once. AdStatusLogger
 * posts step 2 after the ads SDK has initialized.
 */
package app.welcome;

import kotlin.jvm.internal.Intrinsics;

import E3.M_2;
import E3.S_2;
import E3.y_2;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.AdLoader;

import Q2.F0_2;
import Q2.G0_2;
import Q2.d1_2;
import Q2.h1_2;

import U2.l_2;

import app.ads.AdLoadCallback;
import app.ads.InterstitialAdListener;
import app.ads.InterstitialAdManager;
import app.ads.NetworkMonitor;
import app.callbacks.ScreenCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import consent.GoogleMobileAdsConsentManager;
import app.listeners.CaptureListener;
import app.listeners.PairCaptureListener;

import app.tagged.TaggedPayloadHandler;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.ump.ConsentRequestParameters;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;
import com.google.android.gms.internal.ads.Aa;
import com.google.android.gms.internal.ads.C9;
import com.google.android.gms.internal.ads.ca;

import java.util.ArrayList;
import java.util.HashSet;



public final class WelcomeScreenRunnable implements Runnable {
    public final int taskId;
    public final WelcomeScreen screen;

    public WelcomeScreenRunnable(WelcomeScreen welcomeScreen, int taskId) {
        this.taskId = taskId;
        this.screen = welcomeScreen;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                WelcomeScreen screen = this.screen;
                // consentStarted makes this step run once per screen, and the 15000 ms
                // timeLeftInMillis is set before the request goes out.
                if (!screen.consentStarted) {
                    screen.consentRequested = true;
                    screen.consentStarted = true;
                    screen.timeLeftInMillis = 15000L;
                    GoogleMobileAdsConsentManager consentManager = GoogleMobileAdsConsentManager.getInstance(screen);
                    screen.consentHelper = consentManager;
                    ScreenCallback screenCallback = new ScreenCallback(27, screen);
                    A4.f_2 debugSettingsBuilder = new A4.f_2(screen);
                    debugSettingsBuilder.b = 1;
                    ((ArrayList) debugSettingsBuilder.c).add("ED3DEA3ED87035253D547121890714C7");
                    ((ArrayList) debugSettingsBuilder.c).add("368EDADC0ED4F1C915A7D387E1A46E42");
                    ((ArrayList) debugSettingsBuilder.c).add("FA8F5104525E74F960EB288F37A68595");
                    debugSettingsBuilder.a();
                    ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder().build();
                    Context applicationContext = consentManager.context.getApplicationContext();
                    // Consent information is taken from the application context, while the request
                    // below still receives the screen itself.
                    S_2 consentInformation = (S_2) ((M_2) E3.c_2.b(applicationContext).g).g();
                    Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
                    // Success and failure listeners both wrap the same ScreenCallback(27, screen),
                    // so either outcome reaches one place.
                    PairCaptureListener successListener = new PairCaptureListener(3, screen, screenCallback);
                    CaptureListener failureListener = new CaptureListener(5, screenCallback);
                    synchronized (consentInformation.c) {
                        // Flag d is set under lock c before the request is queued on the consent
                        // client's executor.
                        consentInformation.d = true;
                    }
                    E3.c_2 consentClient = consentInformation.b;
                    consentClient.getClass();
                    ((y_2) consentClient.c).execute(new E3.X_2(0, consentClient, screen, requestParameters, successListener, failureListener));
                    return;
                }
                return;
            case 1:
                WelcomeScreen screen2 = this.screen;
                // The splash ad is shown only while the screen is resumed; otherwise the call is
                // dropped. TaggedPayloadHandler(28, screen) is passed as its callback.
                if (screen2.resumed) {
                    screen2.getAppState().showSplashAd(screen2, new TaggedPayloadHandler(28, screen2));
                    return;
                }
                return;
            case 2:
                Log.w("ConsentForm Logs", "load ad started");
                int delay = WelcomeScreen.ANIMATION_DELAY;
                WelcomeScreen screen3 = this.screen;
                // Returns early when the activity is going away or changing configuration, or when
                // loading has already started, so ads load at most once per screen instance.
                if (screen3.isDestroyed() || screen3.isFinishing() || screen3.isChangingConfigurations() || screen3.adLoadStarted) {
                    return;
                }
                screen3.adLoadStarted = true;
                // isConnected is only ever set to true in this step and never cleared, so an
                // earlier true value stays.
                if (((NetworkMonitor) ((j7.c_2) screen3.adManager).getValue()).isConnected()) {
                    screen3.isConnected = true;
                }
                Log.d("Inter Splash", "loadAd called on Splash and isinternedConnected = " + screen3.isConnected);
                j7.c_2 remoteConfig = (j7.c_2) screen3.remoteConfig;
                boolean interSplashOn = ((FirebaseRemoteConfig) remoteConfig.getValue()).getBoolean("NEW_IS_INTER_SPLASH_ON");
                StringBuilder message = new StringBuilder("and ad is on = ");
                message.append(interSplashOn);
                Log.d("Inter Splash", message.toString());
                if (screen3.isConnected) {
                    // The native language ad loads only when its remote flag is on and
                    // IS_LANG_SCREEN_SHOWN is still false. It does not stop the interstitial check
                    // below, so both ads can load.
                    if (((FirebaseRemoteConfig) remoteConfig.getValue()).getBoolean("NEW_IS_NATIVE_LANGUAGE_ON")) {
                        InterstitialAdManager appState = screen3.getAppState();
                        appState.getClass();
                        if (!appState.preferenceAdapter.preferences.getBoolean("IS_LANG_SCREEN_SHOWN", false)) {
                            // splashReady is set before the load begins, not when it completes.
                            appState.splashReady = true;
                            J2.c_2 loaderBuilder = new J2.c_2(screen3, screen3.getString(R.string.ad_id_native_languages));
                            loaderBuilder.b(new CaptureListener(7, appState));
                            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                            videoOptionsBuilder.startMuted = true;
                            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
                            try {
                                // A RemoteException while setting the muted-video native options
                                // is logged, and loading still goes ahead.
                                loaderBuilder.b.C2(new Aa(4, false, -1, false, 1, new d1_2(videoOptions), false, 0, 0, false, 1 - 1));
                            } catch (RemoteException e) {
                                l_2.i("Failed to specify native ad options", e);
                            }
                            loaderBuilder.c(new AdLoadCallback(0, appState));
                            J2.d_2 adLoader = loaderBuilder.a();
                            F0_2 requestBuilder = new F0_2();
                            ((HashSet) requestBuilder.e).add("B3EEABB8EE11C2BE770B684D95219ECB");
                            G0_2 adRequest = new G0_2(requestBuilder);
                            Context context = adLoader.a;
                            C9.a(context);
                            // With both ca.c and the C9.vc flag true, the load is queued on
                            // executor b. Otherwise it runs on this thread, and any
                            // RemoteException is logged.
                            if (((Boolean) ca.c.v()).booleanValue() && ((Boolean) Q2.s_2.e.c.a(C9.vc)).booleanValue()) {
                                U2.c_2.b.execute(new B4.a_2(10, adLoader, adRequest));
                            } else {
                                try {
                                    adLoader.b.n0(h1_2.a(context, adRequest));
                                } catch (RemoteException e) {
                                    l_2.f("Failed to load ad.", e);
                                }
                            }
                        }
                    }
                    if (((FirebaseRemoteConfig) remoteConfig.getValue()).getBoolean("NEW_IS_INTER_SPLASH_ON")) {
                        InterstitialAdManager appState2 = screen3.getAppState();
                        appState2.getClass();
                        // An interstitial that is already loading or already loaded ends the step
                        // here, without starting the countdown.
                        if (appState2.splashLoading || appState2.splashAd != null) {
                            return;
                        }
                        appState2.splashLoading = true;
                        String string = screen3.getString(R.string.ad_id_splash);
                        J2.e_2 splashRequestBuilder = new J2.e_2(1);
                        V2.a_2.b(screen3, string, new J2.f_2(splashRequestBuilder), new InterstitialAdListener(appState2, 0));
                        // After starting the interstitial load, this branch also returns without
                        // calling startCountDown; InterstitialAdListener(appState2, 0) is the only
                        // follow-up set here.
                        return;
                    }
                    // For example, being online with the interstitial flag off and being offline
                    // both give a 2000 ms countdown, while being online with the flag on starts no
                    // countdown here.
                    screen3.timeLeftInMillis = 2000L;
                } else {
                    screen3.timeLeftInMillis = 2000L;
                }
                screen3.startCountDown();
                return;
            default:
                // Uses the same routing as SplashCountDownTimer.onFinish when no splash ad exists.
                // A VIEW or SEND intent opens the incoming file unless loadingIncoming is set;
                // anything else calls gotoNextScreen.
                WelcomeScreen screen4 = this.screen;
                Intent intent = screen4.launchIntent;
                if (intent != null) {
                    if ("android.intent.action.VIEW".equals(intent.getAction()) || "android.intent.action.SEND".equals(intent.getAction())) {
                        if (screen4.loadingIncoming) {
                            return;
                        }
                        screen4.openIncomingFile();
                        return;
                    }
                }
                screen4.gotoNextScreen();
                return;
        }
    }
}
