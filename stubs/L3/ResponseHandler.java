// Stand-in for a Firebase Analytics internal interface (name as in this app's build): handles a network response.
package L3;

import java.io.IOException;
import java.util.Map;

public interface ResponseHandler {
    void handleResponse(String url, int status, IOException error, byte[] body, Map headers);
}
