package nativead;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

// The native ad view shown on the language screen (layout native_ad_language): headline, body, call to action and icon.
public final class NativeAdBinding implements ViewBinding {
    public final NativeAdView root;
    public final AppCompatTextView headline;
    public final AppCompatTextView body;
    public final MaterialButton callToAction;
    public final AppCompatImageView icon;
    // The same views under the names the office viewer reads them by.
    public final AppCompatTextView adHeadline;
    public final AppCompatTextView adBody;
    public final MaterialButton adCallToAction;
    public final AppCompatImageView adIcon;

    public NativeAdBinding(NativeAdView root, AppCompatTextView headline, AppCompatTextView body, MaterialButton callToAction, AppCompatImageView icon) {
        this.root = root;
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.adHeadline = headline;
        this.adBody = body;
        this.adCallToAction = callToAction;
        this.adIcon = icon;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.native_ad_language, null, false);
        int missingId = R.id.ad_headline;
        AppCompatTextView headline = ViewBindings.findChildViewById(view, R.id.ad_headline);
        if (headline != null) {
            missingId = R.id.ad_body;
            AppCompatTextView body = ViewBindings.findChildViewById(view, R.id.ad_body);
            if (body != null) {
                missingId = R.id.ad_call_to_action;
                MaterialButton callToAction = ViewBindings.findChildViewById(view, R.id.ad_call_to_action);
                if (callToAction != null) {
                    missingId = R.id.ad_app_icon;
                    AppCompatImageView icon = ViewBindings.findChildViewById(view, R.id.ad_app_icon);
                    if (icon != null) {
                        return new NativeAdBinding((NativeAdView) view, headline, body, callToAction, icon);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
