/*
 * Supplies one dependency chosen by caseId, resolving it by class through b6_2.a(screen): 0 gives
 * FileManager, 1 and 2 give Handler, and anything else gives FirebaseRemoteConfig.
 */
package app.welcome;

import G3.b6_2;

import app.ads.FileManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.os.Handler;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;

import y7.r_2;

public final class ServiceLocatorSupplier extends y7.i implements x7.a_2 {
    public final int caseId;
    public final WelcomeScreen screen;

    public ServiceLocatorSupplier(WelcomeScreen welcomeScreen, int caseId) {
        super(0);
        this.caseId = caseId;
        this.screen = welcomeScreen;
    }

    @Override
    public final Object d() {
        switch (this.caseId) {
            case 0:
                return b6_2.a(this.screen).a(null, null, r_2.a(FileManager.class));
            case 1:
                return b6_2.a(this.screen).a(null, null, r_2.a(Handler.class));
            case 2:
                // Cases 1 and 2 ask for the same Handler type; whether they share an instance is
                // decided by the resolver.
                return b6_2.a(this.screen).a(null, null, r_2.a(Handler.class));
            default:
                return b6_2.a(this.screen).a(null, null, r_2.a(FirebaseRemoteConfig.class));
        }
    }
}
