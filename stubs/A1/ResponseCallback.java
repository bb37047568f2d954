// Stand-in for a Firebase Analytics internal interface (name as in this app's build): a network response.
package A1;

import java.io.IOException;
import java.util.Map;

public interface ResponseCallback {
    void onResponseReceived(String url, int status, IOException error, byte[] body, Map headers);
}
