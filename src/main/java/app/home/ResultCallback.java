/*
 * Turns a favourite result for one HomeFragment2 row into UI work. The HomeSection received is
 * posted to the UI thread inside a ToastRunnable of the matching kind: 0 leads to the
 * add_to_favorites path, and any other kind leads to the removed_from_favorites path.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.HomeItem;
import app.model.HomeSection;

import androidx.fragment.app.FragmentActivity;

public final class ResultCallback implements Function1<Object, Unit> {

    public final FragmentActivity activity;
    public final HomeFragment2 host;
    public final HomeItem item;
    public final int kind;
    public final int position;

    public ResultCallback(FragmentActivity fragmentActivity, HomeFragment2 homeFragment2, HomeItem homeItem, int position, int kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
        this.host = homeFragment2;
        this.item = homeItem;
        this.position = position;
    }

    @Override // app.functions.ValueCallback
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 0:
                HomeSection homeSection = (HomeSection) value;
                // A null value passes the cast but throws at this check, before anything is
                // posted; a value of any other type throws ClassCastException one line earlier.
                Intrinsics.checkNotNullParameter(homeSection, "it");
                this.activity.runOnUiThread(new ToastRunnable(this.host, this.item, this.position, homeSection, this.activity, 0));
                return Unit.INSTANCE;
            default:
                HomeSection section = (HomeSection) value;
                Intrinsics.checkNotNullParameter(section, "it");
                this.activity.runOnUiThread(new ToastRunnable(this.host, this.item, this.position, section, this.activity, 1));
                return Unit.INSTANCE;
        }
    }
}
