// Stand-in for the Google Mobile Ads internal class com.google.android.gms.internal.ads.C9: the SDK's flag registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class C9 {
    /** Whether the SDK initializes on a background thread. */
    public static final z9 uc = new z9("gads:init:init_on_bg_thread", Boolean.FALSE);
    /** Whether ad loads start on a background thread. */
    public static final z9 vc = new z9("gads:init:load_on_bg_thread", Boolean.FALSE);

    /** Whether the signal web view is initialized. */
    public static final z9 Xa = new z9("gads:sdk_core_webview:enabled", Boolean.FALSE);
    /** How many times the signal web view initialization is retried. */
    public static final z9 Ya = new z9("gads:sdk_core_webview:max_retries", Integer.valueOf(0));

    private C9() {
    }

    /** Loads the flag values for the context (nothing to load here: every flag keeps its default). */
    public static void a(Context context) {
    }
}
