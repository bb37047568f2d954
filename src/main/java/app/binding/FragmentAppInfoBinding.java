package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// The views of the app info dialog (layout fragment_app_info): its root and the open-settings button.
public final class FragmentAppInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView openSettings;

    public FragmentAppInfoBinding(ConstraintLayout rootView, AppCompatTextView openSettings) {
        this.rootView = rootView;
        this.openSettings = openSettings;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
