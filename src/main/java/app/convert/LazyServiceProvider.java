/*
 * Supplies the services behind FileMenuSheet's two lazy fields, resolving each from the owning
 * sheet's dependency scope when its lazy is first read. index selects the type: 0 yields
 * FirebaseAnalytics, and any other value yields a FileManager.
 */
package app.convert;

import app.encoding.Injector;

import checks.Lambda;

import checks.Reflection;

import functions.UnitAction;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.FileManager;

public final class LazyServiceProvider extends Lambda implements UnitAction {
    public final int index;
    public final FileMenuSheet owner;

    public LazyServiceProvider(FileMenuSheet fileMenuSheet, int i) {
        super(0);
        this.index = i;
        this.owner = fileMenuSheet;
    }

    @Override
    public final Object invoke() {
        // No separate case for 1 is needed, since every index other than 0 falls through to the
        // FileManager lookup.
        switch (index) {
            case 0:
                FileMenuSheet fileMenuSheet = this.owner;
                return Injector.scopeOf(fileMenuSheet).get(null, null, Reflection.classOf(FirebaseAnalytics.class));
            default:
                FileMenuSheet fileMenuSheet2 = this.owner;
                return Injector.scopeOf(fileMenuSheet2).get(null, null, Reflection.classOf(FileManager.class));
        }
    }
}
