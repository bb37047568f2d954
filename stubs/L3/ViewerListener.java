// Stand-in for a Firebase Analytics internal interface (name as in this app's build): the deferred deep link response.
package L3;

import java.io.IOException;

public interface ViewerListener {
    void onDeferredLinkResponse(int status, IOException error, byte[] body);
}
