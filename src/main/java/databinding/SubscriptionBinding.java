package databinding;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// The views of the subscription screen (layout R.layout.activity_subscription). o1MonthlyBtn is the monthly plan (container_monthly), container the yearly plan (container_yearly).
public final class SubscriptionBinding implements viewbinding.ViewBinding {
    public final ScrollView rootView;
    public final ConstraintLayout o1MonthlyBtn;
    public final ConstraintLayout container;
    public final FrameLayout frameContainer;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView purchaseButton;
    public final AppCompatTextView termsOfUse;
    public final AppCompatTextView privacyPolicy;
    public final View bottomView;

    public SubscriptionBinding(ScrollView rootView, ConstraintLayout o1MonthlyBtn, ConstraintLayout container, FrameLayout frameContainer, AppCompatImageView closeButton, AppCompatTextView purchaseButton, AppCompatTextView termsOfUse, AppCompatTextView privacyPolicy, View bottomView) {
        this.rootView = rootView;
        this.o1MonthlyBtn = o1MonthlyBtn;
        this.container = container;
        this.frameContainer = frameContainer;
        this.closeButton = closeButton;
        this.purchaseButton = purchaseButton;
        this.termsOfUse = termsOfUse;
        this.privacyPolicy = privacyPolicy;
        this.bottomView = bottomView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
