/*
 * Runs a subscription paywall. The close button fades in while disabled, two plan containers swap
 * highlight drawables, and links open through a lazily created ActivityNavigator. createBinding
 * checks that every expected child view exists before building SubscriptionBinding, and onCreate
 * then routes clicks on six views to onClick. Closing either opens the home screen, when the
 * launching intent carries isAfterSplash true, or returns RESULT_OK with isSubscribed false to the
 * caller. The same immersive full-screen flags are set in initBeforeContent, in onResume and
 * whenever the window regains focus.
 */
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

/**
 * The lazy navigator is the only field. The chosen plan is never stored and shows only in the
 * backgrounds that onClick sets.
 */
public final class SubscriptionScreen extends BaseLocalizedActivity {

    /**
     * Synchronized lazy holder, built the first time onClick calls getValue; every use casts the
     * value to ActivityNavigator, so it must produce that type or the cast fails.
     */
    public final Object billingManager = Lazies.lazy(
            LazyMode.SYNCHRONIZED, new LazyFactory(7, this, new ActionHandler(7, this))
    );


    /**
     * Sets up the close button's entrance and makes this activity the click listener for the
     * close, purchase, both plan and both legal-link views, leaving onClick to tell them apart by
     * id.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppCompatImageView closeButton = ((SubscriptionBinding) binding).closeButton;
        closeButton.setAlpha(0f); // setting alpha to 0
        // The button is disabled while it fades, and a disabled view receives no clicks, so the
        // paywall cannot be closed during the first 2000 ms.
        closeButton.setEnabled(false);
        // Fades alpha from 0 to 1 over 2000 ms; the end action receives the button and runs once
        // the animation finishes.
        closeButton.animate().alpha(1f).setDuration(2000L).withEndAction(new AlphaEndAction(closeButton, 0)).start();

        ((SubscriptionBinding) binding).closeButton.setOnClickListener(this);
        ((SubscriptionBinding) binding).purchaseButton.setOnClickListener(this);
        ((SubscriptionBinding) binding).container.setOnClickListener(this);
        ((SubscriptionBinding) binding).o1MonthlyBtn.setOnClickListener(this);
        ((SubscriptionBinding) binding).privacyPolicy.setOnClickListener(this);
        ((SubscriptionBinding) binding).termsOfUse.setOnClickListener(this);
    }

    /**
     * Each child id is looked up in turn, and each branch runs only if the previous view was
     * found. A missing view ends the chain and leads to the exception at the bottom.
     */
    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root must be a ScrollView, because it is cast to one when
        // the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // missingId is set to each id just before that id is looked up, so at the throw it always
        // holds the first id that returned null.
        int missingId = R.id.container_monthly;
        // Kept in the binding; the yearly container below is kept as well.
        ConstraintLayout containerMonthly = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_monthly);
        if (containerMonthly != null) {
            missingId = R.id.container_yearly;
            ConstraintLayout containerYearly = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_yearly);
            if (containerYearly != null) {
                // Kept in the binding as a FrameLayout.
                missingId = R.id.frameContainer;
                FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameContainer);
                if (frameContainer != null) {
                    // The four guidelines are checked for presence only and are not stored in the
                    // binding.
                    missingId = R.id.guidelineLeft;
                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineLeft) != null) {
                        missingId = R.id.guidelineRight;
                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineRight) != null) {
                            missingId = R.id.horizontalGuidelineBottom;
                            if ((Guideline) ViewBindings.findChildViewById(view, R.id.horizontalGuidelineBottom) != null) {
                                missingId = R.id.horizontalGuidelineTop;
                                if ((Guideline) ViewBindings.findChildViewById(view, R.id.horizontalGuidelineTop) != null) {
                                    // The four feature images are likewise only checked, not
                                    // stored.
                                    missingId = R.id.imgFeature1;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgFeature1) != null) {
                                        missingId = R.id.imgFeature2;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgFeature2) != null) {
                                            missingId = R.id.imgFeature3;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgFeature3) != null) {
                                                missingId = R.id.imgFeature4;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgFeature4) != null) {
                                                    // Kept; onCreate animates this button, and onClick
                                                    // matches its id to close the screen.
                                                    missingId = R.id.close_button;
                                                    AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                            R.id.close_button);
                                                    if (closeButton != null) {
                                                        // ivPremium and the features, plans and main layouts
                                                        // are only checked for presence.
                                                        missingId = R.id.ivPremium;
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivPremium) != null) {
                                                            missingId = R.id.featuresLayout;
                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.featuresLayout) != null) {
                                                                missingId = R.id.plansLayout;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.plansLayout) != null) {
                                                                    missingId = R.id.mainLayout;
                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mainLayout)
                                                                            != null) {
                                                                        // The shimmer layout must exist but is not kept.
                                                                        missingId = R.id.shimmerPurchase;
                                                                        if ((ShimmerFrameLayout) ViewBindings.findChildViewById(view,
                                                                                R.id.shimmerPurchase) != null) {
                                                                            // The ad-free, all-features and cancel texts are
                                                                            // only checked.
                                                                            missingId = R.id.tvAdFree;
                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAdFree)
                                                                                    != null) {
                                                                                missingId = R.id.tvAllFeatures;
                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAllFeatures)
                                                                                        != null) {
                                                                                    missingId = R.id.tvCancel;
                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCancel)
                                                                                            != null) {
                                                                                        // Kept so that onCreate can attach a click listener
                                                                                        // to it.
                                                                                        missingId = R.id.purchaseButton;
                                                                                        AppCompatTextView purchaseButton = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                R.id.purchaseButton);
                                                                                        if (purchaseButton != null) {
                                                                                            // The three monthly plan texts are only checked.
                                                                                            missingId = R.id.tvMonthly;
                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMonthly)
                                                                                                    != null) {
                                                                                                missingId = R.id.tvMonthlyPrice;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMonthlyPrice)
                                                                                                        != null) {
                                                                                                missingId = R.id.tvMonthlyTrial;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMonthlyTrial)
                                                                                                        != null) {
                                                                                                // Kept; onCreate gives it a listener, and onClick
                                                                                                // opens a link for its id.
                                                                                                missingId = R.id.terms_of_use;
                                                                                                AppCompatTextView termsOfUse = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.terms_of_use);
                                                                                                if (termsOfUse != null) {
                                                                                                // Kept for the same reason as termsOfUse, with the
                                                                                                // privacy link.
                                                                                                missingId = R.id.privacy_policy;
                                                                                                AppCompatTextView privacyPolicy = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.privacy_policy);
                                                                                                if (privacyPolicy != null) {
                                                                                                // The three yearly plan texts are only checked.
                                                                                                missingId = R.id.tvYearly;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvYearly)
                                                                                                        != null) {
                                                                                                missingId = R.id.tvYearlyPrice;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvYearlyPrice)
                                                                                                        != null) {
                                                                                                missingId = R.id.tvYearlySave;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvYearlySave)
                                                                                                        != null) {
                                                                                                // Kept as a plain View, so a view of any type passes
                                                                                                // this check.
                                                                                                missingId = R.id.viewBottom;
                                                                                                View bottomView = ViewBindings.findChildViewById(view, R.id.viewBottom);
                                                                                                if (bottomView != null) {
                                                                                                // Reached only when every lookup above succeeded;
                                                                                                // eight of the checked children are kept, passed
                                                                                                // after the root in this order.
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
        // For example, if only tvMonthlyTrial is absent, missingId still holds R.id.tvMonthlyTrial
        // here, and the message ends with that resource's "package:id/tvMonthlyTrial" name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Nothing to prepare here; views are wired in onCreate.
     */
    @Override
    public final void initViews() {

    }

    /**
     * Hides the status and navigation bars and lays content out as if they were absent, with
     * stable insets. With IMMERSIVE_STICKY, a swipe from the edge shows the bars only briefly and
     * does not clear the flags.
     */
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
        // A null view is ignored. A monthly container tap gives container bg_subscription_button1
        // and o1MonthlyBtn the monthly-select drawable, and a yearly tap swaps the two drawables
        // back. The privacy and terms taps open their links through the navigator, with a
        // UrlOpenCallback that gets this activity, the tapped view and 0 or 1.
        if (v != null) {
            if (v.getId() == R.id.close_button) {
                // Closing has two exits, navigating home or returning a result, and both finish
                // this activity.
                Intent intent = this.getIntent();
                if (intent != null) {
                    // getBooleanExtra defaults to false, so a caller that never sets the extra
                    // gets a result back. For example, with isAfterSplash true, close opens home
                    // through the navigator and finishes without setting a result.
                    if (intent.getBooleanExtra("isAfterSplash", false)) {
                        (((ActivityNavigator) ((LazyValue) this.billingManager).getValue())).openHome();
                        this.finish();
                    } else {
                        // -1 is Activity.RESULT_OK, so the caller receives a successful result
                        // whose isSubscribed extra is false.
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("isSubscribed", false);
                        this.setResult(-1, resultIntent);
                        this.finish();
                    }
                } else {
                    // Without an intent, the screen returns the same result as the non-splash
                    // branch above.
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

    /**
     * Also sets the same flags each time the window gains focus, so the bars are hidden again
     * after another window, such as a dialog, has held focus.
     */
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
        // Set again on every resume, since the bars may have been shown while the screen was in
        // the background.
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
