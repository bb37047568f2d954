/*
 * Resolves a dependency for the home screen on demand, picking it by index from the screen's scope
 * with no qualifier or parameters. Indexes 0 and 10 to 12 all resolve Handler, while 1 to 9
 * resolve the sheets, analytics, tracker, folder view model and file manager listed in the switch.
 * Index 13 and any other value return the screen's own ViewModelStore without a scope lookup.
 */
package app.callbacks;

import android.os.Handler;

import app.ads.FileManager;
import app.convert.AppInfoDialogFragment;
import app.convert.DefaultReaderPromptSheet;
import app.convert.DefaultReaderSheet;
import app.convert.SortSheetFragment;
import app.convert.ToolsSheet;
import app.documents.FolderViewModel;
import app.encoding.ScopeLookup;
import app.functions.UnitAction;
import app.lang.ClassLookup;
import app.lang.LambdaBase;
import app.tracking.EventTracker;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ServiceResolver extends LambdaBase implements UnitAction {

    public final int index;
    public final com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen screen;

    /**
     * The variant is stored as index and fixed for this instance, so each instance always resolves
     * the same type; super(0) marks a zero-argument lambda.
     */
    public ServiceResolver(HomeScreen screen, int variant) {
        super(0);
        this.index = variant;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        // Every scope case performs a fresh lookup on each call; whether the same object comes
        // back depends on how the scope registers that type.
        switch (index) {
            case 0:
                return ScopeLookup.scopeOf(screen).get(null, null, ClassLookup.of(Handler.class));
            case 1:
                return ScopeLookup.scopeOf(screen).get(null, null, ClassLookup.of(SortSheetFragment.class));
            case 2:
                return ScopeLookup.scopeOf(screen).get(null, null, ClassLookup.of(DefaultReaderPromptSheet.class));
            case 3:
                return ScopeLookup.scopeOf(screen).get(null, null, ClassLookup.of(DefaultReaderSheet.class));
            case 4:
                return ScopeLookup.scopeOf(screen).get(null, null, ClassLookup.of(AppInfoDialogFragment.class));
            case 5:
                return ScopeLookup.scopeOf(screen).get(null, null, ClassLookup.of(ToolsSheet.class));
            case 6:
                return ScopeLookup.scopeOf(screen).get(null, null, ClassLookup.of(FirebaseAnalytics.class));
            case 7:
                return ScopeLookup.scopeOf(screen).get(null, null, ClassLookup.of(EventTracker.class));
            case 8:
                return ScopeLookup.scopeOf(screen).get(null, null, ClassLookup.of(FolderViewModel.class));
            case 9:
                return ScopeLookup.scopeOf(screen).get(null, null, ClassLookup.of(FileManager.class));
            case 10:
                return ScopeLookup.scopeOf(screen).get(null, null, ClassLookup.of(Handler.class));
            case 11:
                return ScopeLookup.scopeOf(screen).get(null, null, ClassLookup.of(Handler.class));
            case 12:
                return ScopeLookup.scopeOf(screen).get(null, null, ClassLookup.of(Handler.class));
            case 13:
                // Not a scope lookup: returns the store the activity keeps for its view models.
                return screen.getViewModelStore();
            default:
                return screen.getViewModelStore();
        }

    }
}
