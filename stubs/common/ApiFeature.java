// Stand-in for Google Play services' com.google.android.gms.common.Feature under the name this build's app.connection
// code knows it by (the same class as gms.Feature, which ToolsSheet's inlined scanner code names it).
package common;

public class ApiFeature extends gms.Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
