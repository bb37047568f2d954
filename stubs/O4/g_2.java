// Stand-in for firebase-encoders' ValueEncoderContext (renamed O4.g): add a string (add) or a boolean (b).
package O4;

import java.io.IOException;

public interface g_2 {
    g_2 add(String value) throws IOException;

    g_2 b(boolean value) throws IOException;
}
