/*
 * Byte-array helpers: one compares two ranges byte by byte, the other checks an offset and count
 * against a size and throws on any violation.
 */
package app.encoding;

import kotlin.jvm.internal.Intrinsics;

public abstract class ByteArrayUtils
{
    /**
     * Compares n3 bytes from array[n] with array2[n2]; n3 of zero or less gives true, and indexes
     * past either end throw. Example: {1,2,3} from 1 against {2,3} from 0 for 2 bytes gives true.
     */
    public static final boolean rangeEquals(final byte[] array, final int n, final int n2, final byte[] array2, final int n3) {
        Intrinsics.checkNotNullParameter(array, "a");
        Intrinsics.checkNotNullParameter(array2, "b");
        for (int i = 0; i < n3; i++) {
            if (array[i + n] != array2[i + n2]) {
                return false;
            }
        }
        return true;
    }
    
    public static final void checkOffsetAndCount(final long n, final long n2, final long n3) {
        // (n2 | n3) < 0 catches either value being negative, and n - n2 < n3 avoids overflow from
        // n2 + n3; size 10, offset 4, count 7 throws because 6 < 7.
        if ((n2 | n3) < 0L || n2 > n || n - n2 < n3) {
            throw new ArrayIndexOutOfBoundsException(o.b_2.m("size=", " offset=", n).append(n2).append(" byteCount=").append(n3).toString());
        }
    }
}
