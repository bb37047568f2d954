/*
 * Turns a HomeScreen and a mode into an action that takes no arguments. Modes 0 to 3 all return
 * ValueFactory.create(screen), mode 4 wraps a connectivity HomeBooleanCallback, mode 5 posts work
 * to the UI thread, and any other mode also passes the screen's default extras.
 */
package app.callbacks;

import app.core.VoidResult;
import app.encoding.ValueFactory;
import app.functions.UnitAction;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

/** Supplies the home screen's lazily created values and deferred actions, selected by mode. */
public final class HomeValueSupplier implements UnitAction {

    public final int mode;
    public final HomeScreen screen;

    public HomeValueSupplier(HomeScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                return ValueFactory.create(screen);
            }
            case 1: {
                return ValueFactory.create(screen);
            }
            case 2: {
                return ValueFactory.create(screen);
            }
            case 3: {
                return ValueFactory.create(screen);
            }
            case 4: {
                return ValueFactory.create(new HomeBooleanCallback(screen, 1));
            }
            case 5: {
                // This is the mode DeferredAction hands to fetchAllDocs. Invoking it only queues
                // HomeRunnable branch 2 through runOnUiThread, which runs it at once if already on
                // the UI thread, and then returns VoidResult.
                screen.runOnUiThread(new HomeRunnable(screen, 2));
                return VoidResult.INSTANCE;
            }
            default: {
                return ValueFactory.create(screen, screen.getDefaultExtras());
            }
        }
    }
}
