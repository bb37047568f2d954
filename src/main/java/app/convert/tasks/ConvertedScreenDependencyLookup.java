/*
 * Resolves one dependency for a ConvertedScreen on demand, picked by the index fixed at
 * construction. Indexes 0, 1 and 2 ask the service locator bound to the screen for a FileManager,
 * a Handler or FirebaseAnalytics, and any other index returns the screen's own view-model store.
 * This class keeps no result, so every invoke goes back to the locator.
 */
package app.convert.tasks;

import app.encoding.ServiceLocator;

import app.ads.FileManager;

import internal.Lambda;
import internal.Reflection;

import functions.Function0;

import android.os.Handler;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.ConvertedScreen;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ConvertedScreenDependencyLookup extends Lambda implements Function0 {
    public final int index;
    public final ConvertedScreen screen;

    public ConvertedScreenDependencyLookup(ConvertedScreen convertedScreen, int i) {
        super(0);
        this.index = i;
        this.screen = convertedScreen;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ServiceLocator.of(this.screen).resolve(null, null, Reflection.getOrCreateKotlinClass(FileManager.class));
            case 1:
                return ServiceLocator.of(this.screen).resolve(null, null, Reflection.getOrCreateKotlinClass(Handler.class));
            case 2:
                return ServiceLocator.of(this.screen).resolve(null, null, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class));
            // Any index other than 0, 1 or 2, negatives included, lands here and gets the
            // view-model store rather than a located service.
            default:
                return this.screen.getViewModelStore();
        }
    }
}
