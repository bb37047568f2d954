/*
 * Zero-argument function that resolves one dependency for an OfficeViewerScreen, chosen by the
 * index fixed at construction. Indices 0 to 6 ask the ServiceLocator scoped to the screen for, in
 * order, Handler, FirebaseAnalytics, AppSettings, FolderViewModel, ViewerBottomSheet, FileManager
 * and FileIndex. Any other index returns the screen's ViewModelStore.
 */
package app.viewer.tasks;

import android.os.Handler;

import app.convert.ViewerBottomSheet;

import app.ads.FileManager;

import app.documents.FolderViewModel;

import app.encoding.ServiceLocator;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.FileIndex;

import functions.UnitAction;

import runtime.Lambda;
import runtime.Reflection;

import settings.AppSettings;

public final class OfficeViewerServiceLookup extends Lambda implements UnitAction {
    public final int index;
    public final OfficeViewerScreen screen;

    public OfficeViewerServiceLookup(OfficeViewerScreen screen, int i) {
        super(0);
        this.index = i;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        // Each call asks the locator again. The index-to-type mapping differs from
        // PdfViewerServiceLookup: index 0 is Handler here but ViewerBottomSheet there. Indices
        // therefore cannot be shared between the two classes, and reordering cases changes what
        // existing callers receive.
        switch (this.index) {
            case 0:
                return ServiceLocator.forScope(this.screen).resolve(null, null, Reflection.getOrCreateKotlinClass(Handler.class));
            case 1:
                return ServiceLocator.forScope(this.screen).resolve(null, null, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class));
            case 2:
                return ServiceLocator.forScope(this.screen).resolve(null, null, Reflection.getOrCreateKotlinClass(AppSettings.class));
            case 3:
                return ServiceLocator.forScope(this.screen).resolve(null, null, Reflection.getOrCreateKotlinClass(FolderViewModel.class));
            case 4:
                return ServiceLocator.forScope(this.screen).resolve(null, null, Reflection.getOrCreateKotlinClass(ViewerBottomSheet.class));
            case 5:
                return ServiceLocator.forScope(this.screen).resolve(null, null, Reflection.getOrCreateKotlinClass(FileManager.class));
            case 6:
                return ServiceLocator.forScope(this.screen).resolve(null, null, Reflection.getOrCreateKotlinClass(FileIndex.class));
            default:
                return this.screen.getViewModelStore();
        }
    }
}
