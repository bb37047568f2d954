// Stand-in for Google Mobile Ads' signal web view (name as in this app's build).
package a3;

public final class SignalWebView {
}
