// Hands on to app.ads.AppUtils' formatters: the name this build's code calls them by.
package app.util;

import app.ads.AppUtils;

public final class FormatUtils {
    private FormatUtils() {
    }

    public static String formatSize(double size) {
        return AppUtils.formatFileSize(size);
    }

    public static String formatDate(long millis) {
        return AppUtils.formatDate(millis);
    }
}
