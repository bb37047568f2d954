// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback (name as in this app's build).
package d3;

public abstract class SignalCallback {
    public void onFailure(String error) {
    }
}
