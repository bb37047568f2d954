// Hands on to androidx.fragment.app.FragmentActivity: the name this build's code calls it by.
package androidx.fragment.app;

public class G_2 extends FragmentActivity {
}
