// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: the listener that logs a failed module install.
package scanapi;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class InstallFailureListener implements OnFailureListener {
    public static final InstallFailureListener INSTANCE = new InstallFailureListener();

    @Override
    public void onFailure(Exception e) {
        Log.d("GmsDocumentScannerImpl", "Failed to install the document scanner module", e);
    }
}
