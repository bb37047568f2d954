// Hands on to com.luck.picture.lib.utils.DoubleUtils (isBlocked = isFastDoubleClick): the name this build's code calls it by.
package app.encoding;

import com.luck.picture.lib.utils.DoubleUtils;

public final class AdConsent {
    private AdConsent() {
    }

    // A second tap too soon after the first is ignored
    public static boolean isBlocked() {
        return DoubleUtils.isFastDoubleClick();
    }
}
