/*
 * Resolves one service for an OfficeToPdfScreen through the locator bound to that screen. Index 0
 * gives FirebaseAnalytics, 1 gives a Handler, and any other index gives ScreenService. The lookup
 * runs again on every invoke.
 */
package app.convert.tasks;

import app.encoding.ServiceLocator;

import app.services.ScreenService;

import internal.Lambda;
import internal.Reflection;

import functions.Function0;

import android.os.Handler;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class OfficeToPdfServiceLookup extends Lambda implements Function0 {
    public final int index;
    public final OfficeToPdfScreen screen;

    public OfficeToPdfServiceLookup(OfficeToPdfScreen officeToPdfScreen, int i) {
        super(0);
        this.index = i;
        this.screen = officeToPdfScreen;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ServiceLocator.of(this.screen).resolve(null, null, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class));
            case 1:
                return ServiceLocator.of(this.screen).resolve(null, null, Reflection.getOrCreateKotlinClass(Handler.class));
            // Every index other than 0 and 1, negatives included, resolves ScreenService.
            default:
                return ServiceLocator.of(this.screen).resolve(null, null, Reflection.getOrCreateKotlinClass(ScreenService.class));
        }
    }
}
