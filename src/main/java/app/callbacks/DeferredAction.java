/*
 * Packs one of four deferred jobs into a Runnable: reloading a home section's documents, recording
 * and applying the notification-delegate setting, or reporting a finished delete from an Office or
 * PDF viewer screen. Each constructor fixes or takes the mode and fills the three untyped fields.
 * run casts those fields back according to mode, so what a field holds depends entirely on which
 * constructor built the object. Instances share no state, and each run reads only its own fields.
 */
package app.callbacks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import app.core.LazyValue;
import app.documents.DocumentListViewModel;
import app.documents.FolderViewModel;
import app.encoding.MessagingPrefs;
import app.functions.BooleanCallback;
import app.model.HomeSection;
import app.platform.NotificationDelegates;
import app.tasks.CompletionSource;
import app.ui.base.BaseLocalizedActivity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.widget.Toast;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

/** Runs one of several deferred actions, selected by a mode constant. */
public final class DeferredAction implements Runnable {

    /**
     * Picks the branch in run: 0 is the home reload, 1 the notification delegate, 2 the Office
     * viewer delete, and any other value the PDF viewer delete. The first and last constructors
     * fix it to 1 and 0, while the delete constructors take it from the caller.
     */
    public final int mode;
    /**
     * Holds a Context in mode 1, a HomeScreen in mode 0 and a BooleanCallback in the delete modes.
     */
    public final Object target;   // the object the action works on
    /**
     * In mode 0 a true value suppresses the completion supplier. In mode 1 it chooses between
     * enabling the proxy and clearing the delegate. In the delete modes it is the delete outcome
     * that goes to the callback, picks the toast and is returned as is_deleted.
     */
    public final boolean success; // flag passed in by the creator
    /**
     * Holds a CompletionSource in mode 1, a HomeSection in mode 0 and the viewer screen in the
     * delete modes.
     */
    public final Object payload;  // extra argument of the action

    /** Configures the notification delegate, then completes the given source. */
    public DeferredAction(Context context, boolean enabled, CompletionSource completionSource) {
        this.mode = 1;
        this.target = context;
        this.success = enabled;
        this.payload = completionSource;
    }

    /** Reports a finished delete to the caller and closes the viewer screen. */
    public DeferredAction(boolean success, BooleanCallback callback, BaseLocalizedActivity screen, int mode) {
        this.mode = mode;
        this.success = success;
        this.target = callback;
        this.payload = screen;
    }

