/*
 * Resolves one dependency for the search screen on demand. The index fixed at construction picks
 * the class passed to ServiceLocator.from(screen).a, and any index outside 0 to 5 returns the
 * screen's ViewModelStore instead.
 */
package app.search.actions;

import app.convert.FileMenuSheet;
import app.documents.FolderViewModel;
import app.ads.FileManager;
import app.ads.FileSorter;
import app.encoding.ServiceLocator;

import android.os.Handler;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;
import com.google.firebase.analytics.FirebaseAnalytics;

import x7.a_2;
import y7.r_2;

public final class DependencyLookup extends y7.i implements a_2 {

    public final SearchScreen screen;
    /**
     * Selects the branch in d() and never changes, so one instance always resolves the same kind
     * of object.
     */
    public final int index;

    public DependencyLookup(SearchScreen activity, int i) {
        super(0);
        this.index = i;
        this.screen = activity;
    }

    @Override
    public final Object d() {
        SearchScreen searchScreen = this.screen;
        switch (index) {
            // Each call performs a new lookup; indexes 0 to 5 map to FirebaseAnalytics,
            // FolderViewModel, FileMenuSheet, FileManager, FileSorter and Handler.
            case 0:
                return ServiceLocator.from(searchScreen).a(null, null, r_2.a(FirebaseAnalytics.class));
            case 1:
                return ServiceLocator.from(searchScreen).a(null, null, r_2.a(FolderViewModel.class));
            case 2:
                return ServiceLocator.from(searchScreen).a(null, null, r_2.a(FileMenuSheet.class));
            case 3:
                return ServiceLocator.from(searchScreen).a(null, null, r_2.a(FileManager.class));
            case 4:
                return ServiceLocator.from(searchScreen).a(null, null, r_2.a(FileSorter.class));
            case 5:
                return ServiceLocator.from(searchScreen).a(null, null, r_2.a(Handler.class));
            default:
                return searchScreen.getViewModelStore();
        }
    }
}
