// Stand-in for ML Kit's document scanner (play-services-mlkit-document-scanner), which the app inlined under renamed packages: its event logger; it keeps the events it is given.
package scanner;

import android.util.Log;

import events.PayloadHolder;
import support.ScanEventType;

import java.util.ArrayList;
import java.util.List;

public final class ScannerEventLogger {
    public final List<Object[]> events = new ArrayList<>();

    public void log(PayloadHolder event, ScanEventType type) {
        synchronized (events) {
            events.add(new Object[]{event, type});
        }
        Log.d("GmsDocumentScannerImpl", "event " + type);
    }
}
