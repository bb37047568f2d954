// Stand-in for androidx.webkit's WebViewFeatureInternal as the decompiled code reads it (androidx.webkit is not served).
package app.tagged;

public final class WebViewFeature {
    /** The WEB_MESSAGE_ARRAY_BUFFER feature: not supported without the WebView support library. */
    public static final Feature messagePayload = new Feature(false);

    private WebViewFeature() {
    }

    /** One WebView feature. */
    public static final class Feature {
        private final boolean supported;

        Feature(boolean supported) {
            this.supported = supported;
        }

        public boolean isSupported() {
            return supported;
        }
    }
}
