/*
 * Builds and runs the settings screen. It inflates the settings layout into a binding, then fills
 * the version, language and theme rows from package info and saved preferences, and sends row
 * clicks through one onClick switch. Each branch first hands a fixed event string to the lazily
 * held analytics instance. It then does one of several things: finishes with a result, opens a
 * link or the share chooser, starts the subscription screen through a result launcher registered
 * at construction, or builds a language, theme or rating dialog from the dialog controller. The
 * actionInProgress flag turns away a second share or subscription tap until onResume clears it.
 */
package com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.settings;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import loaders.LoadOfficeFallbackTask;

import contracts.StartActivityForResult;

import app.encoding.ViewBindings;
import app.encoding.Lazies;

import databinding.SelectionAdapter;

import adapter.ReportRecentFileState;

import app.ads.DialogManager;
import app.ads.ActivityNavigator;
import app.ads.LanguageCodes;
import app.ads.ActionDismissListener;
import app.ads.RatingChangeListener;
import ads.ImageHost;

import app.ui.base.BaseLocalizedActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.subscriptions.SubscriptionScreen;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.result.ActivityResultLauncher;

import preferences.LazyInitializer;

import callbacks.InputCallback;
import callbacks.LinkOpenCallback;
import callbacks.ScreenAction;
import callbacks.ScreenSupplier;

import lazy.LazyValue;
import lazy.LazyMode;

import viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import checks.OrientationSettings;

import compat.ColorResources;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Activity on top of BaseLocalizedActivity. onCreate casts this.binding to SelectionAdapter, so
 * the binding it finds there must be the object createBinding returns. The helpers it uses live in
 * four lazy holder fields, each read through a cast to LazyValue followed by getValue.
 */
