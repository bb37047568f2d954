// Hands on to com.google.android.gms.ump ConsentDebugSettings.Builder (b = debug geography, c = test device ids, a = build): the name this build's code calls it by.
package A4;

import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;

import java.util.ArrayList;
import java.util.List;

public class f_2 extends ConsentDebugSettings.Builder {
    public int b;
    public final List<String> c = new ArrayList<>();

    public f_2(Context context) {
        super(context);
    }

    public ConsentDebugSettings a() {
        setDebugGeography(b);
        for (String id : c) {
            addTestDeviceHashedId(id);
        }
        return build();
    }
}
