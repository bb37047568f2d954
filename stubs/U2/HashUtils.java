// Stand-in for a Google Mobile Ads internal class (name as in this app's build): hashing helpers.
package U2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {
    private HashUtils() {
    }

    /** The hex digest of the text with the algorithm, or null if the algorithm is unknown. */
    public static String digest(String text, String algorithm) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : hash) {
                out.append(String.format("%02x", b & 0xff));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
