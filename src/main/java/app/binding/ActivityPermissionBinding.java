package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

// The views of the permission screen (layout activity_permission).
public final class ActivityPermissionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView allowButton;

    public ActivityPermissionBinding(ConstraintLayout rootView, AppCompatTextView allowButton) {
        this.rootView = rootView;
        this.allowButton = allowButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_permission, null, false);
        AppCompatTextView allowButton = ViewBindings.findChildViewById(view, R.id.allowButton);
        if (allowButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.allowButton)));
        }
        return new ActivityPermissionBinding((ConstraintLayout) view, allowButton);
    }
}
