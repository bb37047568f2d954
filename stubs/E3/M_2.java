// Stand-in for a UMP internal class of com.google.android.gms.internal.consent_sdk (name as in this app's build): a lazy provider of the consent information.
package E3;

public final class M_2 {
    private final c_2 components;
    private S_2 value;

    M_2(c_2 components) {
        this.components = components;
    }

    public synchronized Object g() {
        if (value == null) {
            value = new S_2(components);
        }
        return value;
    }
}
