package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.subscriptions;

import actions.ActionHandler;

import app.encoding.Lazies;
import app.encoding.ViewBindings;

import databinding.SubscriptionBinding;

import app.ads.ActivityNavigator;

import app.ui.base.BaseLocalizedActivity;

import viewbinding.ViewBinding;

import preferences.LazyFactory;

import paywall.UrlOpenCallback;
import paywall.AlphaEndAction;

import lazyinit.LazyMode;
import lazyinit.LazyValue;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SubscriptionScreen extends BaseLocalizedActivity {

    public final Object billingManager = Lazies.lazy(
            LazyMode.SYNCHRONIZED, new LazyFactory(7, this, new ActionHandler(7, this))
    );


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppCompatImageView closeButton = ((SubscriptionBinding) binding).closeButton;
        closeButton.setAlpha(0f); // setting alpha to 0
        closeButton.setEnabled(false);
        closeButton.animate().alpha(1f).setDuration(2000L).withEndAction(new AlphaEndAction(closeButton, 0)).start();

        ((SubscriptionBinding) binding).closeButton.setOnClickListener(this);
        ((SubscriptionBinding) binding).purchaseButton.setOnClickListener(this);
        ((SubscriptionBinding) binding).container.setOnClickListener(this);
        ((SubscriptionBinding) binding).o1MonthlyBtn.setOnClickListener(this);
        ((SubscriptionBinding) binding).privacyPolicy.setOnClickListener(this);
        ((SubscriptionBinding) binding).termsOfUse.setOnClickListener(this);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558439, null, false);
        int missingId = 2131361956;
        ConstraintLayout containerMonthly = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361956);
        if (containerMonthly != null) {
            missingId = 2131361983;
            ConstraintLayout containerYearly = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361983);
            if (containerYearly != null) {
                missingId = 2131362083;
                FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362083);
                if (frameContainer != null) {
                    missingId = 2131362099;
                    if ((Guideline) ViewBindings.findChildViewById(view, 2131362099) != null) {
                        missingId = 2131362100;
                        if ((Guideline) ViewBindings.findChildViewById(view, 2131362100) != null) {
                            missingId = 2131362113;
                            if ((Guideline) ViewBindings.findChildViewById(view, 2131362113) != null) {
                                missingId = 2131362114;
                                if ((Guideline) ViewBindings.findChildViewById(view, 2131362114) != null) {
                                    missingId = 2131362150;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362150) != null) {
                                        missingId = 2131362151;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362151) != null) {
                                            missingId = 2131362152;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362152) != null) {
                                                missingId = 2131362153;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362153) != null) {
                                                    missingId = 2131362161;
                                                    AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                            2131362161);
                                                    if (closeButton != null) {
                                                        missingId = 2131362202;
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362202) != null) {
                                                            missingId = 2131362258;
                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362258) != null) {
                                                                missingId = 2131362290;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362290) != null) {
                                                                    missingId = 2131362315;
                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362315)
                                                                            != null) {
                                                                        missingId = 2131362767;
                                                                        if ((ShimmerFrameLayout) ViewBindings.findChildViewById(view,
                                                                                2131362767) != null) {
                                                                            missingId = 2131362877;
                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362877)
                                                                                    != null) {
                                                                                missingId = 2131362880;
                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362880)
                                                                                        != null) {
                                                                                    missingId = 2131362887;
                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362887)
                                                                                            != null) {
                                                                                        missingId = 2131362892;
                                                                                        AppCompatTextView purchaseButton = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                2131362892);
                                                                                        if (purchaseButton != null) {
                                                                                            missingId = 2131362933;
                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362933)
                                                                                                    != null) {
                                                                                                missingId = 2131362934;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362934)
                                                                                                        != null) {
                                                                                                missingId = 2131362935;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362935)
                                                                                                        != null) {
                                                                                                missingId = 2131362962;
                                                                                                AppCompatTextView termsOfUse = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        2131362962);
                                                                                                if (termsOfUse != null) {
                                                                                                missingId = 2131362996;
                                                                                                AppCompatTextView privacyPolicy = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        2131362996);
                                                                                                if (privacyPolicy != null) {
                                                                                                missingId = 2131363017;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363017)
                                                                                                        != null) {
                                                                                                missingId = 2131363018;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363018)
                                                                                                        != null) {
                                                                                                missingId = 2131363019;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363019)
                                                                                                        != null) {
                                                                                                missingId = 2131363046;
                                                                                                View bottomView = ViewBindings.findChildViewById(view, 2131363046);
                                                                                                if (bottomView != null) {
                                                                                                return new SubscriptionBinding((ScrollView) view, containerMonthly,
                                                                                                        containerYearly, frameContainer, closeButton, purchaseButton, termsOfUse,
                                                                                                        privacyPolicy, bottomView);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initBeforeContent() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
        );
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            if (v.getId() == R.id.close_button) {
                Intent intent = this.getIntent();
                if (intent != null) {
                    if (intent.getBooleanExtra("isAfterSplash", false)) {
                        (((ActivityNavigator) ((LazyValue) this.billingManager).getValue())).openHome();
                        this.finish();
                    } else {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("isSubscribed", false);
                        this.setResult(-1, resultIntent);
                        this.finish();
                    }
                } else {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("isSubscribed", false);
                    this.setResult(-1, resultIntent);
                    this.finish();
                }
            } else if (v.getId() == R.id.container_monthly) {
                ((SubscriptionBinding) binding).container.setBackgroundResource(R.drawable.bg_subscription_button1);
                ((SubscriptionBinding) binding).o1MonthlyBtn.setBackgroundResource(R.drawable.btn_subscription_monthly_select);
            } else if (v.getId() == R.id.container_yearly) {
                ((SubscriptionBinding) binding).container.setBackgroundResource(R.drawable.btn_subscription_monthly_select);
                ((SubscriptionBinding) binding).o1MonthlyBtn.setBackgroundResource(R.drawable.bg_subscription_button1);
            } else if (v.getId() == R.id.privacy_policy) {
                (((ActivityNavigator) ((LazyValue) this.billingManager).getValue())).openUrl("https://legal.example/privacy-policy", new UrlOpenCallback(this, v, 0));
            } else if (v.getId() == R.id.terms_of_use) {
                (((ActivityNavigator) ((LazyValue) this.billingManager).getValue())).openUrl("https://legal.example/terms-of-use", new UrlOpenCallback(this, v, 1));
            }

        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE
            );
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
        );
        Log.v("KOTLIN_INTEGRATION", "Validating SKUs with Amazon");
    }

}
