/*
 * Converts numbers and objects to strings and numbers without throwing: every failure, including a
 * null argument that gets dereferenced, yields "", 0, 0L or 0.0.
 */
package app.encoding;

public abstract class NumberParser {
    public static String numberToString(final Number n) {
        String obj;
        try {
            obj = n.toString();
        }
        catch (Exception ex) {
            obj = "";
        }
        return obj;
    }
    
    public static int safeParseInt(final Object o) {
        int n = 0;
        if (o != null) {
            try {
                final String trim = o.toString().trim();
                // Text with a dot keeps only what precedes the last dot, so "12.7" gives 12 and
                // "-3.9" gives -3, while "1.2.3" leaves "1.2", fails and returns 0; values beyond
                // int range also return 0.
                if (trim.contains(".")) {
                    n = Integer.parseInt(trim.substring(0, trim.lastIndexOf(".")));
                }
                else {
                    n = Integer.parseInt(trim);
                }
            }
            catch (Exception ex) {
                return 0;
            }
        }
        return n;
    }
    
    public static long safeParseLong(final Object o) {
        long longValue = 0L;
        if (o != null) {
            try {
                final String trim = o.toString().trim();
                // Same truncation as safeParseInt but with long range, so "5000000000.5" gives
                // 5000000000.
                if (trim.contains(".")) {
                    longValue = Long.parseLong(trim.substring(0, trim.lastIndexOf(".")));
                }
                else {
                    longValue = Long.parseLong(trim);
                }
            }
            catch (Exception ex) {
                return 0L;
            }
        }
        return longValue;
    }
    
    public static double safeParseDouble(final String s) {
        try {
            // Input is trimmed before parsing; null or unparsable text returns 0.0.
            return Double.parseDouble(s.toString().trim());
        }
        catch (Exception ex) {
            return 0.0;
        }
    }
}