public final class SettingsScreen extends BaseLocalizedActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Guard shared by the share and remove-ads branches. It is set to true right before they start
     * another activity, and checked at the top of those branches so a second tap returns early.
     * Only onResume sets it back to false. The analytics call in both branches runs before this
     * check, so repeated taps still reach it even while the launch itself is blocked.
     */
    public boolean actionInProgress;
    /**
     * Copied in onCreate from the launching intent's isAppSubscribed boolean extra. It stays false
     * when the extra is absent or when getIntent() returns null.
     */
    public boolean isAppSubscribed;
    /**
     * Holder for the navigator behind the policy and terms links, the share chooser and the
     * subscription screen. getSettingsPresenter casts it to LazyValue and the value to
     * ActivityNavigator, so the initializer must produce an ActivityNavigator. Because the field
     * is typed Object, a wrong type shows up only as a ClassCastException at first use.
     */
    public final Object settingsPresenter = Lazies.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(5, this, new ScreenAction(this, 0)));
    /**
     * Holder for the DialogManager used by the language, rate, feedback and theme branches. Each
     * branch unwraps it with the same cast-and-getValue pattern. The language, rate and theme
     * branches then work with its activity field, and the language and theme branches also read
     * its preferences field. Feedback only calls showTextInputDialog on it.
     */
    public final Object dialogController = Lazies.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(6, this, new ScreenAction(this, 1)));
    /**
     * Holder whose value onCreate casts to LanguageCodes and uses only for its context field: once
     * for the package manager lookup of the version name, and once to resolve the localized
     * language name shown in the language row.
     */
    public final Object appInfoProvider = Lazies.lazy(LazyMode.SYNCHRONIZED, new ScreenSupplier(this, 0));
    /**
     * Holder for the FirebaseAnalytics instance returned by getFirebaseAnalytics. Every click
     * branch, and initViews for the back arrow, go through that getter and pass a fixed upper-case
     * string with a null first argument.
     */
    public final Object firebaseAnalytics = Lazies.lazy(LazyMode.SYNCHRONIZED, new ScreenSupplier(this, 1));
    /**
     * Registered in a field initializer, so it exists before the activity is started. The Activity
     * Result API throws an IllegalStateException when registration happens once the lifecycle has
     * reached STARTED, so moving this into a click handler would break it. The remove-ads branch
     * launches SubscriptionScreen through it, and that screen's result is delivered to the
     * callback object passed as the second argument.
     */
    public final ActivityResultLauncher subscriptionLauncher = (ActivityResultLauncher) this.registerForActivityResult(new StartActivityForResult(6), new LoadOfficeFallbackTask(18, this));

    /**
     * Inflates the settings layout and verifies, one id at a time, that every expected child view
     * exists. It hands the root and twenty of those views to SelectionAdapter. Views that are only
     * checked are looked up, null-tested and then dropped, so the layout must still contain them
     * even though nothing keeps a reference.
     */
    @Override
    public final ViewBinding createBinding() {
        // Inflating with a null parent and attachToRoot false returns the layout's own root view.
        // That root is cast to ConstraintLayout in the constructor call at the end, so the
        // layout's top element must be a ConstraintLayout or that cast throws.
        View inflate = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Every view of the layout must be present; the id of the first missing one is reported.
        int i = R.id.feedbackButton;
        // i holds the id of the lookup being tried: it is assigned before each findChildViewById,
        // and the next assignment only happens inside the success branch. When a lookup returns
        // null, control skips every inner block and reaches the throw at the end with i still
        // naming that view.
        ConstraintLayout feedbackButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.feedbackButton);
        if (feedbackButton != null) {
            i = R.id.fileContainer;
            // The binding field is called fileManagerButton, but the lookup uses
            // R.id.fileContainer. onClick must therefore match clicks on this row under the
            // fileContainer id, not under any file-manager id.
            ConstraintLayout fileManagerButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.fileContainer);
            if (fileManagerButton != null) {
                i = R.id.languageButton;
                ConstraintLayout languageButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.languageButton);
                if (languageButton != null) {
                    i = R.id.privacyPolicyButton;
                    ConstraintLayout privacyPolicyButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.privacyPolicyButton);
                    if (privacyPolicyButton != null) {
                        i = R.id.rateButton;
                        ConstraintLayout rateButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rateButton);
                        if (rateButton != null) {
                            i = R.id.removeAdsButton;
                            ConstraintLayout removeAdsButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.removeAdsButton);
                            if (removeAdsButton != null) {
                                i = R.id.shareButton;
                                ConstraintLayout shareButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.shareButton);
                                if (shareButton != null) {
                                    i = R.id.secondaryButton;
                                    // secondaryButton is kept in the binding so onCreate can
                                    // register this activity as its click listener.
                                    ConstraintLayout secondaryButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.secondaryButton);
                                    if (secondaryButton != null) {
                                        i = R.id.termsButton;
                                        ConstraintLayout termsButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.termsButton);
                                        if (termsButton != null) {
                                            i = R.id.themeButton;
                                            ConstraintLayout themeButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.themeButton);
                                            if (themeButton != null) {
                                                i = R.id.versionUpdateButton;
                                                ConstraintLayout versionUpdateButton = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.versionUpdateButton);
                                                if (versionUpdateButton != null) {
                                                    i = R.id.containerVersionInfo;
                                                    // containerVersionInfo only has to exist; its
                                                    // reference is not kept. The clickable version row
                                                    // is the separately stored versionUpdateButton
                                                    // above.
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.containerVersionInfo) != null) {
                                                        i = R.id.buttonLayout;
                                                        ConstraintLayout buttonLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.buttonLayout);
                                                        if (buttonLayout != null) {
                                                            i = R.id.backView;
                                                            // The back arrow is an image view with id backView,
                                                            // stored in the binding as backButton. onClick
                                                            // recognizes it by R.id.backView, and its branch
                                                            // calls initViews.
                                                            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.backView);
                                                            if (backButton != null) {
                                                                i = R.id.ivCrown;
                                                                // From ivCrown through tvVersionTitle most lookups
                                                                // are presence checks only: the cast and null test
                                                                // run, but the view is not passed on. The only views
                                                                // kept in that run are languageText, themeText and
                                                                // versionText, because onCreate writes their text.
                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivCrown) != null) {
                                                                    i = R.id.ivFeedback;
                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivFeedback) != null) {
                                                                        i = R.id.ivFileManager;
                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivFileManager) != null) {
                                                                            i = R.id.ivLanguage;
                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivLanguage) != null) {
                                                                                i = R.id.ivPrivacy;
                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivPrivacy) != null) {
                                                                                    i = R.id.ivRate;
                                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivRate) != null) {
                                                                                        i = R.id.ivShare;
                                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivShare) != null) {
                                                                                            i = R.id.ivSubscription;
                                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivSubscription) != null) {
                                                                                                i = R.id.ivTerms;
                                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivTerms) != null) {
                                                                                                    i = R.id.ivTheme;
                                                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivTheme) != null) {
                                                                                                        i = R.id.ivUpdate;
                                                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivUpdate) != null) {
                                                                                                            i = R.id.ivVersion;
                                                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivVersion) != null) {
                                                                                                                i = R.id.ivVersionArrow;
                                                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivVersionArrow) != null) {
                                                                                                                    i = R.id.llGeneralSection;
                                                                                                                    // The section containers are looked up as
                                                                                                                    // LinearLayout and the icons as AppCompatImageView.
                                                                                                                    // A view of a different class under the same id
                                                                                                                    // passes the null test but fails the cast with a
                                                                                                                    // ClassCastException, not with the missing-view
                                                                                                                    // exception below.
                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llGeneralSection) != null) {
                                                                                                                        i = R.id.llOtherSection;
                                                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llOtherSection) != null) {
                                                                                                                            i = R.id.settingsSwitch1;
                                                                                                                            if ((SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.settingsSwitch1) != null) {
                                                                                                                                i = R.id.settingsSwitch2;
                                                                                                                                if ((SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.settingsSwitch2) != null) {
                                                                                                                                    i = R.id.toolbar;
                                                                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar) != null) {
                                                                                                                                        i = R.id.tvAbout;
                                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvAbout) != null) {
                                                                                                                                            i = R.id.tvAppearance;
                                                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvAppearance) != null) {
                                                                                                                                                i = R.id.tvFeedback;
                                                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvFeedback) != null) {
                                                                                                                                                    i = R.id.tvFileManager;
                                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvFileManager) != null) {
                                                                                                                                                        i = R.id.tvFileManagerDesc;
                                                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvFileManagerDesc) != null) {
                                                                                                                                                            i = R.id.tvGeneral;
                                                                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvGeneral) != null) {
                                                                                                                                                                i = R.id.languageText;
                                                                                                                                                                // Kept so onCreate can show the display name of the
                                                                                                                                                                // saved language code in the language row.
                                                                                                                                                                AppCompatTextView languageText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.languageText);
                                                                                                                                                                if (languageText != null) {
                                                                                                                                                                    i = R.id.tvLanguageTitle;
                                                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvLanguageTitle) != null) {
                                                                                                                                                                        i = R.id.tvMore;
                                                                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvMore) != null) {
                                                                                                                                                                            i = R.id.tvNewVersion;
                                                                                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvNewVersion) != null) {
                                                                                                                                                                                i = R.id.tvPrivacyPolicy;
                                                                                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPrivacyPolicy) != null) {
                                                                                                                                                                                    i = R.id.tvRateUs;
                                                                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvRateUs) != null) {
                                                                                                                                                                                        i = R.id.tvRemoveAds;
                                                                                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvRemoveAds) != null) {
                                                                                                                                                                                            i = R.id.tvSettingsTitle;
                                                                                                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvSettingsTitle) != null) {
                                                                                                                                                                                                i = R.id.tvShareApp;
                                                                                                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvShareApp) != null) {
                                                                                                                                                                                                    i = R.id.tvSubscription;
                                                                                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvSubscription) != null) {
                                                                                                                                                                                                        i = R.id.tvTerms;
                                                                                                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvTerms) != null) {
                                                                                                                                                                                                            i = R.id.themeText;
                                                                                                                                                                                                            // Kept so onCreate can show the label for the saved
                                                                                                                                                                                                            // theme mode: light, dark or system default.
                                                                                                                                                                                                            AppCompatTextView themeText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.themeText);
                                                                                                                                                                                                            if (themeText != null) {
                                                                                                                                                                                                                i = R.id.tvThemeTitle;
                                                                                                                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvThemeTitle) != null) {
                                                                                                                                                                                                                    i = R.id.tvUpdate;
                                                                                                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvUpdate) != null) {
                                                                                                                                                                                                                        i = R.id.versionText;
                                                                                                                                                                                                                        // Kept so onCreate can write the version line built
                                                                                                                                                                                                                        // from the version label and the package's
                                                                                                                                                                                                                        // versionName.
                                                                                                                                                                                                                        AppCompatTextView versionText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.versionText);
                                                                                                                                                                                                                        if (versionText != null) {
                                                                                                                                                                                                                            i = R.id.tvVersionUpdate;
                                                                                                                                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvVersionUpdate) != null) {
                                                                                                                                                                                                                                i = R.id.tvVersionTitle;
                                                                                                                                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvVersionTitle) != null) {
                                                                                                                                                                                                                                    i = R.id.viewLine01;
                                                                                                                                                                                                                                    // The four divider lines are plain View lookups
                                                                                                                                                                                                                                    // stored in the order viewLine01, viewLine02,
                                                                                                                                                                                                                                    // viewLine06, viewLine03. That lookup order, not the
                                                                                                                                                                                                                                    // numeric suffix, is the order they take in the
                                                                                                                                                                                                                                    // constructor call below.
                                                                                                                                                                                                                                    View v = ViewBindings.findChildViewById(inflate, R.id.viewLine01);
                                                                                                                                                                                                                                    if (v != null) {
                                                                                                                                                                                                                                        i = R.id.viewLine02;
                                                                                                                                                                                                                                        View v2 = ViewBindings.findChildViewById(inflate, R.id.viewLine02);
                                                                                                                                                                                                                                        if (v2 != null) {
                                                                                                                                                                                                                                            i = R.id.viewLine06;
                                                                                                                                                                                                                                            View v3 = ViewBindings.findChildViewById(inflate, R.id.viewLine06);
                                                                                                                                                                                                                                            if (v3 != null) {
                                                                                                                                                                                                                                                i = R.id.viewLine03;
                                                                                                                                                                                                                                                View v4 = ViewBindings.findChildViewById(inflate, R.id.viewLine03);
                                                                                                                                                                                                                                                if (v4 != null) {
                                                                                                                                                                                                                                                    // The SelectionAdapter constructor is positional:
                                                                                                                                                                                                                                                    // the root, then the eleven ConstraintLayout rows in
                                                                                                                                                                                                                                                    // lookup order, then buttonLayout, backButton, the
                                                                                                                                                                                                                                                    // three texts and the four dividers. Many of these
                                                                                                                                                                                                                                                    // arguments share a type, so reordering lookups
                                                                                                                                                                                                                                                    // without reordering the arguments would compile and
                                                                                                                                                                                                                                                    // quietly swap binding fields.
                                                                                                                                                                                                                                                    return new SelectionAdapter((ConstraintLayout) inflate, feedbackButton, fileManagerButton, languageButton, privacyPolicyButton, rateButton, removeAdsButton, shareButton, secondaryButton, termsButton, themeButton, versionUpdateButton, buttonLayout, backButton, languageText, themeText, versionText, v, v2, v3, v4);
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
        // Reached only after some lookup returned null. getResourceName turns the integer in i
        // into its full package:type/entry name, so the message names the view. Example: if every
        // view exists except viewLine03, i was last set to R.id.viewLine03, and the message ends
        // in id/viewLine03 rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Used here as the back action: the backView branch in onClick calls it. It passes
     * SETTINGS_BACK to the analytics instance and finishes without calling setResult. A caller
     * that started this screen for a result therefore receives RESULT_CANCELED, unlike the file
     * manager row, which sets RESULT_OK.
     */
    @Override
    public final void initViews() {
        getFirebaseAnalytics().a(null, "SETTINGS_BACK");
        finish();
    }

    /**
     * Left empty. All setup of this screen happens in onCreate after super.onCreate returns.
     */
    @Override
    public final void initBeforeContent() {
    }

    /**
     * Unwraps the analytics holder. The double cast means a holder of another type, or a value
     * that is not FirebaseAnalytics, fails with a ClassCastException at the first call rather than
     * when the activity is constructed.
     */
    public final FirebaseAnalytics getFirebaseAnalytics() {
        return (FirebaseAnalytics)((LazyValue) (this.firebaseAnalytics)).getValue();
    }

    /**
     * Same unwrapping for the navigator. Callers use its activity field to start intents, and call
     * openUrl on it for the policy and terms rows.
     */
    public final ActivityNavigator getSettingsPresenter() {
        return (ActivityNavigator)((LazyValue) (this.settingsPresenter)).getValue();
    }

    /**
     * Single handler for the clicks registered in onCreate. It switches on the clicked view's id,
     * so each case must use the id the layout gives that view: fileContainer for the file manager
     * row, backView for the back arrow. Dialog branches end once the dialog is shown and its
     * listeners are attached; further work depends on those listeners.
     */
    @Override
    public void onClick(View view) {
        // A null view is ignored instead of dereferenced for its id.
        if (view != null) {
            // An id that matches no case leaves the switch without any effect. Each case ends in
            // break except the last one, which has nothing after it.
            switch (view.getId()) {
                case R.id.fileContainer:
                    // Passes false to setShouldShowAppOpen before leaving this screen. The policy,
                    // share, terms and version branches make the same call. This branch then
                    // returns a result to the caller instead of opening anything itself.
                    this.getFirebaseAnalytics().a(null, "SETTINGS_FILE_MANGER");
                    this.getPreferences().setShouldShowAppOpen(false);

                    // The result intent carries the boolean extra isFileManger=true together with
                    // RESULT_OK. The screen that started this one reads that key, so the string
                    // must stay identical on both sides. Calling finish() right after setResult is
                    // what delivers the result.
                    Intent intent = new Intent();
                    intent.putExtra("isFileManger", true);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case R.id.languageButton: {
                    // Builds the language picker inline from the dialog controller's activity and
                    // preferences. A single InputCallback wrapping this activity is created here
                    // and passed to both the row listener and the dismiss listener, so both report
                    // to the same object.
                    this.getFirebaseAnalytics().a(null, "SETTINGS_LANGUAGE");
                    DialogManager dialogManager = (DialogManager) ((LazyValue) (this.dialogController)).getValue();
                    InputCallback callback = new InputCallback(this);
                    // The dialog is built on the manager's activity with the R.style.AlertDialog
                    // theme and is cancelable, so back and outside touches close it as well as its
                    // own controls.
                    Activity activity = dialogManager.activity;
                    View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_language, null);
                    AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialog).setView(dialogView).setCancelable(true).create();
                    AppCompatTextView applyButton = (AppCompatTextView) dialogView.findViewById(R.id.applyButton);
                    // OrientationSettings serves here only as a holder for an int: its value field
                    // carries the current language index, and this same instance is later handed
                    // to the click listener.
                    OrientationSettings selected = new OrientationSettings();
                    // LANGUAGE_CODE is read from the manager's preferences with en as default, and
                    // getLanguageIndex turns the code into a position. The three arrays below are
                    // indexed by that position, so their order must match whatever order
                    // getLanguageIndex uses.
                    String languageCode = dialogManager.preferences.getString("LANGUAGE_CODE", "en");
                    selected.value = LanguageCodes.getLanguageIndex(languageCode);
                    // Rows, radio buttons and labels form three parallel arrays of 24 entries in
                    // one language order: index 0 English, 1 Arabic, 2 Spanish, up to 23 Basque. A
                    // new language must go in at the same position in all three arrays, and the
                    // loop bound below must grow with it.
                    LinearLayout[] layouts = {(LinearLayout) dialogView.findViewById(R.id.llEnglish),
                            (LinearLayout) dialogView.findViewById(R.id.llArabic),
                            (LinearLayout) dialogView.findViewById(R.id.llSpanish),
                            (LinearLayout) dialogView.findViewById(R.id.llPortuguese),
                            (LinearLayout) dialogView.findViewById(R.id.llGerman),
                            (LinearLayout) dialogView.findViewById(R.id.llFrench),
                            (LinearLayout) dialogView.findViewById(R.id.llItalian),
                            (LinearLayout) dialogView.findViewById(R.id.llHindi),
                            (LinearLayout) dialogView.findViewById(R.id.llIndonesian),
                            (LinearLayout) dialogView.findViewById(R.id.llRussian),
                            (LinearLayout) dialogView.findViewById(R.id.llKorean),
                            (LinearLayout) dialogView.findViewById(R.id.llCzech),
                            (LinearLayout) dialogView.findViewById(R.id.llPersian),
                            (LinearLayout) dialogView.findViewById(R.id.llTurkish),
                            (LinearLayout) dialogView.findViewById(R.id.llPolish),
                            (LinearLayout) dialogView.findViewById(R.id.llJapanese),
                            (LinearLayout) dialogView.findViewById(R.id.llChinese),
                            (LinearLayout) dialogView.findViewById(R.id.llDutch),
                            (LinearLayout) dialogView.findViewById(R.id.llUkrainian),
                            (LinearLayout) dialogView.findViewById(R.id.llBengali),
                            (LinearLayout) dialogView.findViewById(R.id.llTamil),
                            (LinearLayout) dialogView.findViewById(R.id.llThai),
                            (LinearLayout) dialogView.findViewById(R.id.llVietnamese),
                            (LinearLayout) dialogView.findViewById(R.id.llBasque)};
                    // Radio buttons in the same order as the rows above. updateLanguageSelection
                    // receives them together with the labels and the current index.
                    RadioButton[] buttons = {(RadioButton) dialogView.findViewById(R.id.rbEnglish),
                            (RadioButton) dialogView.findViewById(R.id.rbArabic),
                            (RadioButton) dialogView.findViewById(R.id.rbSpanish),
                            (RadioButton) dialogView.findViewById(R.id.rbPortuguese),
                            (RadioButton) dialogView.findViewById(R.id.rbGerman),
                            (RadioButton) dialogView.findViewById(R.id.rbFrench),
                            (RadioButton) dialogView.findViewById(R.id.rbItalian),
                            (RadioButton) dialogView.findViewById(R.id.rbHindi),
                            (RadioButton) dialogView.findViewById(R.id.rbIndonesian),
                            (RadioButton) dialogView.findViewById(R.id.rbRussian),
                            (RadioButton) dialogView.findViewById(R.id.rbKorean),
                            (RadioButton) dialogView.findViewById(R.id.rbCzech),
                            (RadioButton) dialogView.findViewById(R.id.rbPersian),
                            (RadioButton) dialogView.findViewById(R.id.rbTurkish),
                            (RadioButton) dialogView.findViewById(R.id.rbPolish),
                            (RadioButton) dialogView.findViewById(R.id.rbJapanese),
                            (RadioButton) dialogView.findViewById(R.id.rbChinese),
                            (RadioButton) dialogView.findViewById(R.id.rbDutch),
                            (RadioButton) dialogView.findViewById(R.id.rbUkrainian),
                            (RadioButton) dialogView.findViewById(R.id.rbBengali),
                            (RadioButton) dialogView.findViewById(R.id.rbTamil),
                            (RadioButton) dialogView.findViewById(R.id.rbThai),
                            (RadioButton) dialogView.findViewById(R.id.rbVietnamese),
                            (RadioButton) dialogView.findViewById(R.id.rbBasque)};
                    // Labels in the same order: position k in all three arrays belongs to one
                    // language row. For example, position 5 is the French row, the French radio
                    // button and the French label.
                    AppCompatTextView[] labels = {(AppCompatTextView) dialogView.findViewById(R.id.tvEnglish),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvArabic),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvSpanish),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvPortuguese),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvGerman),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvFrench),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvItalian),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvHindi),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvIndonesian),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvRussian),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvKorean),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvCzech),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvPersian),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvTurkish),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvPolish),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvJapanese),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvChinese),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvDutch),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvUkrainian),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvBengali),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvTamil),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvThai),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvVietnamese),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvBasque)};
                    // The dialog is shown first, then the saved language is marked through
                    // updateLanguageSelection. Listeners are attached only after that, so no row
                    // click can be handled before the initial selection has been applied.
                    dialog.show();
                    DialogManager.updateLanguageSelection(buttons, labels, dialogManager, selected.value);
                    // One ImageHost instance handles the apply button and every language row, and
                    // receives the dialog, manager, selection holder, callback and both arrays.
                    // The theme branch builds the same class with the same six kinds of argument
                    // in a different order, so the two calls are not interchangeable.
                    ImageHost listener = new ImageHost(dialog, dialogManager, selected, callback, buttons, labels);
                    applyButton.setOnClickListener(listener);
                    // The bound is the literal 24, not layouts.length. It has to equal the array
                    // size: a smaller bound leaves the last rows without a listener, and a larger
                    // one throws ArrayIndexOutOfBoundsException.
                    for (int index = 0; index < 24; index++) {
                        layouts[index].setOnClickListener(listener);
                    }
                    // Any dismissal of the dialog runs ActionDismissListener with the same
                    // callback. Its integer argument differs per dialog: 7 here, 4 for the rating
                    // dialog and 5 for the theme dialog.
                    dialog.setOnDismissListener(new ActionDismissListener(callback, 7));
                    break;
                }
                case R.id.privacyPolicyButton:
                    // Clears the app-open preference flag, then asks the navigator to open the
                    // policy link. The LinkOpenCallback receives this activity, the clicked view
                    // and the argument 1; the terms branch passes 0 in the same position.
                    this.getFirebaseAnalytics().a(null, "SETTINGS_POLICY");
                    this.getPreferences().setShouldShowAppOpen(false);
                    this.getSettingsPresenter().openUrl("https://legal.example/policy", new LinkOpenCallback(this, view, 1));
                    break;
                case R.id.rateButton: {
                    // Builds the rating dialog the same way as the language dialog: inflate from
                    // the manager's activity, create a cancelable AlertDialog in
                    // R.style.AlertDialog, show it, then attach listeners.
                    this.getFirebaseAnalytics().a(null, "SETTINGS_RATE");
                    DialogManager dialogManager2 = (DialogManager) ((LazyValue) (this.dialogController)).getValue();
                    InputCallback callback = new InputCallback(this);
                    Activity activity = dialogManager2.activity;
                    View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_rate_us, null);
                    Dialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialog).setView(dialogView).setCancelable(true).create();
                    MaterialRatingBar ratingBar = (MaterialRatingBar) dialogView.findViewById(R.id.ratingBar);
                    AppCompatTextView submitButton = (AppCompatTextView) dialogView.findViewById(R.id.submitButton);
                    // Both color lists are resolved from the manager's activity each time the
                    // dialog opens. They are handed, together with the bar, the submit button and
                    // the manager, to the rating change listener.
                    ColorStateList colors = ColorResources.getColorStateList(activity, R.color.app_color);
                    ColorStateList otherColors = ColorResources.getColorStateList(activity, R.color.gray_disabled);
                    dialog.show();
                    ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(ratingBar, submitButton, dialogManager2, colors, otherColors));
                    // The submit listener gets the bar, the dialog and the shared callback. The
                    // dismiss listener gets the same callback with argument 4, so both paths out
                    // of the dialog report to one InputCallback.
                    submitButton.setOnClickListener(new ReportRecentFileState(3, ratingBar, dialog, callback));
                    dialog.setOnDismissListener(new ActionDismissListener(callback, 4));
                    break;
                }
                case R.id.shareButton: {
                    // The analytics call runs before the guard, so it happens on every tap; only
                    // the share itself is blocked while actionInProgress is true. The return
                    // leaves onClick at once rather than breaking out of the switch.
                    this.getFirebaseAnalytics().a(null, "SETTINGS_SHARE");
                    if (this.actionInProgress) {
                        return;
                    }

                    // The flag is set before startActivity, so a second tap that arrives before
                    // this screen pauses is turned away by the check above. Only onResume clears
                    // it again.
                    this.actionInProgress = true;
                    this.getPreferences().setShouldShowAppOpen(false);
                    ActivityNavigator navigator = this.getSettingsPresenter();
                    try {
                        // ACTION_SEND with type text/plain, wrapped by createChooser, asks the
                        // system to show its app picker titled Share App. The shared text and
                        // subject are fixed strings. Any exception from starting it is printed and
                        // swallowed, so the settings screen stays open.
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.TEXT", "Check out this amazing app: ");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", "Share App");
                        navigator.activity.startActivity(Intent.createChooser(shareIntent, "Share App"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case R.id.termsButton:
                    // Same steps as the policy row: clear the app-open preference flag, then open
                    // the terms link through the navigator, with 0 as the LinkOpenCallback
                    // argument.
                    this.getFirebaseAnalytics().a(null, "SETTINGS_TERMS");
                    this.getPreferences().setShouldShowAppOpen(false);
                    this.getSettingsPresenter().openUrl("https://legal.example/termsofuse", new LinkOpenCallback(this, view, 0));
                    break;
                case R.id.versionUpdateButton:
                    this.getFirebaseAnalytics().a(null, "SETTINGS_NEW_VERSION");
                    this.getPreferences().setShouldShowAppOpen(false);
                    break;
                case R.id.removeAdsButton: {
                    // As in the share branch, the analytics call comes before the guard, and the
                    // flag is set before launching. The subscription intent targets
                    // SubscriptionScreen explicitly from the navigator's activity.
                    this.getFirebaseAnalytics().a(null, "SETTINGS_REMOVE_ADS");
                    if (this.actionInProgress) {
                        return;
                    }

                    this.actionInProgress = true;
                    Activity activity = this.getSettingsPresenter().activity;
                    Intent subscriptionIntent = new Intent(activity, SubscriptionScreen.class);
                    ActivityResultLauncher launcher = this.subscriptionLauncher;
                    // With the launcher, SubscriptionScreen's result comes back through the
                    // callback registered in the field initializer. The other path starts it as a
                    // plain activity with isAfterSplash=true and no result.
                    if (launcher != null) {
                        launcher.launch(subscriptionIntent);
                    } else {
                        subscriptionIntent.putExtra("isAfterSplash", true);
                        activity.startActivity(subscriptionIntent);
                    }
                    break;
                }
                case R.id.feedbackButton:
                    // Hands the whole text-input dialog to the manager. The only thing passed is a
                    // new InputCallback wrapping this activity.
                    this.getFirebaseAnalytics().a(null, "SETTINGS_FEEDBACK");
                    DialogManager dialogManager3 = (DialogManager) ((LazyValue) (this.dialogController)).getValue();
                    dialogManager3.showTextInputDialog(new InputCallback(this));
                    break;
                case R.id.themeButton: {
                    // Builds the theme picker inline, following the language branch: the manager's
                    // activity, a cancelable AlertDialog, three parallel arrays and one shared
                    // listener.
                    this.getFirebaseAnalytics().a(null, "SETTINGS_THEME");
                    DialogManager dialogManager4 = (DialogManager) ((LazyValue) (this.dialogController)).getValue();
                    InputCallback callback = new InputCallback(this);
                    Activity activity = dialogManager4.activity;
                    View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_theme, null);
                    AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialog).setView(dialogView).setCancelable(true).create();
                    AppCompatTextView applyButton = (AppCompatTextView) dialogView.findViewById(R.id.applyButton);
                    // API level 29 gates the system-default option. Only from there is DEFAULT the
                    // stored default and the system default row visible.
                    boolean supportsSystemTheme = Build.VERSION.SDK_INT >= 29;
                    // Default when nothing is saved: DEFAULT on API 29 and above, LIGHT below.
                    // Example: on API 28 with no THEME_MODE saved, savedTheme is LIGHT, themeIndex
                    // becomes 1 and the light row is marked.
                    String savedTheme = dialogManager4.preferences.getString("THEME_MODE", supportsSystemTheme ? "DEFAULT" : "LIGHT");
                    OrientationSettings selected = new OrientationSettings();
                    // 0 = system default, 1 = light, 2 = dark
                    int themeIndex;
                    // Any string other than LIGHT or DARK, including DEFAULT and any unknown
                    // value, maps to index 0.
                    if (savedTheme.equals("LIGHT")) {
                        themeIndex = 1;
                    } else if (savedTheme.equals("DARK")) {
                        themeIndex = 2;
                    } else {
                        themeIndex = 0;
                    }
                    selected.value = themeIndex;
                    // Three parallel arrays in the order system default, light, dark, matching the
                    // 0, 1 and 2 mapping above.
                    LinearLayout[] layouts = {(LinearLayout) dialogView.findViewById(R.id.llSystemDefault),
                            (LinearLayout) dialogView.findViewById(R.id.llLight),
                            (LinearLayout) dialogView.findViewById(R.id.llDark)};
                    RadioButton[] buttons = {(RadioButton) dialogView.findViewById(R.id.rbSystemDefault),
                            (RadioButton) dialogView.findViewById(R.id.rbLight),
                            (RadioButton) dialogView.findViewById(R.id.rbDark)};
                    AppCompatTextView[] labels = {(AppCompatTextView) dialogView.findViewById(R.id.tvSystemDefault),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvLight),
                            (AppCompatTextView) dialogView.findViewById(R.id.tvDark)};
                    // Below API 29 the system default row is set to GONE, so it takes no space and
                    // receives no touches. Its radio button and label stay in the arrays, so index
                    // 0 remains a valid position for them.
                    if (!supportsSystemTheme) {
                        layouts[0].setVisibility(View.GONE);
                    }
                    dialog.show();
                    DialogManager.updateThemeSelection(buttons, labels, dialogManager4, selected.value);
                    // Same ImageHost class as in the language branch, but the callback comes
                    // second and the manager last. updateThemeSelection has already marked
                    // selected.value before this listener exists.
                    ImageHost listener = new ImageHost(dialog, callback, selected, buttons, labels, dialogManager4);
                    applyButton.setOnClickListener(listener);
                    // The bound 3 must match the theme arrays. The hidden row still gets the
                    // listener, which has no effect while the row is GONE.
                    for (int index = 0; index < 3; index++) {
                        layouts[index].setOnClickListener(listener);
                    }
                    // Theme dismissals report to the same callback through ActionDismissListener
                    // with argument 5.
                    dialog.setOnDismissListener(new ActionDismissListener(callback, 5));
                    break;
                }
                case R.id.backView:
                    // The back arrow reuses initViews, which sends SETTINGS_BACK and finishes.
                    // Being the last case, it needs no break.
                    this.initViews();
            }

        }
    }

    /**
     * Runs super.onCreate first, then reads this.binding, which must hold the SelectionAdapter by
     * then; each Intrinsics.checkNotNull throws a NullPointerException if it does not. The rest
     * writes the version, language and theme texts and registers this activity as click listener
     * on thirteen views.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Resources resources = this.getResources();
        Configuration configuration = resources.getConfiguration();

        // getIntent() is checked for null before the extra is read, and a missing extra yields
        // false.
        if (getIntent() != null) {
            isAppSubscribed = getIntent().getBooleanExtra("isAppSubscribed", false);
        }

        SelectionAdapter selectionAdapter = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter);
        // The remove-ads row is set to GONE on every start, before its listener is registered
        // further down. A GONE view takes no space and gets no touch events.
        selectionAdapter.removeAdsButton.setVisibility(View.GONE);
        SelectionAdapter selectionAdapter2 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter2);
        // The version line is the localized version label, a space-colon-space separator and the
        // package's versionName. Example: versionName 2.4.0 gives the label followed by " :
        // 2.4.0".
        StringBuilder builder = new StringBuilder().append(getString(R.string.version)).append(" : ");
        Context context = ((LanguageCodes) ((LazyValue) (this.appInfoProvider)).getValue()).context;
        String versionName;
        try {
            // getPackageInfo is called with flags 0 for this app's own package. A
            // NameNotFoundException is caught and replaced by the literal Unknown. If versionName
            // itself is null, StringBuilder.append writes the four characters null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "Unknown";
        }
        selectionAdapter2.versionText.setText(builder.append(versionName).toString());

        SelectionAdapter selectionAdapter3 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter3);
        // The language code comes from this activity's preferences and the name from the
        // provider's context. Both reads of LANGUAGE_CODE in this class default to en, matching
        // the default branch of the switch.
        LanguageCodes languageCodes = (LanguageCodes) ((LazyValue) (this.appInfoProvider)).getValue();
        String languageCode = getPreferences().getString("LANGUAGE_CODE", "en");
        Context languageContext = languageCodes.context;
        String languageName;
        // Twenty-four codes, one for each of the 24 language rows in the dialog. Any code not
        // listed reaches the default branch and shows the English name. A switch on a String
        // compares with equals, so the case labels must match the stored codes exactly.
        switch (languageCode) {
            case "ar":
                languageName = languageContext.getString(R.string.arabic);
                break;
            case "bn":
                languageName = languageContext.getString(R.string.bengali);
                break;
            case "cs":
                languageName = languageContext.getString(R.string.czech);
                break;
            case "de":
                languageName = languageContext.getString(R.string.german);
                break;
            case "en":
                languageName = languageContext.getString(R.string.english);
                break;
            case "es":
                languageName = languageContext.getString(R.string.spanish);
                break;
            case "eu":
                languageName = languageContext.getString(R.string.basque);
                break;
            case "fa":
                languageName = languageContext.getString(R.string.persian);
                break;
            case "fr":
                languageName = languageContext.getString(R.string.french);
                break;
            case "hi":
                languageName = languageContext.getString(R.string.hindi);
                break;
            // Indonesian is keyed as in, the older Java locale code for that language, so a saved
            // id would reach the default branch and display English.
            case "in":
                languageName = languageContext.getString(R.string.indonesian);
                break;
            case "it":
                languageName = languageContext.getString(R.string.italian);
                break;
            case "ja":
                languageName = languageContext.getString(R.string.japanese);
                break;
            case "ko":
                languageName = languageContext.getString(R.string.korean);
                break;
            case "nl":
                languageName = languageContext.getString(R.string.dutch);
                break;
            case "pl":
                languageName = languageContext.getString(R.string.polish);
                break;
            case "pt":
                languageName = languageContext.getString(R.string.portuguese);
                break;
            case "ru":
                languageName = languageContext.getString(R.string.russian);
                break;
            case "ta":
                languageName = languageContext.getString(R.string.tamil);
                break;
            case "th":
                languageName = languageContext.getString(R.string.thai);
                break;
            case "tr":
                languageName = languageContext.getString(R.string.turkish);
                break;
            case "uk":
                languageName = languageContext.getString(R.string.ukrainian);
                break;
            case "vi":
                languageName = languageContext.getString(R.string.vietnamese);
                break;
            case "zh":
                languageName = languageContext.getString(R.string.chinese);
                break;
            default:
                languageName = languageContext.getString(R.string.english);
                break;
        }
        selectionAdapter3.languageText.setText(languageName);

        // Same theme default as the theme dialog: DEFAULT from API 29, LIGHT below. The nested
        // ternary maps LIGHT and DARK to their labels and everything else to the system default
        // label, mirroring the dialog's 1, 2 and 0 mapping.
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        String defaultTheme = getPreferences().getString("THEME_MODE", (sdkVersion >= 29) ? "DEFAULT" : "LIGHT");
        SelectionAdapter selectionAdapter4 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter4);
        String displayText = "LIGHT".equals(defaultTheme) ? getString(R.string.light) : "DARK".equals(defaultTheme) ? getString(R.string.dark) : getString(R.string.system_default);
        selectionAdapter4.themeText.setText(displayText);
        SelectionAdapter selectionAdapter5 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter5);
        // From here on this activity becomes the click listener of the rows.
        // setOnClickListener(this) compiles only because the activity is a View.OnClickListener,
        // so every click from these views arrives in the onClick switch above.
        selectionAdapter5.backButton.setOnClickListener(this);

        // Each block re-reads and re-checks this.binding before using one of its fields. A new row
        // needs a listener here and a matching case in onClick under the id its view was looked up
        // with in createBinding.
        SelectionAdapter selectionAdapter6 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter6);
        selectionAdapter6.removeAdsButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter7 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter7);
        // fileManagerButton holds the view looked up under fileContainer, which is why onClick
        // handles it in the R.id.fileContainer case.
        selectionAdapter7.fileManagerButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter8 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter8);
        selectionAdapter8.themeButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter9 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter9);
        selectionAdapter9.languageButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter10 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter10);
        selectionAdapter10.secondaryButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter11 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter11);
        selectionAdapter11.buttonLayout.setOnClickListener(this);

        SelectionAdapter selectionAdapter12 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter12);
        selectionAdapter12.rateButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter13 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter13);
        selectionAdapter13.shareButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter14 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter14);
        selectionAdapter14.feedbackButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter15 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter15);
        selectionAdapter15.versionUpdateButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter16 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter16);
        selectionAdapter16.termsButton.setOnClickListener(this);

        SelectionAdapter selectionAdapter17 = (SelectionAdapter) this.binding;
        Intrinsics.checkNotNull(selectionAdapter17);
        selectionAdapter17.privacyPolicyButton.setOnClickListener(this);
    }

    /**
     * Clears actionInProgress each time the screen returns to the foreground, such as after the
     * share chooser or the subscription screen closes, so those rows respond again. It also runs
     * once after onCreate, when the flag is still false.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.actionInProgress = false;
    }
}
