// Stand-in for Google Play services' com.google.android.gms.common.Feature (renamed in the app's inlined ML Kit code):
// an optional API feature, by name and version.
package gms;

public class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
