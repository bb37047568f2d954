// Stand-in for okhttp3.internal.Util (name as in this app's build; okhttp is not served): its empty byte array.
package R7;

public final class Hex {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Hex() {
    }
}
