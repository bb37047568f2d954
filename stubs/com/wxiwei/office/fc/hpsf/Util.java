// Stand-in for the Office engine's Util (com.wxiwei.office.fc.hpsf.Util; R8 merged the engine's dp helper here).
package com.wxiwei.office.fc.hpsf;

import android.content.Context;

public class Util {
    /** dp to pixels for the context's display. */
    public static int getDP(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
