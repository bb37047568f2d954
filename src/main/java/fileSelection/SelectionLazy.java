package fileSelection;

import android.os.Handler;

import app.documents.FolderViewModel;
import app.documents.StorageViewModel;
import app.encoding.Scopes;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import config.RemoteConfig;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.selection.FileSelectionScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy lookups of FileSelectionScreen, by kind: 0 its StorageViewModel, 1 the shared FolderViewModel,
 * 2 FirebaseAnalytics, 3 a Handler (Koin), 4 Firebase Remote Config.
 */
public final class SelectionLazy implements Function0<Object> {
    public final FileSelectionScreen screen;
    public final int kind;

    public SelectionLazy(FileSelectionScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return Scopes.of(this.screen).get(null, null, Reflection.getOrCreateKotlinClass(StorageViewModel.class));
            case 1:
                return Scopes.of(this.screen).get(null, null, Reflection.getOrCreateKotlinClass(FolderViewModel.class));
            case 2:
                return Scopes.of(this.screen).get(null, null, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class));
            case 3:
                return Scopes.of(this.screen).get(null, null, Reflection.getOrCreateKotlinClass(Handler.class));
            default:
                return new RemoteConfig(FirebaseRemoteConfig.getInstance());
        }
    }
}
