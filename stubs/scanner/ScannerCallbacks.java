// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: the IDocumentScannerCallbacks binder it hands to the scanning activity.
package scanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ScannerCallbacks extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
