/*
 * Argument checks that throw IllegalArgumentException, IndexOutOfBoundsException or
 * NullPointerException with a message naming the bad value; badPositionIndex builds the message
 * for the two position checks.
 */
package app.encoding;

public abstract class Preconditions
{
    public static void checkNonNegative(final int i, final String str) {
        if (i < 0) {
            // The capacity only sizes the builder for the message; it does not limit its length.
            final StringBuilder sb = new StringBuilder(str.length() + 40);
            sb.append(str);
            sb.append(" cannot be negative but was: ");
            sb.append(i);
            throw new IllegalArgumentException(sb.toString());
        }
    }
    
    /**
     * A position may equal the size n2, one past the last element: size 4 accepts 0 through 4 and
     * rejects 5.
     */
    public static void checkPositionIndex(final int n, final int n2) {
        if (n < 0 || n > n2) {
            throw new IndexOutOfBoundsException(badPositionIndex(n, n2, "index"));
        }
    }
    
    /**
     * Checks start n and end n2 against size n3, requiring 0 <= n <= n2 <= n3.
     */
    public static void checkPositionIndexes(final int n, final int n2, final int n3) {
        String s;
        if (n < 0 || n2 < n || n2 > n3) {
            // The message names the first broken bound: start outside [0, n3], then end outside
            // [0, n3], otherwise end below start; n=5, n2=3, n3=10 reports end index (3) less than
            // start index (5).
            if (n >= 0 && n <= n3) {
                if (n2 >= 0 && n2 <= n3) {
                    s = u_2.a("end index (%s) must not be less than start index (%s)", n2, n);
                }
                else {
                    s = badPositionIndex(n2, n3, "end index");
                }
            }
            else {
                s = badPositionIndex(n, n3, "start index");
            }
            throw new IndexOutOfBoundsException(s);
        }
    }
    
    /**
     * Unlike a position, an element index must be strictly below the size n2, so size 3 rejects
     * index 3.
     */
    public static void checkElementIndex(final int n, final int n2) {
        if (n < 0 || n >= n2) {
            String s;
            if (n < 0) {
                s = u_2.a("%s (%s) must not be negative", "index", n);
            }
            else {
                // A negative size is reported only when the index is non-negative, and as
                // IllegalArgumentException rather than IndexOutOfBoundsException.
                if (n2 < 0) {
                    final StringBuilder sb = new StringBuilder(26);
                    sb.append("negative size: ");
                    sb.append(n2);
                    throw new IllegalArgumentException(sb.toString());
                }
                s = u_2.a("%s (%s) must be less than size (%s)", "index", n, n2);
            }
            throw new IndexOutOfBoundsException(s);
        }
    }
    
    /**
     * Returns a message rather than throwing, except when the size n2 is negative and the index n
     * is not, which throws IllegalArgumentException at once.
     */
    public static String badPositionIndex(final int n, final int n2, final String s) {
        if (n < 0) {
            return u_2.a("%s (%s) must not be negative", s, n);
        }
        if (n2 >= 0) {
            return u_2.a("%s (%s) must not be greater than size (%s)", s, n, n2);
        }
        final StringBuilder sb = new StringBuilder(26);
        sb.append("negative size: ");
        sb.append(n2);
        throw new IllegalArgumentException(sb.toString());
    }
    
    /**
     * A null key is reported first, with the value in the message; only a non-null key with a null
     * value reaches the other message.
     */
    public static void checkEntryNotNull(final Object o, final Object o2) {
        if (o != null) {
            if (o2 != null) {
                return;
            }
            final String value = String.valueOf(o);
            final StringBuilder sb = new StringBuilder(value.length() + 26);
            sb.append("null value in entry: ");
            sb.append(value);
            sb.append("=null");
            throw new NullPointerException(sb.toString());
        }
        else {
            final String value2 = String.valueOf(o2);
            final StringBuilder sb2 = new StringBuilder(value2.length() + 24);
            sb2.append("null key in entry: null=");
            sb2.append(value2);
            throw new NullPointerException(sb2.toString());
        }
    }
}
