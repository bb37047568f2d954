/*
 * Runs as a coroutine body that sets MBridge consent, then starts the mobile ads settings manager
 * with an AdStatusLogger as its completion listener. The listener is registered under one lock so
 * that repeated or concurrent launches share a single setup. The setup itself runs under a second
 * lock and picks a thread for the initialization call c(). Finally it creates one J0_2 per ad
 * format: interstitial, rewarded and app open.
 */
package app.welcome;

import G3.A6_2;

import H7.u_2;

import Q2.J0_2;
import Q2.L0_2;
import Q2.M0_2;
import Q2.N0_2;
import Q2.i0_2;
import Q2.s_2;

import U2.l_2;

import android.os.RemoteException;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;
import com.google.android.gms.internal.ads.C9;
import com.google.android.gms.internal.ads.Ec;
import com.google.android.gms.internal.ads.ca;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import j7.n_2;

import x7.p_2;

public final class MobileAdsInitializer extends p7.g_2 implements p_2 {
    public final WelcomeScreen screen;

    public MobileAdsInitializer(WelcomeScreen welcomeScreen, n7.c_2 continuation) {
        super(2, continuation);
        this.screen = welcomeScreen;
    }

    @Override
    public final n7.c_2 l(Object value, n7.c_2 continuation) {
        return new MobileAdsInitializer(this.screen, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        MobileAdsInitializer mobileAdsInitializer = (MobileAdsInitializer) l((u_2) scope, (n7.c_2) completion);
        kotlin.Unit unit = n_2.a;
        mobileAdsInitializer.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        A6_2.b(result);
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(this.screen, 1);
        WelcomeScreen welcomeScreen = this.screen;
        AdStatusLogger adStatusLogger = new AdStatusLogger(welcomeScreen);
        N0_2 settingManager = N0_2.d();
        synchronized (settingManager.d) {
            // There are three outcomes. If f is set, the logger is only queued in e and setup is
            // not repeated. If g is set, the logger is called at once with settingManager.e().
            // Otherwise f is set, the logger is queued, and this call goes on to do the setup.
            if (settingManager.f) {
                settingManager.e.add(adStatusLogger);
                return n_2.a;
            }
            if (settingManager.g) {
                adStatusLogger.logAdapterStatuses(settingManager.e());
                return n_2.a;
            }
            settingManager.f = true;
            settingManager.e.add(adStatusLogger);
        }
        if (welcomeScreen == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (settingManager.h) {
            try {
                settingManager.b(welcomeScreen);
                i0_2 adsService = settingManager.i;
                if (adsService != null) {
                    adsService.I1(new M0_2(settingManager));
                    settingManager.i.A3(new Ec());
                }
                settingManager.j.getClass();
                settingManager.j.getClass();
            } catch (RemoteException e) {
                l_2.i("MobileAdsSettingManager initialization failed", e);
            }
            C9.a(welcomeScreen);
            // Both background branches also need the C9.uc flag. With it and ca.a true, c() runs
            // on executor a through L0_2 with 1. With it and only ca.b true, c() runs on executor
            // b with 0. In every other case, such as uc false, c() runs here on the calling
            // thread.
            if (((Boolean) ca.a.v()).booleanValue() && ((Boolean) s_2.e.c.a(C9.uc)).booleanValue()) {
                l_2.c("Initializing on bg thread");
                U2.c_2.a.execute(new L0_2(settingManager, 1));
            } else if (((Boolean) ca.b.v()).booleanValue() && ((Boolean) s_2.e.c.a(C9.uc)).booleanValue()) {
                U2.c_2.b.execute(new L0_2(settingManager, 0));
            } else {
                l_2.c("Initializing on calling thread");
                settingManager.c();
            }
            settingManager.a = new J0_2(welcomeScreen, J2.a_2.INTERSTITIAL);
            settingManager.b = new J0_2(welcomeScreen, J2.a_2.REWARDED);
            settingManager.c = new J0_2(welcomeScreen, J2.a_2.APP_OPEN_AD);
        }
        return n_2.a;
    }
}