    /** The same, with the caller's callback a plain Kotlin function (OfficeViewerFlagTask's form). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DeferredAction(boolean success, kotlin.jvm.functions.Function1 callback, BaseLocalizedActivity screen, int mode) {
        // A BooleanCallback is passed through unchanged; any other Function1 is wrapped in a
        // method reference, so the delete branches can call invoke on a single type.
        this(success, callback instanceof BooleanCallback ? (BooleanCallback) callback : (BooleanCallback) callback::invoke, screen, mode);
    }

    /** Reloads the documents of the given home section. */
    public DeferredAction(HomeScreen screen, HomeSection currentSectionType, boolean wasDenied) {
        this.mode = 0;
        this.target = screen;
        this.payload = currentSectionType;
        // The wasDenied flag is kept in success, where run reads it to decide whether to pass a
        // completion supplier.
        this.success = wasDenied;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        boolean success = this.success;
        Object target = this.target;
        switch (mode) {
            case 0: {
                HomeScreen homeScreen = (HomeScreen) target;
                HomeSection currentSection = (HomeSection) payload;
                DocumentListViewModel homeViewModel = homeScreen.getHomeViewModel();
                // The supplier is attached only when the flag is false. HomeValueSupplier in mode
                // 5 posts a HomeRunnable onto the UI thread when it is invoked, so a true flag
                // leaves fetchAllDocs with null and nothing is posted from here.
                boolean attachCallback = true;
                if (success) {
                    attachCallback = false;
                }
                HomeValueSupplier homeValueSupplier = null;
                if (attachCallback) {
                    homeValueSupplier = new HomeValueSupplier(homeScreen, 5);
                }
                DocumentListViewModel.fetchAllDocs(homeViewModel, currentSection, false, false,
                        homeValueSupplier, 6);
                return;
            }
            case 1: {
                Context context = (Context) target;
                boolean enabled = success;
                CompletionSource taskCompletionSource = (CompletionSource) payload;
                try {
                    // The caller's uid must equal this app's uid. On a mismatch only an error is
                    // logged: the preference is not written and the delegate is left alone, yet
                    // the source still completes.
                    int myUid = Binder.getCallingUid();
                    if (myUid != context.getApplicationInfo().uid) {
                        android.util.Log.e("FirebaseMessaging",
                                "error configuring notification delegate for package "
                                        + context.getPackageName());
                    } else {
                        SharedPreferences.Editor editor =
                                MessagingPrefs.get(context).edit();
                        // The preference is written before the NotificationManager is touched, so
                        // it is recorded as initialized whether the flag turns the proxy on or
                        // off.
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        if (enabled) {
                            NotificationDelegates.enableProxy(notificationManager);
                        } else {
                            // When disabling, the delegate is cleared only if it currently names
                            // the Google Play services package. A delegate held by any other
                            // package, or no delegate at all, is left untouched.
                            String currentDelegate = notificationManager.getNotificationDelegate();
                            if ("com.google.android.gms".equals(currentDelegate)) {
                                NotificationDelegates.clearDelegate(notificationManager);
                            }
                        }
                    }
                } finally {
                    // Runs in finally, so anything waiting on the source is released with a null
                    // result even when a step above throws.
                    taskCompletionSource.setResult(null);
                }
                return;
            }
            case 2: {
                BooleanCallback cb = (BooleanCallback) target;
                OfficeViewerScreen screen = (OfficeViewerScreen) payload;
                // The callback learns the outcome before the toast appears and before the screen
                // finishes.
                if (success) {
                    cb.invoke(Boolean.TRUE);
                    Toast.makeText(screen, screen.getString(R.string.file_deleted_successfully), 0).show();
                } else {
                    cb.invoke(Boolean.FALSE);
                    Toast.makeText(screen, screen.getString(R.string.file_deletion_failed), 0).show();
                }
                // The result intent echoes the viewer's position, its old path and the delete
                // outcome back to the screen that started the viewer. The result code is -1 for
                // both outcomes, so the receiver must read is_deleted to tell them apart.
                Intent intent = new Intent();
                intent.putExtra("position", screen.position);
                intent.putExtra("old_path", screen.oldPath);
                intent.putExtra("is_deleted", success);
                screen.setResult(-1, intent);
                ((FolderViewModel) ((LazyValue) screen.recentFilesStore).getValue()).setFolderName(screen.folderName);
                screen.finish();
                return;
            }
            // Any mode other than 0, 1 and 2 lands here and expects a PdfViewerScreen payload; the
            // steps mirror mode 2 exactly.
            default: {
                BooleanCallback cb = (BooleanCallback) target;
                PdfViewerScreen screen = (PdfViewerScreen) payload;
                if (success) {
                    cb.invoke(Boolean.TRUE);
                    Toast.makeText(screen, screen.getString(R.string.file_deleted_successfully), 0).show();
                } else {
                    cb.invoke(Boolean.FALSE);
                    Toast.makeText(screen, screen.getString(R.string.file_deletion_failed), 0).show();
                }
                Intent intent = new Intent();
                intent.putExtra("position", screen.position);
                intent.putExtra("old_path", screen.oldPath);
                intent.putExtra("is_deleted", success);
                screen.setResult(-1, intent);
                ((FolderViewModel) ((LazyValue) screen.recentFilesStore).getValue()).setFolderName(screen.folderName);
                screen.finish();
                return;
            }
        }
    }
}
